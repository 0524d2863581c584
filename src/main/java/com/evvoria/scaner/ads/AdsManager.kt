package com.evvoria.scaner.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.utils.Constants

/**
 * Ad settings for the whole app and the interstitial gate. SplashActivity copies the remote
 * config into these fields; the values below are the defaults until then.
 *
 * showAds and showAlwaysAds always end in one of the listener's onShowFail or onAdDismissed, so
 * the caller goes on whether or not an ad was shown. Times in lastTimeShowAds are whole seconds.
 */
object AdsManager {
    private const val TAG = "AdsManager"

    // Remote config switches (SplashActivity.loadDataRemoteConfig).
    var IS_SHOW_SPLASH_ADS = true
    var IS_SHOW_BANNER_ADS = true
    var IS_SHOW_INTER_ADS = true
    var IS_SHOW_INTER_ADS_CLICK_BACK = true
    var IS_SHOW_INTER_ADS_CLICK_TO_FILE = true
    var IS_SHOW_OPEN_ADS = true
    var IS_SHOW_REWARD_ADS = false
    var IS_SHOW_NATIVE_ADS = true
    var IS_ALWAYS_SHOW_INTER = false

    /** Seconds between two full-screen ads of the same kind, and of different kinds. */
    var distanceTimeShowSameAds: Int = Constants.DISTANCE_TIME_ADS_SAME.toInt()
    var distanceTimeShowOtherAds: Int = Constants.DISTANCE_TIME_ADS_OTHER.toInt()

    var TIME_REFRESH_NATIVE: Long = 30L
    var DISTANCE_TIME_SHOW_REWARD: Long = 30L

    /** The app's primary colour (ARGB). Java reads it through getColorPrimary(). */
    @JvmField
    var colorPrimary: Int = 0xFFE53935.toInt()

    var isShowNativeAdsBottomHome = true
    var isShowAdsInPdfViewer = true
    var positionNativeAds: Int = 2
    var typeNativeAdsAdapter: Int = 0
    var typeNativeAdsHomeBottom: Int = 0
    var typeNativeAdsPdfViewerBottom: Int = 0
    var isLoadNativeAdsItemFileAdapter = true

    /** 0 shows a banner at the bottom of the PDF viewer, 1 a native ad. */
    var showBannerOrNativeInPDFViewer: Int = 0
    var isNativeAdsHasBorder = false

    /** false uses the top native slot on Home, true the bottom one. */
    var isNativeHomeTopOrBottom = true
    var isShowLanguageNew = false
    var isTurnOffAllAds = false

    /** Interstitials every this many gated clicks, when showing by click is on. */
    var numberOfClickButton: Int = 3

    // Runtime state.
    var IS_READ_EXTERNAL_STORAGE = false

    /** Set when the app went to the background, so the welcome-back screen may show on return. */
    var onShow = false

    /** Milliseconds: when the welcome-back screen was last started. */
    var time: Long = 0L

    /** Seconds: when the last full-screen ad (interstitial or app-open) was shown or closed. */
    var lastTimeShowAds: Long = 0L

    /** False while a full-screen ad is on screen, so the app-open ad does not start over it. */
    var IsReadyShowOpenAds = true

    /** Kind of the last full-screen ad: Constants.TYPE_ADS_OPEN or Constants.TYPE_ADS_INTER. */
    var adsType: Int = Constants.TYPE_ADS_OPEN

    private var isShowInterByTime = true
    private var isShowInterByClick = false
    private var isFirstClick = true
    private var countClick = 0

    private var mInterstitialAd: InterstitialAd? = null
    private var isLoadingInter = false

    fun getColorPrimary(): Int = colorPrimary

    /** True until the first interstitial of this run has been shown. */
    fun getIsFirstClick(): Boolean = isFirstClick

    fun setIsShowInterByTime(isShowByTime: Boolean) {
        isShowInterByTime = isShowByTime
    }

    fun setIsShowInterByClick(isShowByClick: Boolean) {
        isShowInterByClick = isShowByClick
    }

    /**
     * Seconds that must pass since lastTimeShowAds before the next full-screen ad. isInterAds
     * names the kind about to show (true interstitial, false app-open); the same kind as the last
     * one waits distanceTimeShowSameAds, the other kind distanceTimeShowOtherAds.
     */
    fun getDistanceTimeShowAds(isInterAds: Boolean): Long {
        val type = if (isInterAds) Constants.TYPE_ADS_INTER else Constants.TYPE_ADS_OPEN
        return if (adsType == type) distanceTimeShowSameAds.toLong() else distanceTimeShowOtherAds.toLong()
    }

    /**
     * Loads one interstitial and keeps it until shown. Does nothing while one is held or loading,
     * for an upgraded user, or when all ads are off.
     */
    fun loadAds(activity: Activity) {
        if (mInterstitialAd != null || isLoadingInter) return
        if (isTurnOffAllAds || BillingClientSetup.isUpgraded(activity)) return
        isLoadingInter = true
        InterstitialAd.load(
            activity.applicationContext,
            activity.getString(R.string.ads_inter_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoadingInter = false
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingInter = false
                    mInterstitialAd = null
                    Log.d(TAG, "onAdFailedToLoad: $loadAdError")
                }
            })
    }

    /**
     * The interstitial gate: shows the held ad when the time and click rules allow it, otherwise
     * goes straight to adsListener.onShowFail.
     */
    fun showAds(activity: Activity, adsListener: AdsListener) {
        if (!canShowInter(activity)) {
            adsListener.onShowFail()
            return
        }
        countClick++
        val byTime = !isShowInterByTime ||
                System.currentTimeMillis() / 1000 - lastTimeShowAds >= getDistanceTimeShowAds(true)
        val byClick = !isShowInterByClick || countClick >= numberOfClickButton
        if (!byTime || !byClick) {
            adsListener.onShowFail()
            return
        }
        showInterstitial(activity, adsListener)
    }

    /** As showAds, but without the time and click rules (the first-click interstitial). */
    fun showAlwaysAds(activity: Activity, adsListener: AdsListener) {
        if (!canShowInter(activity)) {
            adsListener.onShowFail()
            return
        }
        showInterstitial(activity, adsListener)
    }

    private fun canShowInter(activity: Activity): Boolean {
        return IS_SHOW_INTER_ADS && !isTurnOffAllAds && !BillingClientSetup.isUpgraded(activity)
    }

    private fun showInterstitial(activity: Activity, adsListener: AdsListener) {
        val interstitialAd = mInterstitialAd
        if (interstitialAd == null || activity.isFinishing) {
            loadAds(activity)
            adsListener.onShowFail()
            return
        }
        // Taken out before showing, so a second gate meanwhile finds no ad and goes on.
        mInterstitialAd = null
        interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                IsReadyShowOpenAds = false
                isFirstClick = false
                countClick = 0
                adsType = Constants.TYPE_ADS_INTER
                lastTimeShowAds = System.currentTimeMillis() / 1000
                adsListener.onShowSuccess()
            }

            override fun onAdDismissedFullScreenContent() {
                lastTimeShowAds = System.currentTimeMillis() / 1000
                IsReadyShowOpenAds = true
                loadAds(activity)
                adsListener.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                IsReadyShowOpenAds = true
                loadAds(activity)
                adsListener.onShowFail()
            }
        })
        adsListener.onWaitAds()
        interstitialAd.show(activity)
    }
}
