/*
 * Walks the app from the launcher through the start, language and intro screens to Home with
 * Device taps, then checks the rules behind that path one by one. State is shared through the
 * Constants singleton and through saved preferences such as the chosen language. Constants holds
 * the current and minimum version codes from remote config. @Before zeroes the codes and starts a
 * new Device process; @After resets the default Locale and the process again. toLanguage reaches
 * LanguageActivity as a first-time user would, and pickLanguage taps one row of the language list.
 * Later tests call showUpdateVersionDialog, the permission callback and the splash routing
 * directly, with chosen values.
 */
package com.evvoria.scaner.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.intro.ActivityIntro;
import com.evvoria.scaner.activity.language.LanguageActivity;
import com.evvoria.scaner.activity.splash.SplashActivity;
import com.evvoria.scaner.activity.start.ActivityStart;
import com.evvoria.scaner.extensions.ActivityExtensionsKt;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utils;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.Map;

/** J1, J2, J3 and J14 from the launcher, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Read when the test object is built, so restore can put the JVM default back after a language
     * pick changes it.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void freshProcess() {
        // Constants lives for the whole JVM, so a version code left by one test would change the
        // update dialog in the next.
        Device.newProcess();
        Constants.INSTANCE.setCURRENT_VERSION_CODE(0);
        Constants.INSTANCE.setMINIMUM_VERSION_CODE(0);
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
        Device.newProcess(); // the config that j14 activated goes with this process
    }

    /** Launcher to the language screen, as a user taps through a first start. */
    private static Device toLanguage() {
        Device d = new Device();
        assertTrue(d.launch() instanceof ActivityStart);
        d.click("tvStart");
        // The tap on tvAllow is what opens LanguageActivity; the tests that follow build on that
        // screen.
        assertTrue(d.click("tvAllow") instanceof LanguageActivity);
        return d;
    }

    /**
     * row is a child index in rvLanguage, so the 1 and 2 used below are the second and third
     * languages listed.
     */
    private static void pickLanguage(Device d, int row) {
        ((RecyclerView) d.find("rvLanguage")).getChildAt(row).performClick();
        d.settle();
    }

    @Test
    public void j1FirstStartGoesThroughStartLanguageAndIntroToHome() {
        Device d = toLanguage();
        // The fetch failed (no network): the values come from res/xml/remote_config_defaults.xml.
        assertEquals(5, Constants.INSTANCE.getCURRENT_VERSION_CODE());
        assertEquals(3, Constants.INSTANCE.getMINIMUM_VERSION_CODE());
        // On a first start, confirming the language leads to the intro; j3 shows the same tap
        // returns to Home once the intro has been seen.
        assertTrue(d.click("btnTickLanguage") instanceof ActivityIntro);
        assertTrue(d.texts().contains(d.app.getString(R.string.txt_next)));
        d.click("layout_next");
        // On the second slide the next button's label becomes the start text.
        assertEquals(d.app.getString(R.string.txt_start), ((TextView) d.find("tv_start")).getText().toString());
        assertTrue(d.texts().contains(d.app.getString(R.string.txt_intro_content_2))); // the second slide shows,
        assertFalse(d.texts().contains(d.app.getString(R.string.txt_intro_content_1))); // the first has slid away
        assertTrue(d.click("layout_next") instanceof HomeActivity2);
    }

    @Test
    public void j2LaterStartGoesStraightToHomeOnce() {
        Device d = toLanguage();
        d.click("btnTickLanguage");
        d.click("layout_next");
        d.click("layout_next");
        // Screens on the stack before the relaunch, so the check below can tell that the second
        // launch added exactly one.
        int screens = d.stack.size();
        assertTrue(d.launch() instanceof HomeActivity2);
        // Splash finished; exactly one new Home (both consent paths used to route it).
        assertEquals(screens + 1, d.stack.size());
    }

    @Test
    public void j3ChosenLanguageIsSavedAndAppliedAlsoFromTheDrawer() {
        Device d = toLanguage();
        pickLanguage(d, 2); // Français
        Activity intro = d.click("btnTickLanguage");
        // getIOSCountryData gives the saved language code, so "fr" shows the choice was stored and
        // not only applied to the screen.
        assertEquals("fr", Utils.INSTANCE.getIOSCountryData(d.app));
        assertEquals("fr", intro.getResources().getConfiguration().locale.getLanguage());
        // The on-screen texts are the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(d.texts().toString(), d.texts().contains("Suivant")); // the app's own texts in French
        d.click("layout_next");
        Activity home = d.click("layout_next");
        assertEquals("fr", home.getResources().getConfiguration().locale.getLanguage());

        d.click("btnMenu");
        assertTrue(d.texts().toString(), d.texts().contains(home.getString(R.string.txt_language))); // the open drawer's entries
        assertTrue(d.click("btnAppLanguage") instanceof LanguageActivity);
        RecyclerView rows = (RecyclerView) d.find("rvLanguage");
        // Opened from the drawer, the language screen marks the saved choice, row 2, as checked.
        assertTrue(((RadioButton) rows.getChildAt(2).findViewById(R.id.rb_check)).isChecked());
        pickLanguage(d, 1); // Español
        home = d.click("btnTickLanguage");
        assertTrue(home instanceof HomeActivity2); // the intro shows once only
        assertEquals("es", home.getResources().getConfiguration().locale.getLanguage());
        assertTrue(d.texts().toString(), d.texts().contains("Todos los documentos"));
    }

    @Test
    public void j14UpdateDialogAtSplashWhenRemoteVersionsAskForIt() throws Exception {
        // A config that an earlier fetch activated, on disk before the app reads it: the failed
        // fetch leaves it in force.
        Application app = RuntimeEnvironment.getApplication();
        // The file name is "frc_", the app's google_app_id and "_firebase_activate.json". Writing
        // it before new Device() makes remote config load current_version 60 as its activated
        // values.
        ConfigStorageClient.getInstance(app, "frc_" + app.getString(R.string.google_app_id) + "_firebase_activate.json")
                .write(ConfigContainer.newBuilder().replaceConfigsWith(Map.of("current_version", "60")).build());
        Device d = new Device();
        // With current_version 60 the launch stops on the splash with the update dialog showing.
        assertTrue(d.launch() instanceof SplashActivity);
        assertEquals(d.app.getString(R.string.txt_update_available), ((TextView) d.find("tvTitle")).getText().toString());
        // The store button lets the flow go on to ActivityStart and records a VIEW intent for the
        // store page, the last one in d.external.
        assertTrue(d.click("btnGotoStore") instanceof ActivityStart);
        Intent store = d.external.get(d.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.evvoria.scaner", store.getDataString());
    }

    @Test
    public void updateDialogDecision() {
        // The activity only hosts the dialog; it is set up through Robolectric and not through
        // Device.
        Activity a = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A one-element array, so the lambdas can count how often the continue action ran.
        int[] done = {0};
        // Up to date: no dialog, on at once.
        Constants.INSTANCE.setCURRENT_VERSION_CODE(52);
        Constants.INSTANCE.setMINIMUM_VERSION_CODE(52);
        // The Kotlin function type is called from Java, so each lambda returns null in place of
        // Unit.
        ActivityExtensionsKt.showUpdateVersionDialog(a, () -> { done[0]++; return null; });
        assertEquals(1, done[0]);
        // Newer version: Later goes on.
        Constants.INSTANCE.setCURRENT_VERSION_CODE(53);
        // Current 53 with the minimum still at 52 gives the optional dialog, which offers Later.
        ActivityExtensionsKt.showUpdateVersionDialog(a, () -> { done[0]++; return null; });
        Dialog optional = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        optional.findViewById(R.id.btnDoLater).performClick();
        // Idling the main looper runs the work the click posted before done is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, done[0]);
        // Below the minimum: only the store, the dialog stays and nothing goes on.
        Constants.INSTANCE.setMINIMUM_VERSION_CODE(53);
        ActivityExtensionsKt.showUpdateVersionDialog(a, () -> { done[0]++; return null; });
        Dialog required = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, required.findViewById(R.id.btnDoLater).getVisibility());
        // Back and the store button are both tried; done stays at 2, so the continue action never
        // runs from this dialog.
        required.onBackPressed();
        required.findViewById(R.id.btnGotoStore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(required.isShowing());
        assertEquals(2, done[0]);
    }

    @Test
    public void aDeclinedConsentStillGoesOnFromTheSplash() {
        Device d = new Device();
        // The flag is committed before launch so the splash reads it at start; even so the splash
        // routes on to ActivityStart.
        d.app.getSharedPreferences("ump_consent_stand_in", 0).edit().putBoolean("consent_declined", true).commit();
        assertTrue(d.launch() instanceof ActivityStart);
    }

    @Test
    public void storageAllowedInTheRuntimePromptOpensTheLanguageScreenOnce() {
        Device d = new Device();
        Activity start = d.launch();
        d.click("tvStart");
        // Below Android 11 the runtime prompt answers; here the user allows both.
        start.onRequestPermissionsResult(100, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        // The callback above got request code 100 and two results of 0, which is
        // PackageManager.PERMISSION_GRANTED, as the system would deliver them.
        d.settle();
        // The count is exactly one: the grant and the earlier tvStart tap together must not open
        // the language screen twice.
        assertEquals(1, d.stack.stream().filter(s -> s.get() instanceof LanguageActivity).count());
    }

    @Test
    public void splashRoutesByTheSavedFlags() {
        Device d = new Device();
        // Started before but no language chosen: straight to the language screen.
        Utils.INSTANCE.isSetStart(d.app);
        // isSetStart is called for its effect alone; its return value is ignored.
        assertTrue(d.launch() instanceof LanguageActivity);
    }
}
