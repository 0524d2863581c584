// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not on Maven Central).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
