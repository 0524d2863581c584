/*
 * Checks the rules behind Home's lists through the same HomeScreen helper. The tests cover the
 * sort keys and orders of the filter dialog, which PDFs Recent and Favorite keep, and how search
 * matches names. They also check that refresh still reloads after a tab change. Each test seeds
 * dated PDFs, grants storage, starts Home and compares home.names(), which come in display order.
 */
package com.evvoria.scaner.home;

import static com.evvoria.scaner.home.HomeScreen.JUN_2022;
import static com.evvoria.scaner.home.HomeScreen.MAR_2021;
import static com.evvoria.scaner.home.HomeScreen.NOV_2023;
import static com.evvoria.scaner.home.HomeScreen.pdf;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** The rules under Home's jobs: sorting, the recent and favourite lists, the search filter, refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeRulesTest {
    private final HomeScreen home = new HomeScreen();
    private final Device dev = home.dev;

    /**
     * Opens the filter dialog and picks one option, so callers set the key and the order one step
     * at a time.
     */
    private void choose(String option) {
        dev.click("btnFilter");
        dev.click(option);
    }

    @Test
    public void sortsByNameDateAndSizeInBothOrders_dateAndSizeStartDescending() throws Exception {
        // Each key and order gives another of the six orders of these three files.
        pdf("Download/Alpha.pdf", 2, MAR_2021);
        pdf("Download/Beta.pdf", 3, NOV_2023);
        pdf("Download/Gamma.pdf", 1, JUN_2022);
        dev.grantStorage();
        home.start();
        // The default is date, descending: Beta (NOV_2023), Gamma (JUN_2022), Alpha (MAR_2021);
        // ascending reverses it.
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), home.names());
        choose("rbAscending");
        assertEquals(Arrays.asList("Alpha", "Gamma", "Beta"), home.names());
        // Switching the key to name keeps the ascending order already chosen.
        choose("rbName");
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), home.names());
        choose("rbDescending");
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), home.names());
        choose("rbAscending");
        // Size starts descending even though ascending was just picked; sizes follow the middle
        // argument, so Beta 3, Alpha 2, Gamma 1.
        choose("rbSize");
        assertEquals(Arrays.asList("Beta", "Alpha", "Gamma"), home.names());
        choose("rbAscending");
        assertEquals(Arrays.asList("Gamma", "Alpha", "Beta"), home.names());
        // Date likewise starts descending again, giving Beta, Gamma, Alpha.
        choose("rbDate");
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), home.names());
        // The inline sort panel's name button sorts by name too, in the saved order.
        dev.find("clDialogFilter1").setVisibility(View.VISIBLE);
        // After date the saved order is descending, so name gives Gamma, Beta, Alpha.
        dev.click("rbName2");
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), home.names());
    }

    @Test
    public void recentListsOpenedPdfsThatStillExist_fromTheTabAndTheBottomBar() throws Exception {
        File alpha = pdf("Download/Alpha.pdf", 1, MAR_2021);
        pdf("Download/Beta.pdf", 1, NOV_2023);
        pdf("Download/Gamma.pdf", 1, JUN_2022);
        dev.grantStorage();
        home.start();
        for (String name : new String[]{"Alpha", "Beta"}) {
            home.tap(name, R.id.clItemContent);
            dev.back();
        }
        // Alpha was opened but is now deleted, so Recent must drop it.
        alpha.delete();
        dev.click("tabRecent");
        assertEquals(Collections.singletonList("Beta"), home.names());
        dev.click("tabAllDocument");
        // The bottom bar's Recent must give the same list as the tab.
        dev.click("bottomNavRecent");
        assertEquals(Collections.singletonList("Beta"), home.names());
    }

    @Test
    public void favouritesAreTheStoredOnes_afterARestart_andOnTheBottomBar() throws Exception {
        pdf("Download/Alpha.pdf", 1, MAR_2021);
        pdf("Download/Beta.pdf", 1, NOV_2023);
        dev.grantStorage();
        home.start();
        home.tap("Beta", R.id.ivFavorite);
        // The favourite must survive a restart of Home.
        home.restart();
        dev.click("tabFavorite");
        assertEquals(Collections.singletonList("Beta"), home.names());
        // The bottom bar's Favorite, tapped on the Favorite page, keeps them.
        dev.click("bottomNavFavorite");
        assertEquals(Collections.singletonList("Beta"), home.names());
    }

    @Test
    public void searchMatchesAnyPartOfTheNameInAnyCase_clearingShowsAll() throws Exception {
        pdf("Download/Alpha.pdf", 1, MAR_2021);
        pdf("Download/Beta.pdf", 1, NOV_2023);
        pdf("Download/Gamma.pdf", 1, JUN_2022);
        dev.grantStorage();
        home.start();
        dev.click("llSearch");
        ((EditText) dev.find("etSearch")).setText("mM");
        dev.settle();
        assertEquals(Collections.singletonList("Gamma"), home.names());
        dev.click("ivClearText");
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), home.names());
    }

    @Test
    public void pullToRefreshReloads_afterAVisitToRecent() throws Exception {
        pdf("Download/Alpha.pdf", 1, MAR_2021);
        dev.grantStorage();
        home.start();
        // Refresh must still work after Recent was shown and All was chosen again; Beta, the newer
        // file, lists first.
        dev.click("tabRecent");
        dev.click("tabAllDocument");
        pdf("Download/Beta.pdf", 1, NOV_2023);
        home.pullToRefresh();
        assertEquals(Arrays.asList("Beta", "Alpha"), home.names());
    }
}
