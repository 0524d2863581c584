package com.evvoria.scaner.welcomeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.activity.welcomeback.WelcomeBackActivityKotlin;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.ads.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows count as visible only with real graphics; Lottie plays only then
public class WelcomeBackKotlinTest {

    /** J28: the animation plays, its start shows the loaded app-open ad, and its dismissal closes the screen. */
    @Test
    public void animationShowsTheAppOpenAdThenCloses() throws Exception {
        Device device = new Device();
        device.settle();
        assertTrue(MyApplication.appOpenManager.isAdAvailable());
        assertEquals(0, AdsManager.INSTANCE.getLastTimeShowAds());

        device.start(new Intent(device.app, WelcomeBackActivityKotlin.class));
        // Lottie parses the animation on its own thread; the ad is shown when the animation starts.
        for (int i = 0; i < 100 && device.top() != null; i++) {
            Thread.sleep(50);
            device.settle();
        }
        assertTrue(AdsManager.INSTANCE.getLastTimeShowAds() > 0);
        assertNull(device.top());
    }
}
