// Part of the Google Mobile Ads stand-in (not an SDK class): what its full-screen ads (app-open,
// interstitial) share. show() reports onAdShowedFullScreenContent, then
// onAdDismissedFullScreenContent, on the main Looper; an ad can be shown once, a second show()
// reports onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class BlankFullScreenAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            report(c -> c.onAdFailedToShowFullScreenContent(
                    new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        report(FullScreenContentCallback::onAdShowedFullScreenContent);
        report(FullScreenContentCallback::onAdDismissedFullScreenContent);
    }

    private void report(java.util.function.Consumer<FullScreenContentCallback> event) {
        MAIN.post(() -> {
            if (fullScreenContentCallback != null) event.accept(fullScreenContentCallback);
        });
    }
}
