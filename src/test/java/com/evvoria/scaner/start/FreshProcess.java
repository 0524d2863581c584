package com.evvoria.scaner.start;

import com.evvoria.scaner.ads.AdsManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.lang.reflect.Field;

/**
 * A new app process starts with Firebase and the ads settings anew; Robolectric keeps the app's
 * singletons from test to test, so the tests that rest on them reset them first.
 */
final class FreshProcess {
    private FreshProcess() {
    }

    static void start() {
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        AdsManager ads = AdsManager.INSTANCE;
        ads.setOnShow(false);
        ads.setTime(0);
        ads.setLastTimeShowAds(0);
        ads.setIsReadyShowOpenAds(true);
        ads.setAdsType(0);
        ads.setIsShowInterByTime(true);
        ads.setIsShowInterByClick(false);
        set("isFirstClick", true);
        set("countClick", 0);
        set("mInterstitialAd", null);
        set("isLoadingInter", false);
    }

    private static void set(String name, Object value) {
        try {
            Field f = AdsManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
