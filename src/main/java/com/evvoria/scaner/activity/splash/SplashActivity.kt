/*
 * Runs the app's splash screen: it applies the app language, shows the layout, asks for ad consent
 * through the User Messaging Platform, then loads Firebase Remote Config into static fields on
 * AdsManager and Constants before it moves to the next screen. Control goes from initData to
 * requestConsentForm, which calls back once consent is settled. The callback fetches config,
 * loadDataRemoteConfig copies the values, and the update-version dialog then calls showAds.
 * showAds waits one second and calls gotoNextScreen, which picks the home, start or language
 * screen. The Mobile Ads SDK starts on a parallel path when consent allows ad requests. Two
 * AtomicBoolean flags make sure each of the two startup steps runs only once.
 */
package com.evvoria.scaner.activity.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.home.HomeActivity2
import com.evvoria.scaner.activity.language.LanguageActivity
import com.evvoria.scaner.activity.start.ActivityStart
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.MyApplication
import com.evvoria.scaner.ads.OnTimerAdsListener
import com.evvoria.scaner.extensions.showUpdateVersionDialog
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.cancel

class SplashActivity : AppCompatActivity(), AdsListener, OnTimerAdsListener {
    /**
     * Assigned only inside the consent callback. loadDataRemoteConfig runs only from that
     * callback's completion listener, so the field is set before it is read.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Set by the first initializeMobileAdsSdk call. Both the early canRequestAds check and the
     * consent-form callback can reach that method.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * onConsentFormLoaded can fire from the synchronous check at the end of requestConsentForm,
     * and again from the update's success or failure callback. This flag lets only the first of
     * those calls proceed.
     */
    private val isConfigRequested = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, so the splash
        // can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Called before setContentView, so any locale it applies is in effect when the layout is
        // inflated.
        Utils.setLanguageForApp(this)
        setContentView(R.layout.activity_splash)
        initData()
    }

    private fun initData() {
        requestConsentForm(this) {
            // Both consent paths can call this; only the first goes on to config and navigation.
            if (isConfigRequested.getAndSet(true)) return@requestConsentForm
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Keys the backend does not return read from these XML defaults, once they are stored.
            val defaultsSet = mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            // continueWithTask starts fetchAndActivate only after the defaults are stored.
            // addOnCompleteListener fires on success and on failure, so a failed fetch still loads
            // whatever values are active, or the defaults. The listener is scoped to this
            // activity.
            defaultsSet.continueWithTask { mFirebaseRemoteConfig.fetchAndActivate() }.addOnCompleteListener(this) {
                loadDataRemoteConfig()
                // Navigation starts only when the dialog helper calls this lambda.
                showUpdateVersionDialog {
                    showAds()
                }
            }
        }
    }


    private fun requestConsentForm(activity: Activity, onConsentFormLoaded: () -> Unit) {
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The update runs asynchronously and ends in exactly one of the two callbacks that follow.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The form is shown only when the update marks it as required. The callback logs
                // the error, which may be null, and proceeds; the ads SDK starts only if consent
                // allows ad requests.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    Log.w(
                        "loadAndShowError",
                        String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message)
                    )
                    onConsentFormLoaded()
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            {
                // A failed update still goes on to config and navigation, but this path never
                // starts the ads SDK.
                Log.w(
                    "requestConsentError",
                    String.format("%s: %s", it.errorCode, it.message)
                )
                onConsentFormLoaded()
            })

        // Reads the consent state stored by a previous session. A returning user who could already
        // request ads therefore starts config and the ads SDK without waiting for the update; the
        // later callbacks are stopped by the two AtomicBoolean guards.
        if (consentInformation.canRequestAds()) {
            onConsentFormLoaded()
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value. The first call sees false and continues, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        Log.d("SplashActivity", "loadadss")
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            // Logs each adapter's initialization state. The !! on status relies on each key from
            // the map's own key set having a value.
            for (adapterClass in statusMap.keys) {

                val status = statusMap[adapterClass]
                Log.d(
                    "SplashActivity",
                    String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status!!.description, status.latency
                    )
                )
            }
            // Ads are preloaded only after the SDK reports that initialization is complete.
            MyApplication.appOpenManager.fetchAd()
            AdsManager.loadAds(this)
            Utils.setTrackEventByAdjust("YOUR_ADJUST_EVENT_TOKEN")
        }
    }


    /**
     * Copies each Remote Config key into a static field. A key missing from both the backend and
     * the XML defaults reads as false for getBoolean, 0 for getLong and an empty string for
     * getString. Each toInt() keeps the low 32 bits, so a config value of 30 stays 30.
     */
    private fun loadDataRemoteConfig() {
        AdsManager.IS_SHOW_SPLASH_ADS = mFirebaseRemoteConfig.getBoolean("is_show_splash_ads")
        Constants.DISTANCE_MENU_ADS = mFirebaseRemoteConfig.getLong("distance_time_show_menu_ads")
        AdsManager.IS_SHOW_BANNER_ADS = mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
        AdsManager.IS_SHOW_INTER_ADS = mFirebaseRemoteConfig.getBoolean("is_show_inter_ads")
        AdsManager.IS_SHOW_INTER_ADS_CLICK_BACK =
            mFirebaseRemoteConfig.getBoolean("IS_SHOW_INTER_ADS_CLICK_BACK")
        AdsManager.IS_SHOW_INTER_ADS_CLICK_TO_FILE =
            mFirebaseRemoteConfig.getBoolean("IS_SHOW_INTER_ADS_CLICK_TO_FILE")
        AdsManager.IS_SHOW_OPEN_ADS = mFirebaseRemoteConfig.getBoolean("is_show_open_ads")
        AdsManager.distanceTimeShowSameAds =
            mFirebaseRemoteConfig.getLong("distance_time_show_same_ads").toInt()
        AdsManager.distanceTimeShowOtherAds =
            mFirebaseRemoteConfig.getLong("distance_time_show_other_ads").toInt()
        AdsManager.IS_SHOW_REWARD_ADS = mFirebaseRemoteConfig.getBoolean("is_show_reward_ads")
        AdsManager.TIME_REFRESH_NATIVE = mFirebaseRemoteConfig.getLong("time_refresh_native_home")
        AdsManager.DISTANCE_TIME_SHOW_REWARD =
            mFirebaseRemoteConfig.getLong("distance_time_show_reward")
        Constants.MAX_TIME_AT_SPLASH = mFirebaseRemoteConfig.getLong("max_time_at_splash")
        Constants.CURRENT_VERSION_CODE = mFirebaseRemoteConfig.getLong("current_version")
        Constants.MINIMUM_VERSION_CODE = mFirebaseRemoteConfig.getLong("minimum_version")
        // Color.parseColor accepts forms such as "#1E88E5", which becomes the ARGB int 0xFF1E88E5.
        // A string it cannot parse throws IllegalArgumentException inside the completion listener.
        AdsManager.colorPrimary =
            Color.parseColor(mFirebaseRemoteConfig.getString("current_color_primary"))
        AdsManager.IS_ALWAYS_SHOW_INTER =
            mFirebaseRemoteConfig.getBoolean("is_always_show_inter_first_click")
        AdsManager.isShowNativeAdsBottomHome =
            mFirebaseRemoteConfig.getBoolean("isShowNativeAdsBottomHome")
        AdsManager.IS_SHOW_NATIVE_ADS = mFirebaseRemoteConfig.getBoolean("is_show_native_ads")
        AdsManager.isShowAdsInPdfViewer =
            mFirebaseRemoteConfig.getBoolean("isShowAdsInPdfViewer")


        AdsManager.positionNativeAds =
            mFirebaseRemoteConfig.getLong("positionNativeAds").toInt()

        AdsManager.typeNativeAdsAdapter =
            mFirebaseRemoteConfig.getLong("typeNativeAdsAdapter").toInt()

        AdsManager.typeNativeAdsHomeBottom =
            mFirebaseRemoteConfig.getLong("typeNativeAdsHomeBottom").toInt()
        AdsManager.typeNativeAdsPdfViewerBottom =
            mFirebaseRemoteConfig.getLong("typeNativeAdsPdfViewerBottom").toInt()

        AdsManager.isLoadNativeAdsItemFileAdapter =
            mFirebaseRemoteConfig.getBoolean("isLoadNativeAdsItemFileAdapter")

        AdsManager.showBannerOrNativeInPDFViewer =
            mFirebaseRemoteConfig.getLong("showBannerOrNative").toInt()

        AdsManager.isNativeAdsHasBorder =
            mFirebaseRemoteConfig.getBoolean("isNativeAdsHasBorder")

        AdsManager.isNativeHomeTopOrBottom =
            mFirebaseRemoteConfig.getBoolean("isNativeHomeTopOrBottom")

        AdsManager.isShowLanguageNew =
            mFirebaseRemoteConfig.getBoolean("isShowLanguageNew")

        AdsManager.isTurnOffAllAds =
            mFirebaseRemoteConfig.getBoolean("isTurnOffAllAds")


        // These two values go through setter methods rather than direct field writes, so
        // AdsManager handles the assignment.
        AdsManager.setIsShowInterByTime(
            mFirebaseRemoteConfig.getBoolean("is_show_inter_by_time"))
        AdsManager.setIsShowInterByClick(
            mFirebaseRemoteConfig.getBoolean("is_show_inter_by_click"))
        AdsManager.numberOfClickButton =
            mFirebaseRemoteConfig.getLong("number_of_click_on_button").toInt()

        Log.d("RemoteConfig", "IS_SHOW_SPLASH_ADS: ${AdsManager.IS_SHOW_SPLASH_ADS}")
        Log.d("RemoteConfig", "IS_SHOW_BANNER_ADS: ${AdsManager.IS_SHOW_BANNER_ADS}")
        Log.d("RemoteConfig", "IS_SHOW_INTER_ADS: ${AdsManager.IS_SHOW_INTER_ADS}")
        Log.d("RemoteConfig", "IS_SHOW_INTER_ADS_CLICK_BACK: ${AdsManager.IS_SHOW_INTER_ADS_CLICK_BACK}")
        Log.d(
            "RemoteConfig",
            "IS_SHOW_INTER_ADS_CLICK_TO_FILE: ${AdsManager.IS_SHOW_INTER_ADS_CLICK_TO_FILE}"
        )
        Log.d("RemoteConfig", "IS_SHOW_REWARD_ADS: ${AdsManager.IS_SHOW_REWARD_ADS}")
        Log.d("RemoteConfig", "TIME_REFRESH_NATIVE: ${AdsManager.TIME_REFRESH_NATIVE}")
        Log.d("RemoteConfig", "Constants.MAX_TIME_AT_SPLASH: ${Constants.MAX_TIME_AT_SPLASH}")
        Log.d("RemoteConfig", "Constants.CURRENT_VERSION_CODE: ${Constants.CURRENT_VERSION_CODE}")
        Log.d("RemoteConfig", "Constants.MINIMUM_VERSION_CODE: ${Constants.MINIMUM_VERSION_CODE}")
        Log.d("RemoteConfig", "colorPrimary: ${AdsManager.colorPrimary}")
        Log.d("RemoteConfig", "IS_ALWAYS_SHOW_INTER: ${AdsManager.IS_ALWAYS_SHOW_INTER}")
        Log.d("RemoteConfig", "isShowNativeAdsBottomHome: ${AdsManager.isShowNativeAdsBottomHome}")
        Log.d("RemoteConfig", "IS_SHOW_NATIVE_ADS: ${AdsManager.IS_SHOW_NATIVE_ADS}")
        Log.d("RemoteConfig", "isShowAdsInPdfViewer: ${AdsManager.isShowAdsInPdfViewer}")
        Log.d("RemoteConfig", "AdsManager.positionNativeAds: ${AdsManager.positionNativeAds}")
        Log.d(
            "RemoteConfig",
            "AdsManager.isLoadNativeAdsItemFileAdapter: ${AdsManager.isLoadNativeAdsItemFileAdapter}"
        )
        Log.d(
            "RemoteConfig",
            "AdsManager.showBannerOrNativeInPDFViewer: ${AdsManager.showBannerOrNativeInPDFViewer}"
        )
        Log.d("RemoteConfig", " AdsManager.isNativeAdsHasBorder: ${AdsManager.isNativeAdsHasBorder}")
        Log.d("RemoteConfig", "AdsManager.isTurnOffAllAds: ${AdsManager.isTurnOffAllAds}")
    }

    override fun onWaitAds() {

    }

    /**
     * Public, because the update-version dialog helper calls it as its completion lambda.
     */
    fun showAds() {
        // The one-second delay runs on the main looper, so gotoNextScreen always runs on the UI
        // thread; a splash left with Back meanwhile goes nowhere.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) gotoNextScreen()
        }, 1000)
    }


    /**
     * With isGetLanguage true, the home screen opens. Otherwise, when isGetStart is false,
     * isSetStart is called and ActivityStart opens; when it is true, LanguageActivity opens. Every
     * branch finishes the splash, so Back from the next screen does not return here.
     */
    private fun gotoNextScreen() {
        val intent = Intent(this, HomeActivity2::class.java)
        Log.d("gotoNextScreen", "gotoNextScreen: ${Utils.isGetLanguage(applicationContext)}")
        Log.d(
            "gotoNextScreen",
            ":isGetLanguage ${Utils.isGetLanguage(applicationContext)}     isGetStart:${
                Utils.isGetStart(
                    this
                )
            }"
        )
        if (Utils.isGetLanguage(applicationContext)) {
            startActivity(intent)
            finish()
        } else {
            if (!Utils.isGetStart(this)) {
                val intent = Intent(this, ActivityStart::class.java)
                Utils.isSetStart(this)
                startActivity(intent)
            } else {
                startActivity(Intent(this, LanguageActivity::class.java))
            }
            finish()
        }
    }

    /**
     * A failed ad show goes straight to the next screen, without the one-second delay that showAds
     * adds.
     */
    override fun onShowFail() {
        Log.d("SplashActivity", "onShowFail")
        gotoNextScreen()
    }

    /**
     * Dismissing an ad leads to navigation right away, in the same way as a failed show.
     */
    override fun onAdDismissed() {
        Log.d("SplashActivity", "onAdDismissed")
        gotoNextScreen()
    }

    override fun onShowSuccess() {

    }

    override fun onStopTimer() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines still running in this activity's lifecycleScope once it is
        // destroyed.
        lifecycleScope.cancel()
    }
}
