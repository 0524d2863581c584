/*
 * Checks the return to the app: after the process stops while another app comes to the front,
 * Utils.showWelcomeBackScreen starts WelcomeBackActivity. The end-to-end test wires the process
 * lifecycle provider and records each activity created. It then sends Home to the background
 * behind a usage event from another package, and brings it back. The conditions test sets
 * AdsManager's flags and BillingClientSetup's upgrade time by hand, then calls
 * showWelcomeBackScreen on an unstarted HomeActivity2 after each change. AdsManager and the
 * app-open manager are singletons, so each step of that test builds on the state the one before
 * left.
 */
package com.evvoria.scaner.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.activity.welcomeback.WelcomeBackActivity;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.ads.MyApplication;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J15: welcome back after the app returns from the background; the conditions it rests on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBackTest {
    private Device d;

    @Before
    public void setUp() {
        d = new Device();
    }

    /** Another app's screen comes to the front, as the system's usage records tell it. */
    private void otherAppResumed(long at) {
        // Adds an ACTIVITY_RESUMED event for "com.other.app" to the shadow UsageStatsManager,
        // stamped at the given milliseconds; getLauncherTopApp reads these events.
        shadowOf((UsageStatsManager) d.app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.other.app")
                        .setTimeStamp(at).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
    }

    @Test
    public void j15WelcomeBackShowsTheAppOpenAdAfterAnotherAppAndCloses() {
        // The system starts the process lifecycle's provider (no manifest merger to do it here).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, d.app.getPackageName() + ".lifecycle-process");
        List<String> created = new ArrayList<>();
        // Only creations are recorded, by simple class name and in order; the other six callbacks
        // do nothing.
        d.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { created.add(a.getClass().getSimpleName()); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        assertTrue(d.launchAgain() instanceof HomeActivity2);
        // The splash closed after Home had started: Home is still the last screen.
        assertEquals("activity.home.HomeActivity2", MyApplication.Companion.getAppOpenManager().getLastActivityName());
        ActivityController<? extends Activity> home = d.stack.get(d.stack.size() - 1);

        // Stamped now, inside the ten-second window that getLauncherTopApp uses, as the last test
        // shows.
        otherAppResumed(System.currentTimeMillis());
        home.pause().stop();
        // ProcessLifecycleOwner reports ON_STOP only after a short delay once the last activity
        // stops, so one second of main-looper time lets it fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process stops
        home.restart().resume();
        assertTrue(d.settle() instanceof HomeActivity2);
        // One WelcomeBackActivity is created on the return, after the splash and Home from the
        // launch.
        assertEquals(List.of("SplashActivity", "HomeActivity2", "WelcomeBackActivity"), created);
        assertEquals(1, d.stack.size()); // closed when the ad was dismissed
    }

    @Test
    public void welcomeBackConditions() {
        // Built but not created: it only serves as the context that the start is issued from, and
        // its shadow records the started intent.
        Activity screen = Robolectric.buildActivity(HomeActivity2.class).get();
        MyApplication.Companion.getAppOpenManager().fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        AdsManager ads = AdsManager.INSTANCE;
        // Ad times are kept in seconds, so now is taken in seconds too.
        long now = System.currentTimeMillis() / 1000;

        // An interstitial is on screen: wait, and try again later.
        ads.setOnShow(true);
        ads.setIsReadyShowOpenAds(false);
        Utils.INSTANCE.showWelcomeBackScreen(screen);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // onShow stays true, so a later return can try again.
        assertTrue(ads.getOnShow());
        // An interstitial closed a moment ago: not yet, and this return is spent.
        ads.setIsReadyShowOpenAds(true);
        ads.setAdsType(Constants.TYPE_ADS_INTER);
        // The last ad is put distance - 5 seconds ago, five seconds short of the required gap;
        // with a distance of 30 it would be 25 seconds ago.
        ads.setLastTimeShowAds(now - ads.getDistanceTimeShowOtherAds() + 5);
        Utils.INSTANCE.showWelcomeBackScreen(screen);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // onShow is cleared, so this return is used up although nothing started.
        assertFalse(ads.getOnShow());
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Taken here so the last check can show that the further calls add no lifecycle observer.
        int observers = process.getObserverCount();
        // Long enough ago, but the user is upgraded: never.
        ads.setOnShow(true);
        // Exactly distance seconds ago already counts as long enough.
        ads.setLastTimeShowAds(now - ads.getDistanceTimeShowOtherAds());
        BillingClientSetup.updateTimeUpgrade(d.app, now + 3600);
        Utils.INSTANCE.showWelcomeBackScreen(screen);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Not upgraded: the welcome-back screen starts, once.
        BillingClientSetup.updateTimeUpgrade(d.app, 0);
        Utils.INSTANCE.showWelcomeBackScreen(screen);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeBackActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(ads.getOnShow());
        assertEquals(observers, process.getObserverCount()); // one observer of the app's stop, however many resumes
    }

    @Test
    public void launcherTopAppIsTheLastAppResumedInTheLastTenSeconds() {
        long now = System.currentTimeMillis();
        // With no usage events at all, the result is the empty string.
        assertEquals("", Utils.INSTANCE.getLauncherTopApp(d.app));
        otherAppResumed(now - 60_000);
        // Sixty seconds ago lies outside the window, so still nothing.
        assertEquals("", Utils.INSTANCE.getLauncherTopApp(d.app));
        otherAppResumed(now - 3_000);
        // Three seconds ago is inside ten seconds, so that package name is returned.
        assertEquals("com.other.app", Utils.INSTANCE.getLauncherTopApp(d.app));
    }
}
