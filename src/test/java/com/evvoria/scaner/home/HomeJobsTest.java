/*
 * Drives Home through a HomeScreen helper and its Device. Each test seeds PDFs in shared storage
 * with a modification time, grants or refuses storage access, and starts Home. It then taps views
 * by id and checks the names, texts and activities that result. home.names() returns rows in
 * display order, so each list assertion also checks the sort.
 */
package com.evvoria.scaner.home;

import static com.evvoria.scaner.home.HomeScreen.JUN_2022;
import static com.evvoria.scaner.home.HomeScreen.MAR_2021;
import static com.evvoria.scaner.home.HomeScreen.NOV_2023;
import static com.evvoria.scaner.home.HomeScreen.pdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.search.SearchActivity;
import com.evvoria.scaner.activity.viewer.PdfViewerActivityKt;
import com.evvoria.scaner.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J4 to J10: Home's file list and what a user does with it, from Home started after the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own HomeScreen and
     * the Device it holds.
     */
    private final HomeScreen home = new HomeScreen();
    private final Device dev = home.dev;

    @Test
    public void j4_withoutStorageAccessTheGuideAsks_aDenialToasts_anAllowLoads() throws Exception {
        pdf("Download/Alpha.pdf", 1, NOV_2023);
        // With userAllows false the guide must show, and a tap on Allow must end in the denial
        // toast and an empty list; setting it true lets the second tap load Alpha.
        dev.userAllows = false;
        home.start();
        assertTrue(dev.texts().contains("Please allow access to your files to read PDFs"));
        dev.click("tvAllowPermission");
        assertEquals("Permission denied", Device.lastToast());
        assertEquals(Collections.emptyList(), home.names());

        dev.userAllows = true;
        dev.click("tvAllowPermission");
        assertEquals(Collections.singletonList("Alpha"), home.names());
    }

    @Test
    public void j5_everyPdfIsListedWithDateSizeAndStatus_refreshReloads_gridShowsThem() throws Exception {
        pdf("Download/Alpha.pdf", 1, MAR_2021);
        File beta = pdf("Documents/Beta.pdf", 2, NOV_2023);
        File gamma = pdf("Download/old/Gamma.pdf", 3, JUN_2022);
        // A non-PDF file in a scanned folder must not be listed.
        new File(Device.sharedStorage(), "Download/notes.txt").createNewFile();
        // What the viewer left on earlier readings.
        Utils.INSTANCE.saveProgressReadingSharePreference(dev.app, beta.getPath(), 40);
        // Saved progress drives the status column: 40 shows as 40%, 100 as Complete, and Alpha,
        // with nothing saved, as New.
        Utils.INSTANCE.saveProgressReadingSharePreference(dev.app, gamma.getPath(), 100);
        dev.grantStorage();
        home.start();

        // The default order is newest first: Beta (NOV_2023), Gamma (JUN_2022), Alpha (MAR_2021),
        // whatever folder each sits in.
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), home.names());
        // Only the first ten characters, the date, are compared, so any time part after them
        // doesn't matter.
        assertEquals("2023-11-14", home.text("Beta", R.id.tvLastModified).substring(0, 10));
        assertEquals(Formatter.formatShortFileSize(dev.app, beta.length()), home.text("Beta", R.id.tvFileSize));
        assertEquals("40%", home.text("Beta", R.id.tvStatusReading));
        assertEquals("Complete", home.text("Gamma", R.id.tvStatusReading));
        assertEquals("New", home.text("Alpha", R.id.tvStatusReading));

        // Delta is dated one below Alpha, so after the refresh it is the oldest and comes last.
        pdf("Download/Delta.pdf", 1, MAR_2021 - 1);
        home.pullToRefresh();
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha", "Delta"), home.names());

        // The same icon switches list to grid and back; the rows' view id tells which is showing,
        // and the order must not change.
        dev.click("ivListGridView");
        assertEquals(R.id.rvPdfFilesGrid, home.rows().getId());
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha", "Delta"), home.names());
        dev.click("ivListGridView");
        assertEquals(R.id.rvPdfFiles, home.rows().getId());
    }

    @Test
    public void j6_aPdfOpenedAndLeftIsListedUnderRecent() throws Exception {
        pdf("Download/Alpha.pdf", 1, MAR_2021);
        File beta = pdf("Download/Beta.pdf", 4, NOV_2023);
        dev.grantStorage();
        home.start();

        // Tapping a row's content opens the viewer with the file's path as the file_path extra.
        home.tap("Beta", R.id.clItemContent);
        assertTrue(dev.top() instanceof PdfViewerActivityKt);
        assertEquals(beta.getPath(), dev.top().getIntent().getStringExtra("file_path"));
        // Opening and leaving the viewer is what puts Beta in Recent; Alpha, never opened, stays
        // out.
        dev.back();
        dev.click("tabRecent");
        assertEquals(Collections.singletonList("Beta"), home.names());
    }

    @Test
    public void j7_theHeartAddsToFavorite_aSecondTapTakesItOff() throws Exception {
        pdf("Download/Alpha.pdf", 1, MAR_2021);
        pdf("Download/Beta.pdf", 1, NOV_2023);
        dev.grantStorage();
        home.start();

        // The Favorite tab is reached through Recent, so the list checked is shown after the heart
        // tap.
        home.tap("Alpha", R.id.ivFavorite);
        dev.click("tabRecent");
        dev.click("tabFavorite");
        assertEquals(Collections.singletonList("Alpha"), home.names());

        // The second tap takes Alpha off, and since Beta was never marked the Favorite list is
        // empty.
        home.tap("Alpha", R.id.ivFavorite);
        dev.click("tabAllDocument");
        dev.click("tabFavorite");
        assertEquals(Collections.emptyList(), home.names());
    }

    @Test
    public void j8_theFilterDialogReorders_andItsChoiceIsKeptAfterARestart() throws Exception {
        pdf("Download/Beta.pdf", 1, MAR_2021);
        pdf("Download/Alpha.pdf", 2, JUN_2022);
        pdf("Download/Gamma.pdf", 3, NOV_2023);
        dev.grantStorage();
        home.start();
        assertEquals(Arrays.asList("Gamma", "Alpha", "Beta"), home.names());

        // The dialog is opened again before each choice; name plus ascending plus grid gives
        // Alpha, Beta, Gamma in the grid view.
        dev.click("btnFilter");
        dev.click("rbName");
        dev.click("btnFilter");
        dev.click("rbAscending");
        dev.click("btnFilter");
        dev.click("llGridView");
        List<String> byName = Arrays.asList("Alpha", "Beta", "Gamma");
        assertEquals(byName, home.names());
        assertEquals(R.id.rvPdfFilesGrid, home.rows().getId());

        // After a restart the sort key, the order and the grid layout must all come back as
        // chosen.
        home.restart();
        assertEquals(byName, home.names());
        assertEquals(R.id.rvPdfFilesGrid, home.rows().getId());
    }

    @Test
    public void j9_searchNarrowsAsTheUserTypes_showsNotFound_andOpensAResult() throws Exception {
        pdf("Download/Annual report.pdf", 1, MAR_2021);
        File budget = pdf("Download/Budget.pdf", 1, JUN_2022);
        pdf("Download/Report draft.pdf", 1, NOV_2023);
        dev.grantStorage();
        home.start();
        dev.click("llSearch");
        assertTrue(dev.top() instanceof SearchActivity);
        EditText search = (EditText) dev.find("etSearch");

        // REP matches both names containing report in any case, and Report draft (NOV_2023) lists
        // before Annual report (MAR_2021); settle lets the filtering finish before the names are
        // read.
        search.setText("REP");
        dev.settle();
        assertEquals(Arrays.asList("Report draft", "Annual report"), home.names());
        // REPX matches nothing, so the list is empty and the not-found text shows; bud then hides
        // it again.
        search.setText("REPX");
        dev.settle();
        assertEquals(Collections.emptyList(), home.names());
        assertEquals(View.VISIBLE, dev.find("tvNoFileFound").getVisibility());
        search.setText("bud");
        dev.settle();
        assertEquals(View.GONE, dev.find("tvNoFileFound").getVisibility());
        // A search result opens the viewer the same way a Home row does, passing the file's path.
        home.tap("Budget", R.id.clItemContent);
        assertTrue(dev.top() instanceof PdfViewerActivityKt);
        assertEquals(budget.getPath(), dev.top().getIntent().getStringExtra("file_path"));
    }

    @Test
    public void j10_theMoreMenuMakesAShortcut_showsInfo_shares_andMovesToTheRecycleBin() throws Exception {
        File alpha = pdf("Download/Alpha.pdf", 2, NOV_2023);
        pdf("Download/Beta.pdf", 1, MAR_2021);
        dev.grantStorage();
        home.start();

        // Each of the four actions starts by opening the row's more menu again.
        home.tap("Alpha", R.id.ivMoreAction);
        dev.click("llCreateShortcut");
        // The pinned shortcut carries the file's path in the same file_path extra the viewer
        // reads.
        Intent shortcut = dev.app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(alpha.getPath(), shortcut.getStringExtra("file_path"));

        home.tap("Alpha", R.id.ivMoreAction);
        dev.click("llInfoFile");
        List<String> info = dev.texts();
        // The info screen must show the name with its extension, the date, the full path and the
        // formatted size.
        assertTrue(info.containsAll(Arrays.asList("Alpha.pdf", "2023-11-14", alpha.getPath(),
                Formatter.formatShortFileSize(dev.app, alpha.length()))));
        dev.back();

        home.tap("Alpha", R.id.ivMoreAction);
        dev.click("llShareFile");
        // The share intent is the last one sent to the system; any chooser wrappers are peeled off
        // until the inner intent remains.
        Intent shared = dev.external.get(dev.external.size() - 1);
        while (Intent.ACTION_CHOOSER.equals(shared.getAction())) shared = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file must be shared through the app's content provider authority as a content URI.
        assertEquals("content://com.evvoria.scaner.provider", stream.getScheme() + "://" + stream.getAuthority());

        home.tap("Alpha", R.id.ivMoreAction);
        dev.click("llMoveToRecycleBin");
        // Confirming the removal takes Alpha out of the list, leaving only Beta.
        dev.click("tvRemove");
        assertEquals(Collections.singletonList("Beta"), home.names());
    }
}
