/*
 * Writes real files into Device's shared storage and opens each in OfficeViewerActivity with the
 * extras "file_path" and "is_favorite". One test builds a .docx with Apache POI, then follows the
 * share and back buttons. The other writes UTF-8 text, then a .docx holding plain text, to see the
 * read-failure message. shows matches a substring of any on-screen text, while texts().contains
 * needs one whole text to match.
 */
package com.evvoria.scaner.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.viewer.OfficeViewerActivity;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OfficeViewerTest {
    private final Device device = new Device();

    private void open(File file) {
        device.start(new Intent(device.app, OfficeViewerActivity.class)
                .putExtra("file_path", file.getPath()).putExtra("is_favorite", false));
    }

    /**
     * Used where the viewer may put the document text inside a larger string.
     */
    private boolean shows(String text) {
        return device.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** J26: a .docx shows its name and text; share hands it over; back closes. */
    @Test
    public void wordDocumentShowsItsTextSharesAndCloses() throws Exception {
        File docx = new File(Device.sharedStorage(), "Download/report.docx");
        docx.getParentFile().mkdirs();
        // Both resources close at the end of the block, so the file is fully written before the
        // viewer opens it.
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Quarterly figures");
            doc.createParagraph().createRun().setText("Sales rose");
            doc.write(out);
        }
        open(docx);
        assertTrue(device.texts().contains("report.docx"));
        // The two paragraphs are expected in one text, joined by a newline.
        assertTrue(shows("Quarterly figures\nSales rose"));

        device.click("ivShare");
        // The share may arrive wrapped in one or more chooser intents; the loop below unwraps
        // EXTRA_INTENT until the inner intent is left.
        Intent share = device.external.get(device.external.size() - 1);
        while (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a content URI under the app's provider authority, not a file path.
        assertEquals("com.evvoria.scaner.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        device.click("ivBackArrow");
        // top is null once the viewer has finished and no screen is left.
        assertNull(device.top());
    }

    /** A .txt shows as it is (UTF-8); a file that no extractor reads says so. */
    @Test
    public void textFileShowsAsItIsAndUnreadableFileSaysSo() throws Exception {
        File txt = new File(Device.sharedStorage(), "Download/notes.txt");
        txt.getParentFile().mkdirs();
        Files.write(txt.toPath(), "Crème brûlée\n  line two".getBytes(StandardCharsets.UTF_8));
        open(txt);
        // Accented letters and leading spaces must come through unchanged.
        assertTrue(device.texts().contains("Crème brûlée\n  line two"));

        File broken = new File(Device.sharedStorage(), "Download/broken.docx");
        // Named .docx but holding plain text, so reading it as a Word document fails.
        Files.write(broken.toPath(), "not a document".getBytes(StandardCharsets.UTF_8));
        open(broken);
        assertTrue(device.texts().contains(device.app.getString(R.string.txt_cannot_read_file)));
    }
}
