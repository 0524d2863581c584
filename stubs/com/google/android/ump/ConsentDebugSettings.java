// Stand-in for com.google.android.ump.ConsentDebugSettings (User Messaging Platform SDK, not on
// Maven Central).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    /**
     * Never read in this stub, while the SDK uses it to simulate the user's region.
     */
    private final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static class Builder {
        private int debugGeography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
