/*
 * Robolectric tests of turning pictures into a PDF. Pictures are written into shared storage,
 * picked on the chooser screen in a chosen order and converted, and the saved PDF is read back
 * through PdfImages to check its page count, pixel sizes and where each picture sits on the page.
 * Every test drives the app through one Device, which carries its taps, intents and storage. The
 * scale test calls the companion's createPdf directly and puts positionOfImageScale back to 0,
 * because that setting is shared by every later conversion.
 */
package com.evvoria.scaner.imagetopdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.imagetopdf.ChooseImageToPdfActivity;
import com.evvoria.scaner.activity.savefile.SaveFileActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NATIVE graphics gives real pixels to the JPEG and PNG pictures written here, and the qualifiers
 * fix a 360 x 640 dp screen for the grid and lists.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ImageToPdfTest {
    private final Device device = new Device();

    private static File putPicture(String path, int w, int h, Bitmap.CompressFormat format, long modified) throws Exception {
        File file = PdfImages.write(new File(Device.sharedStorage(), path), PdfImages.picture(w, h, format));
        file.setLastModified(modified);
        return file;
    }

    /**
     * Reads the pick-order badge at each adapter position, with an empty badge for an unpicked
     * picture; findViewHolderForAdapterPosition needs every position laid out, which holds for two
     * small pictures.
     */
    private List<String> badges(String list) {
        RecyclerView rv = (RecyclerView) device.find(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtIndexImage)).getText().toString());
        }
        return out;
    }

    /**
     * Settling after the click lets the badges rebind before they are read.
     */
    private void tap(int position) {
        ((RecyclerView) device.find("rv_chooseImageGrid")).findViewHolderForAdapterPosition(position).itemView.performClick();
        device.settle();
    }

    /**
     * J12: the Home floating button's screen lists, picks in order, converts, and shows the PDF;
     * it shares through the FileProvider and stays on Home's list after a refresh.
     */
    @Test
    public void picturesPickedInOrderBecomeOnePdfPageEach() throws Exception {
        // wide.jpg is the newer file, and the page order asserted below shows the grid lists it at
        // position 0 with tall.png at position 1.
        putPicture("Pictures/wide.jpg", 40, 30, Bitmap.CompressFormat.JPEG, 2_000_000_000_000L);
        putPicture("DCIM/tall.png", 30, 40, Bitmap.CompressFormat.PNG, 1_000_000_000_000L);
        device.grantStorage();
        device.start(new Intent(device.app, HomeActivity2.class));
        assertTrue(device.click("btnFloatingMenu") instanceof ChooseImageToPdfActivity);

        assertEquals(Arrays.asList("", ""), badges("rv_chooseImageGrid"));
        tap(0);
        tap(1);
        assertEquals(Arrays.asList("1", "2"), badges("rv_chooseImageGrid"));
        tap(0); // a second tap unpicks and renumbers
        assertEquals(Arrays.asList("", "1"), badges("rv_chooseImageGrid"));
        // Picking position 0 again makes it second, so tall.png at position 1, picked first, now
        // reads 1 and wide.jpg reads 2.
        tap(0);
        device.click("btnStyleVer");
        assertEquals(Arrays.asList("2", "1"), badges("rv_chooseImageVer"));

        device.click("tvConvertToPDF");
        ((EditText) device.find("edtNameFile")).setText("holiday");
        Activity saved = device.click("btnOK");

        assertTrue(saved instanceof SaveFileActivity);
        assertTrue(device.texts().contains("holiday"));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                device.app.getString(R.string.app_name) + "/holiday.pdf");
        List<float[]> pages = PdfImages.pages(pdf);
        assertEquals(2, pages.size());
        // Pages follow pick order, not list order: page 1 holds tall.png (30 x 40 pixels), page 2
        // wide.jpg (40 x 30).
        assertArrayEquals(new float[]{30, 40}, Arrays.copyOf(pages.get(0), 2), 0);
        assertArrayEquals(new float[]{40, 30}, Arrays.copyOf(pages.get(1), 2), 0);
        assertEquals(2, ((PDFView) device.find("pdf_view")).getPageCount());

        device.click("imbtnShare");
        // The share intent is the newest entry of device.external and may sit inside one or more
        // ACTION_CHOOSER wrappers, which the loop peels off through EXTRA_INTENT.
        Intent chooser = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        while (Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        Uri stream = chooser.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.evvoria.scaner.provider", stream.getAuthority());

        assertTrue(device.click("btnGoHome") instanceof HomeActivity2);
        // After going home, a pull to refresh must bring the new PDF into Home's list.
        device.pullDown(device.find("refresh_layout"));
        assertTrue(device.texts().toString(), device.texts().contains("holiday"));
    }

    /** J24: the saved-file screen shows the PDF, shares it through the FileProvider, goes home. */
    @Test
    public void savedFileIsShownSharedAndLeft() throws Exception {
        File pdf = new File(Device.sharedStorage(), "Download/scan.pdf");
        pdf.getParentFile().mkdirs();
        // A one-picture list gives a one-page PDF without using the chooser.
        ChooseImageToPdfActivity.Companion.createPdf(
                Arrays.asList(putPicture("Pictures/p.png", 20, 20, Bitmap.CompressFormat.PNG, 0).getPath()), pdf.getPath());
        device.start(new Intent(device.app, SaveFileActivity.class).putExtra("path", pdf.getPath()).putExtra("name", "scan"));
        assertTrue(device.texts().contains("scan"));
        assertEquals(1, ((PDFView) device.find("pdf_view")).getPageCount());

        device.click("imbtnShare");
        Intent chooser = device.external.get(device.external.size() - 1);
        while (Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, chooser.getAction());
        Uri stream = chooser.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evvoria.scaner.provider", stream.getAuthority());

        // Going home finishes this screen, and since it was started alone no activity is left on
        // top.
        device.click("btnGoHome");
        assertEquals(null, device.top());
    }

    /**
     * positionOfImageScale 0: a picture larger than the page shrinks to fit it keeping its shape,
     * a smaller one keeps one point a pixel; any other value stretches it over the page. Each is
     * centred.
     */
    @Test
    public void scaleRuleFitsShrinksOrStretches() throws Exception {
        String big = putPicture("Pictures/big.png", 1190, 421, Bitmap.CompressFormat.PNG, 0).getPath();
        String small = putPicture("Pictures/small.png", 100, 50, Bitmap.CompressFormat.PNG, 0).getPath();
        File pdf = new File(Device.sharedStorage(), "rule.pdf");
        ChooseImageToPdfActivity.Companion.createPdf(Arrays.asList(big, small), pdf.getPath());
        List<float[]> pages = PdfImages.pages(pdf);
        // Big: scale 595 / 1190 = 0.5 gives 595 x 210.5 points, at x 0 and y (842 - 210.5) / 2 =
        // 315.75.
        assertArrayEquals(new float[]{595, 210.5f, 0, 315.75f}, Arrays.copyOfRange(pages.get(0), 2, 6), 0.01f);
        // Small: 100 x 50 pixels stay 100 x 50 points, at x (595 - 100) / 2 = 247.5 and y (842 -
        // 50) / 2 = 396.
        assertArrayEquals(new float[]{100, 50, 247.5f, 396}, Arrays.copyOfRange(pages.get(1), 2, 6), 0.01f);

        ChooseImageToPdfActivity.Companion.setPositionOfImageScale(1);
        // The finally restores 0 even if the conversion throws.
        try {
            ChooseImageToPdfActivity.Companion.createPdf(Arrays.asList(small), pdf.getPath());
        } finally {
            ChooseImageToPdfActivity.Companion.setPositionOfImageScale(0);
        }
        // With value 1 the small picture covers the whole 595 x 842 page from 0, 0.
        assertArrayEquals(new float[]{595, 842, 0, 0}, Arrays.copyOfRange(PdfImages.pages(pdf).get(0), 2, 6), 0.01f);
    }
}
