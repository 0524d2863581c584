// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not on Maven Central).
// A request carries no targeting here; it is only handed to the stand-in loaders.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
