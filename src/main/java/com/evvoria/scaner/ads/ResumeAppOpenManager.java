/*
 * Loads and shows an AdMob app-open ad, keeping track of the foreground activity through activity
 * lifecycle callbacks so that the ad has an activity to show on. The constructor registers the
 * instance for activity callbacks and as a process lifecycle observer. fetchAd starts a load, and
 * a successful load calls showAdIfAvailable straight away. That method shows the ad only when
 * static flags and Utils.isShowAds(true) allow it. The ad's callbacks update the static flags, the
 * SplashActivity companion state and the optional AdsListener.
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
import com.evvoria.scaner.activity.welcomeback.WelcomeBackActivity;
import com.evvoria.scaner.utils.Utils;

public class ResumeAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * A new callback is built on each fetchAd call that gets past the availability check,
     * replacing the previous one.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Holds at most one loaded ad, where null means none. It is cleared after a dismissal or a
     * failed show so that fetchAd can load a fresh one.
     */
    private AppOpenAd appOpenAd = null;

    private static final String LOG_TAG = "AppOpenManager";

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    private final Application myApplication;

    /**
     * Static, so it is shared by all instances. It is true from onAdShowedFullScreenContent until
     * the ad is dismissed.
     */
    public static boolean isShowingAd = false;

    /**
     * The last activity that was started or resumed, which is where the ad is shown. It becomes
     * null when that activity is destroyed.
     */
    public Activity currentActivity;

    /**
     * Set true once an ad has shown. While it is true, showAdIfAvailable neither shows an ad nor
     * fetches one.
     */
    public static boolean mIsShowAds = false;

    /**
     * Set true when a load fails and cleared when an ad shows.
     */
    public static boolean loadFail = false;

    private AdsListener mAdsListener;

    public ResumeAppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // The process observer receives ON_START when the app comes to the foreground, but onStart
        // only logs.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    /**
     * Skips loading while an ad is held, so at most one is kept. mAdsListener is told only once
     * a screen has set it with setAdsListener.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        // Because onAdLoaded calls showAdIfAvailable directly, every successful load leads
        // straight to an attempt to show.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
                showAdIfAvailable();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (mAdsListener != null) {
                    mAdsListener.dismiss();
                }
                loadFail = true;
            }
        };
        AdRequest request = getAdRequest();
        try {
            // If this sleep is interrupted, the catch skips AppOpenAd.load entirely, so no
            // callback fires and the listener is not told.
            Thread.sleep(10);
            Log.d(LOG_TAG, "load ADS");
            // The ad unit ID comes from a string resource, and the ad is requested in portrait
            // orientation.
            AppOpenAd.load(
                    myApplication, myApplication.getResources().getString(R.string.resume_app_ads_open_id), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (InterruptedException e) {
            Log.d(LOG_TAG, "load ADS FAILLLLLLLLLL");
            e.printStackTrace();
        }
    }

    public void showAdIfAvailable() {
        Log.d(LOG_TAG, "isTest" + isAdAvailable() + "__" + isShowingAd + "__" + mIsShowAds);
        // For example, with no ad showing, an ad held and mIsShowAds false, the show path runs. If
        // mIsShowAds is true, the else branch only logs.
        if (!isShowingAd && isAdAvailable() && !mIsShowAds) {
            Log.d(LOG_TAG, "isTest2ads");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            SplashActivity.Companion.setIS_READY_SHOW_ADS(true);
                            // The ad is nulled before fetchAd runs, so the isAdAvailable check
                            // inside fetchAd fails and a new load starts.
                            appOpenAd = null;
                            // TIME_SHOW is stored in whole seconds since the epoch.
                            SplashActivity.Companion.setTIME_SHOW(System.currentTimeMillis() / 1000);
                            fetchAd();
                            if (mAdsListener != null) {
                                mAdsListener.dismiss();
                            }
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            SplashActivity.Companion.setIS_READY_SHOW_ADS(true);
                            Log.d(LOG_TAG, "isTest3show ads fail");
                            // The spent ad is dropped, so the next fetch loads a new one, and
                            // the listener is told as if the ad had closed.
                            appOpenAd = null;
                            if (mAdsListener != null) {
                                mAdsListener.dismiss();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "isTest4show success");
                            SplashActivity.Companion.setIS_READY_SHOW_ADS(false);
                            SplashActivity.Companion.setADS_TYPE(0);
                            mIsShowAds = true;
                            loadFail = false;
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // This flag is only logged.
            boolean isWelcomeActivity = currentActivity instanceof WelcomeBackActivity;
            Log.d(LOG_TAG, "isshow" + isAdAvailable() + "__" + isShowingAd + "__" + mIsShowAds + "__" + Utils.INSTANCE.isShowAds(true) + "___" + isWelcomeActivity);
            // When this gate is false, the ad stays held and is not shown, but the listener is
            // still told, just as it would be after a close.
            if (Utils.INSTANCE.isShowAds(true)) {
                appOpenAd.show(currentActivity);
                // The paid listener is attached after show(). Each paid event passes the value in
                // micros together with its currency code.
                appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Utils.INSTANCE.setTrackRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                    }
                });
            } else if (mAdsListener != null) {
                mAdsListener.dismiss();
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad." + mIsShowAds);
            // Example: if no ad is held, none is showing and mIsShowAds is false, a fetch starts,
            // and its load callback returns here to show the ad.
            if (!mIsShowAds) {
                fetchAd();
            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The activity is recorded on both start and resume, so the most recent of the two wins.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the current activity is destroyed, not when an older one is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Coming to the foreground neither fetches nor shows an ad here.
        Log.d(LOG_TAG, "start ads");
    }


    /**
     * There is a single slot, so setting a new listener replaces the previous one.
     */
    public void setAdsListener(AdsListener adsListener) {
        mAdsListener = adsListener;
    }

    public interface AdsListener {
        /**
         * Called after a dismissal, a failed show, a failed load, or when the Utils gate blocks
         * showing.
         */
        void dismiss();
    }

}
