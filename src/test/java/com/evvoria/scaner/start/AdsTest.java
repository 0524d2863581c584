/*
 * Robolectric tests of ad places and of AdsManager's interstitial gate, each run after a later
 * start of the app has reached Home. A free user sees banner and native ads and an interstitial on
 * the way back from Language; an upgraded user sees none and still reaches Home. The gate tests
 * call showAds or showAlwaysAds directly with a listener that records what it hears, idle the main
 * looper, load the next ad, and change AdsManager's singleton settings, putting the interstitial
 * and banner switches back at the end.
 */
package com.evvoria.scaner.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.language.LanguageActivity;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.ads.AdsListener;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utils;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J17: the ad places through the ads stand-in; the timing rules of the interstitial gate. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Device d;

    @Before
    public void laterStart() {
        // Each test gets a fresh Device and must land on Home.
        d = new Device();
        assertTrue(d.launchAgain() instanceof HomeActivity2);
    }

    /** Home drawer, Language, tick: the interstitial gate on the way back to Home. */
    private Activity languageRound(boolean adShows) {
        // Opens the drawer, goes to Language, checks its native ad place and ticks, which passes
        // the interstitial gate on the way to Home.
        d.click("btnMenu");
        assertTrue(d.click("btnAppLanguage") instanceof LanguageActivity);
        assertEquals(adShows ? View.VISIBLE : View.GONE, d.find("nativeAdsContainer").getVisibility());
        return d.click("btnTickLanguage");
    }

    @Test
    public void j17PlacesShowForAFreeUserAndHideForAnUpgradedOne() {
        assertEquals(View.VISIBLE, d.find("templateViewBottom").getVisibility());
        assertTrue(languageRound(true) instanceof HomeActivity2);
        assertEquals(Constants.TYPE_ADS_INTER, AdsManager.INSTANCE.getAdsType()); // the interstitial showed
        long shownAt = AdsManager.INSTANCE.getLastTimeShowAds();
        assertTrue(shownAt > 0);

        // The upgrade time is in seconds, so now plus 3600 makes the user upgraded for the next
        // hour.
        BillingClientSetup.updateTimeUpgrade(d.app, System.currentTimeMillis() / 1000 + 3600);
        AdsManager.INSTANCE.setLastTimeShowAds(0); // the gate's time rule would allow one
        Activity home = languageRound(false);
        assertTrue(home instanceof HomeActivity2);
        assertEquals(0, AdsManager.INSTANCE.getLastTimeShowAds()); // none showed, yet on it went
        assertEquals(View.GONE, home.findViewById(com.evvoria.scaner.R.id.templateViewBottom).getVisibility());
    }

    /** What an interstitial gate hears. */
    private static final class Gate implements AdsListener {
        final List<String> heard = new ArrayList<>();
        public void onWaitAds() { heard.add("wait"); }
        public void onShowSuccess() { heard.add("shown"); }
        /**
         * onShowFail is recorded as "on": the caller carries on without an ad.
         */
        public void onShowFail() { heard.add("on"); }
        public void onAdDismissed() { heard.add("dismissed"); }
    }

    private List<String> gate(boolean always) {
        Gate g = new Gate();
        if (always) AdsManager.INSTANCE.showAlwaysAds(d.top(), g); else AdsManager.INSTANCE.showAds(d.top(), g);
        // Idling runs the posted show and dismiss callbacks before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdsManager.INSTANCE.loadAds(d.top()); // the next one, as after each close
        shadowOf(Looper.getMainLooper()).idle();
        return g.heard;
    }

    @Test
    public void interstitialTimingRules() {
        AdsManager ads = AdsManager.INSTANCE;
        // A full show is heard as wait, shown, dismissed, in that order.
        List<String> shown = List.of("wait", "shown", "dismissed");
        assertEquals(shown, gate(false));
        // Same kind within distanceTimeShowSameAds: straight on; showAlwaysAds skips the time rule.
        assertEquals(Constants.TYPE_ADS_INTER, ads.getAdsType());
        // true gives the gap after an ad of the same kind, false the gap after another kind.
        assertEquals(ads.getDistanceTimeShowSameAds(), ads.getDistanceTimeShowAds(true));
        assertEquals(ads.getDistanceTimeShowOtherAds(), ads.getDistanceTimeShowAds(false));
        // Straight after a shown interstitial the same kind is still inside its gap, so the gate
        // only moves on.
        assertEquals(List.of("on"), gate(false));
        assertEquals(shown, gate(true));
        // By click only: every numberOfClickButton-th gated click shows.
        ads.setIsShowInterByTime(false);
        ads.setIsShowInterByClick(true);
        // With a count of 3, the first two gated calls move straight on and the third shows.
        ads.setNumberOfClickButton(3);
        assertEquals(List.of("on"), gate(false));
        assertEquals(List.of("on"), gate(false));
        assertEquals(shown, gate(false));
        // Interstitials off: on at once.
        ads.setIS_SHOW_INTER_ADS(false);
        assertEquals(List.of("on"), gate(true));
        // The switch lives on the AdsManager singleton, so it is set back for later tests.
        ads.setIS_SHOW_INTER_ADS(true);
    }

    @Test
    public void bannerLoadsThroughTheStandInOrHidesWhenBannersAreOff() {
        AdView banner = new AdView(d.app);
        Utils.INSTANCE.loadBannerAds(banner);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A filled banner holds one child view.
        assertEquals(1, banner.getChildCount());
        AdsManager.INSTANCE.setIS_SHOW_BANNER_ADS(false);
        Utils.INSTANCE.loadBannerAds(banner);
        // With banners off, loading hides the banner instead of filling it.
        assertEquals(View.GONE, banner.getVisibility());
        AdsManager.INSTANCE.setIS_SHOW_BANNER_ADS(true);
    }
}
