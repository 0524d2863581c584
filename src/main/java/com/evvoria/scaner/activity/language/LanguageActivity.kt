/*
 * Shows a language picker and then moves on to the intro or home screen. onCreate picks one of two
 * layouts by an AdsManager flag, then builds nine Country rows with the current language checked,
 * loads an optional native ad and wires the tick button. mPosCheck is the state they share:
 * initData sets it, adapter clicks move it, and gotoNextScreen turns it into a code through
 * mLanguageCodes. The tick either goes straight on or hands off to AdsManager.showAds. The
 * AdsListener callbacks then toggle a loading overlay, and only a failed or dismissed ad leads to
 * navigation.
 */
package com.evvoria.scaner.activity.language

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.home.HomeActivity2
import com.evvoria.scaner.activity.intro.ActivityIntro
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.adapter.LanguageAdapter
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.NativeTemplateStyle
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.database.SharePrefDB
import com.evvoria.scaner.model.Country
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils

import java.util.ArrayList
import java.util.Locale

class LanguageActivity : AppCompatActivity(), LanguageAdapter.OnItemLanguageListener,
    AdsListener {
    /**
     * Rows in display order, so index i here stands for mLanguageCodes[i] once initData finishes.
     */
    private lateinit var mLanguages: ArrayList<Country>
    private lateinit var mItemLanguageAdapter: LanguageAdapter
    /**
     * Index of the checked row. It starts at 0, which is English after initData inserts that row.
     */
    var mPosCheck = 0
    /**
     * The order must match the final row order from initData. Reordering either one stores the
     * wrong code for the tapped row.
     */
    private val mLanguageCodes = listOf("en", "es", "fr", "hi", "vi", "pt", "de","it","ja")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new layout uses a light status bar background, so the light-status-bar flag is OR-ed
        // in to draw dark icons while keeping the other visibility flags.
        if (AdsManager.isShowLanguageNew) {
            setContentView(R.layout.activity_language_new)
            val decorView = window.decorView
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            Utils.changeStatusBarColor(this, Color.parseColor("#EDEFF1"))
        } else {
            setContentView(R.layout.activity_language)
            Utils.changeStatusBarColor(this, AdsManager.getColorPrimary())
        }
        // This must run after setContentView, because initData, loadAds and handleEvents all look
        // up views such as rvLanguage, nativeAdsContainer and btnTickLanguage, which both layouts
        // must contain.
        initData()
        loadAds()
        handleEvents()

    }

    private fun initView() {
        val myAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_shop)
        findViewById<ImageView>(R.id.btnTickLanguage).startAnimation(myAnim)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadAds()  {
        val nativeAdsContainer = findViewById<TemplateView>(R.id.nativeAdsContainer)
        // The call-to-action colour is applied even when no ad is requested or the ad later fails.
        nativeAdsContainer.setCallToActionViewBackground(AdsManager.getColorPrimary())
        // A native ad is requested only for users who are not upgraded and only when the
        // native-ads flag is on. Otherwise the container is hidden at once.
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_NATIVE_ADS) {
            val adLoader: AdLoader = AdLoader.Builder(
                this, getString(R.string.ads_native_language_id))
                .forNativeAd { nativeAd ->
                    val styles = NativeTemplateStyle.Builder().build()
                    // The container stays as the layout defines it until an ad arrives. Then it
                    // gets default styling, is made visible and is bound to the ad.
                    nativeAdsContainer.setStyles(styles)
                    nativeAdsContainer.visibility = View.VISIBLE
                    nativeAdsContainer.setNativeAd(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    // A failed load collapses the container so no blank ad slot remains.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        nativeAdsContainer.visibility = View.GONE
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            nativeAdsContainer.visibility = View.GONE
        }
    }

    /**
     * Unchecks the old row, checks the new one and redraws the whole list. For example, moving
     * from 0 to 3 clears row 0 and sets row 3. Tapping the checked row again clears and resets the
     * same row, so nothing changes.
     */
    override fun onItemLanguageClick(position: Int) {
        mLanguages[mPosCheck].isCheck = false
        mPosCheck = position
        mLanguages[mPosCheck].isCheck = true
        mItemLanguageAdapter.notifyDataSetChanged()
    }

    /**
     * Builds rows es..ja at indices 0..7, then inserts English at 0. That shifts them to 1..8,
     * matching the mPosCheck values set below and mLanguageCodes. For example, "fr" sets 2 and ends
     * at index 2.
     */
    private fun initData() {
        mLanguages = ArrayList()
        // Starts from the device locale's language code. A stored code replaces it when
        // Utils.isGetLanguage reports one.
        var language = Locale.getDefault().language
        if (Utils.isGetLanguage(applicationContext)){
            language = Utils.getIOSCountryData(applicationContext)
        }
        // Each language adds exactly one row whether or not it matches. The list therefore always
        // ends with nine rows, and only the matching one is marked checked.
        if (language == "es") {
            mPosCheck = 1
            mLanguages.add(Country(R.drawable.ic_flag_spain, getString(R.string.spain), true))
        } else {
            mLanguages.add(Country(R.drawable.ic_flag_spain, getString(R.string.spain), false))
        }
        if (language == "fr") {
            mPosCheck = 2
            mLanguages.add(Country(R.drawable.ic_flag_france, getString(R.string.french), true))
        } else {
            mLanguages.add(Country(R.drawable.ic_flag_france, getString(R.string.french), false))
        }
        if (language == "hi") {
            mPosCheck = 3
            mLanguages.add(Country(R.drawable.ic_flag_india, getString(R.string.india), true))
        } else {
            mLanguages.add(Country(R.drawable.ic_flag_india, getString(R.string.india), false))
        }
        if (language == "vi") {
            mPosCheck = 4
            mLanguages.add(
                Country(
                    R.drawable.ic_flag_vietnam,
                    getString(R.string.vietnamese),
                    true
                )
            )
        } else {
            mLanguages.add(
                Country(
                    R.drawable.ic_flag_vietnam,
                    getString(R.string.vietnamese),
                    false
                )
            )
        }
        if (language == "pt") {
            mPosCheck = 5
            mLanguages.add(Country(R.drawable.ic_flag_portugal, getString(R.string.portugal), true))
        } else {
            mLanguages.add(
                Country(
                    R.drawable.ic_flag_portugal,
                    getString(R.string.portugal),
                    false
                )
            )
        }
        if (language == "de") {
            mPosCheck = 6
            mLanguages.add(Country(R.drawable.ic_flag_germany, getString(R.string.germany), true))
        } else {
            mLanguages.add(Country(R.drawable.ic_flag_germany, getString(R.string.germany), false))
        }
        if (language == "it") {
            mPosCheck = 7
            mLanguages.add(Country(R.drawable.ic_flag_italy, getString(R.string.italy), true))
        } else {
            mLanguages.add(Country(R.drawable.ic_flag_italy, getString(R.string.italy), false))
        }
        if (language == "ja") {
            mPosCheck = 8
            mLanguages.add(Country(R.drawable.ic_flag_japan, getString(R.string.japan), true))
        } else {
            mLanguages.add(Country(R.drawable.ic_flag_japan, getString(R.string.japan), false))
        }
        // English is checked both for "en" and when nothing else matched. For example, "ko" sets
        // no position, mPosCheck stays 0, and English is inserted checked at index 0.
        if (language == "en" || mPosCheck == 0) {
            mPosCheck = 0
            mLanguages.add(0, Country(R.drawable.ic_flag_english, getString(R.string.english), true))
        } else {
            mLanguages.add(
                0,
                Country(R.drawable.ic_flag_english, getString(R.string.english), false)
            )
        }

        // The adapter gets the same list and this activity as its click listener. The in-place
        // isCheck changes in onItemLanguageClick therefore show after notifyDataSetChanged.
        mItemLanguageAdapter = LanguageAdapter(this, mLanguages, this)
        val rvLanguage = findViewById<RecyclerView>(R.id.rvLanguage)
        rvLanguage.adapter = mItemLanguageAdapter
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnTickLanguage).setOnClickListener {
            // Utils.isSetLanguage is called on every tap, before any ad or navigation step.
            Utils.isSetLanguage(this)
            showAds()
        }
    }


    private fun showAds() {
        Log.d("LanguageActivity", "showAds: ")
        // An interstitial is tried only when the user is not upgraded, interstitials are enabled
        // and ads are not globally off. In that case navigation resumes from the AdsListener
        // callbacks, not from here.
        if (!BillingClientSetup.isUpgraded(this)
            && AdsManager.IS_SHOW_INTER_ADS
            && !AdsManager.isTurnOffAllAds
        ) {
            AdsManager.showAds(this, this)
            Log.d("LanguageActivity", "if: ")
        } else {
            Log.d("LanguageActivity", "else: ")
            // When no ad is shown, the picker moves on immediately.
            gotoNextScreen()
        }
    }


    private fun gotoNextScreen() {
        // mPosCheck must be a valid index into mLanguageCodes (0..8). initData and the adapter clicks
        // keep it there.
        Utils.setIOSCountryData(mLanguageCodes[mPosCheck],this)
        // The intro opens at most once while Constants.isHasIntro is true. The flag is saved
        // before starting it, so every later pass goes to HomeActivity2.
        val share = SharePrefDB(this)
        lateinit var intent : Intent
        if (!share.getValueBoolean(Constants.HAS_SHOW_INTRO) && Constants.isHasIntro){
            intent =  Intent(this@LanguageActivity, ActivityIntro::class.java)
            share.setValueBoolean(Constants.HAS_SHOW_INTRO,true)
        } else{
            intent = Intent(this@LanguageActivity, HomeActivity2::class.java)
        }

         startActivity(intent)
        // Finishing removes the picker from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    /**
     * A failed show still clears the overlay and moves on, so the user is not left on the picker.
     */
    override fun onShowFail() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.GONE

        Log.d("LanguageActivity", "onShowFail: ")
        gotoNextScreen()
    }

    /**
     * Navigation happens only after the user closes the interstitial.
     */
    override fun onAdDismissed() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.GONE
        gotoNextScreen()
    }

    /**
     * A successful show only hides the overlay. Moving on waits for onAdDismissed.
     */
    override fun onShowSuccess() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.GONE
    }

    /**
     * The overlay stays visible while the ad is being prepared, until one of the other callbacks
     * hides it.
     */
    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.VISIBLE
    }
}
