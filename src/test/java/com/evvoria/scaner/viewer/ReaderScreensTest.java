/*
 * Robolectric tests of the PDF reader, converter, PDF-to-image and file-list screens on a 360x640
 * dp screen with native graphics, driven through the Device helper by clicking views by their id
 * names. PdfRenderer is replaced by ShadowPdfRenderer, and printing goes to PrintSpooler, which
 * records the printed bytes. Each test writes its own PDFs with TestPdf and opens screens with
 * path, name and type extras. It then checks the activity on top, toasts, texts on screen, printed
 * bytes and intents sent to other apps.
 */
package com.evvoria.scaner.viewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.ShadowPdfRenderer;
import com.evvoria.scaner.activity.convert.PdfConvertActivity;
import com.evvoria.scaner.activity.convert.pdftoimage.PdfToImageActivity;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.reader.ListFileActivity;
import com.evvoria.scaner.activity.reader.PdfReaderActivity;
import com.evvoria.scaner.model.ItemFile2;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Screens by intent (issue 8): J18 reader, J19 convert, J20 PDF to image, J21 file list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp",
        shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class, PrintSpooler.class})
public class ReaderScreensTest {
    // JUnit makes a new test instance for each test, so each test gets a fresh Device.
    private final Device device = new Device();

    @Before
    public void freshPhone() {
        // Both lists are static, so without clearing them, files or prints from an earlier test
        // would show up in the file list or the print count.
        HomeActivity2.listAllFiles.clear();
        PrintSpooler.documents.clear();
    }

    private Activity open(Class<?> screen, File pdf, int type) {
        // The type extra changes what a screen does: reader type 1 prints on opening, and
        // converter type 2 lets the convert button proceed.
        return device.start(new Intent(device.app, screen).putExtra("path", pdf.getAbsolutePath())
                .putExtra("name", pdf.getName()).putExtra("type", type));
    }

    private PDFView pdfView() {
        return (PDFView) device.find("pdfView");
    }

    private Intent shared() {
        // Takes the newest intent sent to another app off device.external and unwraps any chooser
        // around it. A second call therefore sees the next older one, and the call fails when
        // nothing was sent.
        return TestPdf.shared(device.external.remove(device.external.size() - 1));
    }

    @Test
    public void j18_readerShowsPdf_sheetPrintsSharesAndSwitches() throws Exception {
        File pdf = TestPdf.write("two.pdf", 2, null);
        open(PdfReaderActivity.class, pdf, 0);
        assertEquals(2, pdfView().getPageCount());
        // Opening with type 0 must not print anything.
        assertTrue(PrintSpooler.documents.isEmpty());

        device.click("btnMore");
        assertTrue(device.texts().contains("two.pdf"));
        device.click("btnPrintDialog");
        // The print dialog must send the PDF's bytes unchanged to the spooler.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), PrintSpooler.documents.get(0));

        device.click("btnMore");
        device.click("btnShare");
        // The shared stream must be a content URI of the app's provider authority rather than a
        // file URI.
        assertEquals("com.evvoria.scaner.provider", ((Uri) shared().getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // PDFView renders on its own thread, so the pixel check below needs the pages already
        // drawn.
        TestPdf.awaitRendered(pdfView());
        device.click("btnMore");
        device.click("switchNightMode");
        // The centre pixel's luminance must be under 0.2, on a scale where white is 1.0, so the
        // page is no longer drawn light.
        assertTrue("page drawn dark", Color.luminance(centre(pdfView())) < 0.2f);
        device.click("btnMore");
        device.click("switchHorizontal");
        assertFalse(pdfView().isSwipeVertical());

        device.click("btnMore");
        device.click("btnGotoPage");
        ((EditText) device.find("edtPageNumber")).setText("2");
        device.click("btnOke");
        // The dialog takes 1-based page numbers while PDFView counts from 0, so entering 2 lands
        // on index 1.
        assertEquals(1, pdfView().getCurrentPage());

        device.click("btnMore");
        device.click("btnPdfToImage");
        // From the reader, PDF to image leads to the convert screen, not straight to
        // PdfToImageActivity.
        assertEquals(PdfConvertActivity.class, device.top().getClass());
    }

    private static int centre(View view) {
        // Draws the whole view into a bitmap of its own size. The middle pixel then comes from
        // integer halves of width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void reader_printTypePrintsAtOnce_lockedPdfShowsPasswordMessage() throws Exception {
        File pdf = TestPdf.write("two.pdf", 2, null);
        open(PdfReaderActivity.class, pdf, 1);
        // Type 1 prints on opening, so one document is recorded without any click.
        assertEquals(1, PrintSpooler.documents.size());

        File locked = TestPdf.write("locked.pdf", 1, "1234");
        // A password-protected file opened with type 1 shows the password message and hides the
        // PDF view instead of printing, so the count stays at 1.
        open(PdfReaderActivity.class, locked, 1);
        String message = device.app.getString(R.string.txt_pass_word);
        assertEquals(message, Device.lastToast());
        assertEquals(1, PrintSpooler.documents.size());
        assertTrue(device.texts().contains(message));
        assertEquals(View.GONE, pdfView().getVisibility());

        device.click("btnMore");
        device.click("btnGotoPage");
        ((EditText) device.find("edtPageNumber")).setText("");
        // An empty page number gives a toast instead of moving to a page.
        device.click("btnOke");
        assertEquals(device.app.getString(R.string.txt_please_enter_number), Device.lastToast());
    }

    @Test
    public void j19_convertPreviewsThenConvertOpensPdfToImage() throws Exception {
        File pdf = TestPdf.write("two.pdf", 2, null);
        open(PdfConvertActivity.class, pdf, 0);
        device.click("btnConvert");
        // With type 0, the convert button leaves the same screen on top.
        assertEquals("only type 2 converts", PdfConvertActivity.class, device.top().getClass());

        // Closes the first convert screen, so only the second one is on the stack.
        device.back();
        open(PdfConvertActivity.class, pdf, 2);
        assertEquals(2, pdfView().getPageCount());
        device.click("btnConvert");
        assertEquals(PdfToImageActivity.class, device.top().getClass());
        // After converting, the convert screen has finished, leaving PdfToImageActivity alone on
        // the stack.
        assertEquals(1, device.stack.size());
    }

    @Test
    public void j20_everyPageBecomesJpeg_tickedOnesShared() throws Exception {
        File pdf = TestPdf.write("two.pdf", 2, null);
        device.start(new Intent(device.app, PdfToImageActivity.class).putExtra("path", pdf.getAbsolutePath()));
        RecyclerView list = (RecyclerView) device.find("rvImageConverts");
        // Pages are converted off the main thread, so the test waits until there is one row per
        // page.
        TestPdf.await(() -> list.getAdapter().getItemCount() == 2);
        device.settle();
        assertTrue(device.texts().contains(device.app.getString(R.string.txt_pdf_to_image))); // the screen's title
        // Each page is stored in EvvoRiaImage as the PDF's base name plus a 1-based page number,
        // with no extension.
        File folder = new File(device.app.getExternalFilesDir(null), "EvvoRiaImage");
        for (String page : new String[]{"two_1", "two_2"}) {
            byte[] jpeg = Files.readAllBytes(new File(folder, page).toPath());
            // Only the JPEG start-of-image marker FF D8 is checked, not the rest of the image.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
        }

        // The shared URI ending in two_2 shows that adapter position 0 holds the second page's
        // image. Tapping a row's share icon ticks it, and the bar's share button then sends the
        // ticked images.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnShare).performClick();
        device.find("relativeLayouts").findViewById(R.id.btnShare).performClick();
        device.settle();
        Intent send = shared();
        // One ticked image still goes out as ACTION_SEND_MULTIPLE with a list of streams.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertTrue(uris.get(0).getPath().endsWith("two_2"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnShare).performClick();
        device.find("relativeLayouts").findViewById(R.id.btnShare).performClick();
        // After the first share, ticking the other row and sharing again gives the choose-image
        // toast instead of a send.
        assertEquals("Please choose image to share", Device.lastToast());
        // After 11 minutes of simulated time, the most recent wake lock must no longer be held.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld()); // the CPU may sleep again
    }

    @Test
    public void pdfToImage_notAPdfShowsMessageAndLeaves() throws Exception {
        // The file stops partway through its first page object, so it cannot be opened as a PDF.
        File broken = TestPdf.cut("broken.pdf");
        device.start(new Intent(device.app, PdfToImageActivity.class).putExtra("path", broken.getAbsolutePath()));
        // The failure is reported from background work, so the test waits for a toast and then
        // settles to let the screen finish.
        TestPdf.await(() -> Device.lastToast() != null);
        device.settle();
        assertEquals(device.app.getString(R.string.txt_format_pdf), Device.lastToast());
        // The screen finishes itself, leaving nothing on the stack.
        assertTrue(device.stack.isEmpty());
    }

    private File found(String name, long modified, int pages) throws Exception {
        // Page count sets the file size, and the sort tests rely on 1, 2 and 3 pages giving sizes
        // in that order.
        File pdf = TestPdf.write(name, pages, null);
        pdf.setLastModified(modified);
        // The list screen shows entries from HomeActivity2.listAllFiles, so adding a file here is
        // what makes it appear.
        HomeActivity2.listAllFiles.add(new ItemFile2(R.drawable.ic_pdf, pdf.getAbsolutePath(), pdf.getName(),
                pdf.lastModified(), pdf.length(), false, false));
        return pdf;
    }

    private List<String> rows() {
        RecyclerView list = (RecyclerView) device.find("rvListFile");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so this
            // needs every row on screen.
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtNameFile)).getText().toString());
        }
        return names;
    }

    private Activity tapRow(int position) {
        RecyclerView list = (RecyclerView) device.find("rvListFile");
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutMain).performClick();
        // Returns whatever activity is on top once the tap has been handled.
        return device.settle();
    }

    @Test
    public void j21_listShowsHomeFiles_tapOpensReaderOrConverter() throws Exception {
        found("report.pdf", 1_000_000L, 1);
        File notes = found("notes.pdf", 2_000_000L, 1);
        device.start(new Intent(device.app, ListFileActivity.class).putExtra("type", 1));
        // Rows keep the order the files were added in (report, then notes), even though notes is
        // newer.
        assertEquals(List.of("report.pdf", "notes.pdf"), rows());
        Activity reader = tapRow(1);
        assertEquals(PdfReaderActivity.class, reader.getClass());
        assertEquals(notes.getAbsolutePath(), reader.getIntent().getStringExtra("path"));
        // List type 1 passes the same type on to the reader, together with the tapped file's path.
        assertEquals(1, reader.getIntent().getIntExtra("type", -1));

        device.start(new Intent(device.app, ListFileActivity.class).putExtra("type", 2));
        assertEquals(PdfConvertActivity.class, tapRow(0).getClass());
    }

    @Test
    public void listSortAndSearch_tapOpensTheRowShown() throws Exception {
        found("beta.pdf", 3_000_000L, 2);
        found("alpha.pdf", 1_000_000L, 1);
        // Names, dates and sizes each give a different order: newest first is beta, gamma, alpha,
        // and largest first is gamma, beta, alpha.
        File gamma = found("gamma.pdf", 2_000_000L, 3); // dates and sizes in other orders
        device.start(new Intent(device.app, ListFileActivity.class));

        device.click("btnSort");
        device.click("tv_a_to_z");
        // Sorting can finish after the click returns, so the test waits for the expected first row
        // before checking the whole order.
        TestPdf.await(() -> rows().get(0).equals("alpha.pdf"));
        assertEquals(List.of("alpha.pdf", "beta.pdf", "gamma.pdf"), rows());
        device.click("btnSort");
        device.click("tv_z_to_a");
        TestPdf.await(() -> rows().get(0).equals("gamma.pdf"));
        assertEquals(List.of("gamma.pdf", "beta.pdf", "alpha.pdf"), rows());
        device.click("btnSort");
        device.click("tv_smallest_first");
        TestPdf.await(() -> rows().get(0).equals("alpha.pdf"));
        assertEquals(List.of("alpha.pdf", "beta.pdf", "gamma.pdf"), rows());
        device.click("btnSort");
        // Largest first is chosen by clicking its check-mark view, imv_check_4.
        device.click("imv_check_4"); // largest first
        TestPdf.await(() -> rows().get(0).equals("gamma.pdf"));
        assertEquals(List.of("gamma.pdf", "beta.pdf", "alpha.pdf"), rows());
        // The tap must open the file shown in that row after sorting, not the entry at that index
        // in listAllFiles.
        assertEquals(gamma.getAbsolutePath(), tapRow(0).getIntent().getStringExtra("path"));
        device.back();

        device.click("btnSearch");
        ((EditText) device.find("edtSearch")).setText("ALP");
        device.settle();
        // The search for "ALP" matches alpha.pdf regardless of case.
        assertEquals(List.of("alpha.pdf"), rows());
        ((EditText) device.find("edtSearch")).setText("zzz");
        device.settle();
        assertEquals(List.of(), rows());
        // When no file matches, the empty-state layout is shown.
        assertEquals(View.VISIBLE, device.find("layoutNotFile").getVisibility());
        device.click("btnHideSearch");
        // Closing the search brings back all three rows and hides the empty state.
        assertEquals(3, rows().size());
        assertEquals(View.GONE, device.find("layoutNotFile").getVisibility());
    }
}
