// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK, not
// on Maven Central). load() never touches the network: it hands a blank ad to the callback on the
// main Looper. show() reports onAdShowedFullScreenContent, then onAdDismissedFullScreenContent; an
// ad can be shown once, a second show() reports onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

public class InterstitialAd extends BlankFullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        MAIN.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }
}
