/*
 * Opens generated PDFs in both viewer activities, PdfViewerActivityKt and PdfViewerActivity, and
 * drives their buttons through Device: go to page, page layout, dark theme, favourite, share and
 * back. TestPdf makes the files. Reading progress is read back through Utils, which keys it by
 * absolute path. Native graphics mode and a fixed 360x640 dp screen let PDFView lay out and draw
 * real pixels, which centre samples to tell light pages from dark. Page numbers typed in the
 * dialog count from one, while PDFView.getCurrentPage counts from zero.
 */
package com.evvoria.scaner.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.viewer.PdfViewerActivity;
import com.evvoria.scaner.activity.viewer.PdfViewerActivityKt;
import com.evvoria.scaner.utils.Utils;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The PDF viewers (issue 5): J11 PdfViewerActivityKt from Home's tap, J27 the Java viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PdfViewerTest {
    private final Device device = new Device();

    /** Opens the file with the intent that Home's tap sends (ItemFileAdapter.viewDocument). */
    private PDFView open(Class<?> viewer, File pdf) {
        // Returns the pdfView found after the start, so tests can read its page count, current
        // page and swipe direction.
        device.start(new Intent(device.app, viewer)
                .putExtra("file_path", pdf.getAbsolutePath()).putExtra("is_favorite", false));
        return (PDFView) device.find("pdfView");
    }

    /**
     * Types into the go-to-page dialog and confirms with btnOke; a refused number leaves the
     * dialog open.
     */
    private void goToPage(String number) {
        ((EditText) device.find("edtPageNumber")).setText(number);
        device.click("btnOke");
    }

    /**
     * A percentage stored under the file's absolute path.
     */
    private int progress(File pdf) {
        return Utils.INSTANCE.getProgressReadingSharePreference(device.app, pdf.getAbsolutePath());
    }

    @Test
    public void j11_homeTapOpensViewer_goToPage_backSavesProgress() throws Exception {
        File pdf = TestPdf.write("three.pdf", 3, null);
        PDFView view = open(PdfViewerActivityKt.class, pdf);
        assertEquals(3, view.getPageCount());
        assertTrue(device.texts().contains("three"));

        device.click("btnGotoPage");
        goToPage("3");
        // Page "3" typed is index 2 in PDFView.
        assertEquals(2, view.getCurrentPage());
        // An accepted page closes the dialog.
        assertNull(device.dialog());

        device.click("ivBackArrow");
        assertTrue(device.stack.isEmpty());
        // Three pages of three reached gives 100.
        assertEquals(100, progress(pdf));
    }

    @Test
    public void j11_pageViewDarkThemeFavouriteShare() throws Exception {
        File pdf = TestPdf.write("three.pdf", 3, null);
        PDFView view = open(PdfViewerActivityKt.class, pdf);
        // Pages start in vertical scrolling; btnPageViewType switches to horizontal and back
        // again.
        assertTrue(view.isSwipeVertical());
        device.click("btnPageViewType");
        assertFalse(view.isSwipeVertical());
        device.click("btnPageViewType");
        assertTrue(view.isSwipeVertical());

        // Waits for rendering so the centre pixel is a drawn page, white before the theme changes.
        TestPdf.awaitRendered(view);
        assertEquals(Color.WHITE, centre(view));
        device.click("btnDarkTheme");
        // The dark theme brings a new pdfView, so it is looked up again before waiting.
        TestPdf.awaitRendered(view = (PDFView) device.find("pdfView"));
        // A luminance below 0.2 counts as dark; pure black is 0.
        assertTrue("page drawn dark", Color.luminance(centre(view)) < 0.2f);
        assertTrue("the theme keeps the orientation", view.isSwipeVertical());

        device.click("btnFavourite");
        assertTrue(Utils.INSTANCE.isFileFavorite(pdf.getAbsolutePath(), device.app));
        device.click("btnFavourite");
        assertFalse(Utils.INSTANCE.isFileFavorite(pdf.getAbsolutePath(), device.app));

        device.click("ivShare");
        // TestPdf.shared turns the first recorded intent into the SEND intent it carries.
        Intent send = TestPdf.shared(device.external.get(0));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", uri.getScheme());
        assertEquals("com.evvoria.scaner.provider", uri.getAuthority());
    }

    private static int centre(PDFView view) {
        // Draws the whole view into an ARGB bitmap of its own size and returns the pixel at the
        // middle.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void j27_javaViewerWithSettingsDialog() throws Exception {
        File pdf = TestPdf.write("three.pdf", 3, null);
        PDFView view = open(PdfViewerActivity.class, pdf);
        assertEquals(3, view.getPageCount());

        device.click("ivSetting");
        // ivSetting opens the settings dialog whose entries are tapped next.
        assertNotNull(device.dialog());
        device.click("tvGotoPage");
        goToPage("2");
        // Page "2" typed is index 1.
        assertEquals(1, view.getCurrentPage());

        device.click("ivSetting");
        device.click("tvShareFile");
        Uri uri = TestPdf.shared(device.external.get(0)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evvoria.scaner.provider", uri.getAuthority());

        // Dismissed by hand so the next ivSetting tap opens a fresh dialog.
        device.dialog().dismiss();
        device.click("ivSetting");
        device.click("tvViewHorizontal");
        assertFalse(view.isSwipeVertical());
        // Choosing the horizontal view also closes the dialog.
        assertNull(device.dialog());
        device.click("ivSetting");
        device.click("tvPageByPage"); // back to continuous pages
        assertTrue(view.isSwipeVertical());
        device.click("btnDarkTheme");
        assertTrue("the theme keeps the orientation", view.isSwipeVertical());
        device.click("btnFavourite");
        assertTrue(Utils.INSTANCE.isFileFavorite(pdf.getAbsolutePath(), device.app));
        device.click("btnPageViewType"); // a rebuild keeps the flag, so the next tap unmarks
        device.click("btnFavourite");
        assertFalse(Utils.INSTANCE.isFileFavorite(pdf.getAbsolutePath(), device.app));
        // The icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.ic_unfavorite, shadowOf(((ImageView) device.find("btnFavourite")).getDrawable()).getCreatedFromResId());
        device.click("btnGotoPage");
        goToPage("3"); // read to the end in horizontal mode
        device.click("ivBackArrow");
        assertTrue(device.stack.isEmpty());
        assertEquals(100, progress(pdf));
    }

    /** n% is the furthest page reached over the page count, saved on leaving; it never goes down. */
    @Test
    public void progressFigureIsFurthestPageAndNeverGoesDown() throws Exception {
        File pdf = TestPdf.write("four.pdf", 4, null);
        open(PdfViewerActivityKt.class, pdf);
        assertEquals(0, progress(pdf));
        device.click("btnGotoPage");
        goToPage("3");
        device.click("btnGotoPage");
        goToPage("1");
        device.back();
        // The furthest page was 3 of 4, so 3 / 4 gives 75, though the last page visited was 1.
        assertEquals(75, progress(pdf));

        open(PdfViewerActivityKt.class, pdf);
        device.back();
        // Leaving at once after reopening keeps 75 and does not lower it.
        assertEquals(75, progress(pdf));

        File cut = TestPdf.cut("cut.pdf");
        open(PdfViewerActivityKt.class, cut);
        device.back();
        // TestPdf.cut gives a file the viewer cannot open, and its progress stays 0.
        assertEquals("a file that cannot be opened is not read", 0, progress(cut));

        open(PdfViewerActivityKt.class, pdf);
        device.click("btnGotoPage");
        goToPage("4");
        // Pausing and stopping the only screen, with no back press, saves 4 of 4 as 100.
        device.stack.get(0).pause().stop();
        assertEquals("saved when the app goes to the background", 100, progress(pdf));
    }

    @Test
    public void goToPageRefusesWrongOrEmptyNumber() throws Exception {
        File pdf = TestPdf.write("three.pdf", 3, null);
        PDFView view = open(PdfViewerActivityKt.class, pdf);
        String message = device.app.getString(R.string.txt_please_enter_number);
        device.click("btnGotoPage");
        // An empty field, zero and a number far past three pages each get the same toast.
        for (String wrong : new String[]{"", "0", "1000000"}) {
            goToPage(wrong);
            assertEquals(message, Device.lastToast());
            assertNotNull("dialog stays open for '" + wrong + "'", device.dialog());
            // After every refusal the page stays at index 0.
            assertEquals(0, view.getCurrentPage());
        }
        goToPage("2");
        assertEquals(1, view.getCurrentPage());

        device.back();
        // The Java viewer refuses an empty number the same way.
        view = open(PdfViewerActivity.class, pdf);
        device.click("btnGotoPage");
        goToPage("");
        assertEquals(message, Device.lastToast());
        assertNotNull(device.dialog());
        goToPage("3");
        assertEquals(2, view.getCurrentPage());
    }
}
