/*
 * Loads and shows one full-screen app-open ad for the whole application and tracks which activity
 * is in front so the ad has somewhere to appear. The constructor subscribes the object to the
 * lifecycle of every activity in the app and to the process lifecycle, and then onActivityStarted
 * and onActivityResumed keep currentActivity up to date while onActivityDestroyed clears it.
 * fetchAd fills appOpenAd asynchronously, showAdIfAvailable consumes it, and the dismiss callback
 * clears it and calls fetchAd again, so the field holds at most one ad. A single OpenAdsListener
 * hears when showing ends, fails or is skipped, and AdsManager is told when another open ad may be
 * shown.
 */
package com.evvoria.scaner.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.splash.SplashActivity;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Holds the callback of the most recent load; each fetchAd that starts a load replaces it.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    /**
     * True from onAdShowedFullScreenContent until onAdDismissedFullScreenContent; while it is
     * true, showAdIfAvailable neither shows nor fetches. A failed show never sets it.
     */
    public boolean isShowingAd = false;
    public boolean loadFail = false;
    private final Application myApplication;
    /**
     * Activity the ad is shown in; null before the first activity starts and after the current
     * activity is destroyed.
     */
    private Activity currentActivity;

    /**
     * Each instance registers itself here and this class never unregisters it, so two instances
     * would both receive every activity and process callback.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Starts a load only when no ad is cached and returns at once; the result arrives later in
     * loadCallback. A call made while an earlier load is still pending starts a second load, and
     * whichever finishes last is the one kept in appOpenAd.
     */
    public void fetchAd() {
        try {
            if (isAdAvailable()) {
                return;
            }

            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    Log.d(LOG_TAG, "onAdLoaded");
                    // From here on isAdAvailable is true, so fetchAd returns early until this ad
                    // is dismissed.
                    appOpenAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d(LOG_TAG, "onAdFailedToLoad");
                    // loadFail stays true until an ad is actually shown. Only
                    // onAdShowedFullScreenContent clears it.
                    loadFail = true;
                }
            };
            AdRequest request = getAdRequest();
            // The ad unit id comes from the string resource resume_app_ads_open_id, and the ad is
            // requested for portrait orientation.
            AppOpenAd.load(
                    myApplication,
                    myApplication.getResources().getString(R.string.resume_app_ads_open_id),
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);

        } catch (Exception e) {
            // Any exception while building or starting the load is only printed; nothing is
            // retried and loadFail is not set.
            e.printStackTrace();
        }

    }

    /**
     * Shows the cached ad when one exists and none is on screen. Otherwise the listener is told at
     * once so the caller can go on, and a new load starts unless an ad is showing right now.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // Must be cleared before fetchAd below, because fetchAd returns early
                            // while appOpenAd is non-null and no new ad would be requested.
                            appOpenAd = null;
                            AdsManager.INSTANCE.setAdsType(Constants.TYPE_ADS_OPEN);
                            // Stored in whole seconds by integer division, so 5,999 ms becomes 5.
                            AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);
                            fetchAd();
                            isShowingAd = false;
                            if (mOpenAdsListener != null) {
                                mOpenAdsListener.dismissAds();
                            }
                            AdsManager.INSTANCE.setIsReadyShowOpenAds(true);

                        }

                        // appOpenAd is kept on this path, so the next showAdIfAvailable tries the
                        // same ad again; isShowingAd stays false.
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                            if (mOpenAdsListener != null) {
                                mOpenAdsListener.dismissAds();
                            }
                            AdsManager.INSTANCE.setIsReadyShowOpenAds(true);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set here rather than before show, so isShowingAd is true only while
                            // the ad is actually on screen.
                            loadFail = false;
                            isShowingAd = true;
                            AdsManager.INSTANCE.setIsReadyShowOpenAds(false);

                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    // The log shows whole currency units by integer division of micros, so
                    // 2,750,000 micros logs as 2; the raw micro value is what is passed on to
                    // Utils.
                    Log.d(LOG_TAG, "open:  " + adValue.getValueMicros() / 1000000 + "   " + adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                }
            });
            // currentActivity is the last activity started or resumed. It is set to null when that
            // activity is destroyed.
            appOpenAd.show(currentActivity);

        } else {
            // Reached also while an ad is showing; in that case the listener hears dismissAds now
            // and again when the showing ad is dismissed.
            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }

            // No load while an ad is on screen, because the dismiss callback starts the next load.
            if (!isShowingAd) {
                fetchAd();
            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Only checks that an ad is cached, not how old it is, so a loaded ad stays available until it
     * is shown and dismissed.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
    }

    /**
     * Single signal that showing is over: the ad was dismissed, failed to show, or there was no ad
     * to show.
     */
    public interface OpenAdsListener {
        void dismissAds();
    }

    /**
     * Only one listener is held; setOpenAdsListener replaces it, and null turns the notifications
     * off.
     */
    private OpenAdsListener mOpenAdsListener = null;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onActivityCreated: " + activity.toString());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updated on start as well as on resume, so an activity that is visible but not yet
        // resumed can already host the ad.
        currentActivity = activity;
        Log.d(LOG_TAG, "onActivityStarted: " + activity.getLocalClassName());
    }

    /**
     * The process-level ON_START event is observed but does nothing; showing is left to callers of
     * showAdIfAvailable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * Precondition: currentActivity is non-null. It is null before any activity starts and after
     * the current one is destroyed, and then this call throws NullPointerException.
     */
    public String getLastActivityName() {
        return currentActivity.getLocalClassName();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        // Every resume of an activity that is not a SplashActivity, including a return from
        // another activity of the app, calls showWelcomeBackScreen.
        if (!(activity instanceof SplashActivity)) {
            Utils.INSTANCE.showWelcomeBackScreen(activity);
        }

        Log.d(LOG_TAG, "onActivityResumed: " + activity.toString());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityPaused: " + activity.toString());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityStopped: " + activity.toString());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Log.d(LOG_TAG, "onActivitySaveInstanceState: " + activity.toString());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the current activity is destroyed, not when an older one is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        Log.d(LOG_TAG, "onActivityDestroyed: " + activity.toString());
    }

    public void setOpenAdsListener(OpenAdsListener openAdsListener) {
        mOpenAdsListener = openAdsListener;
    }
}
