package com.evvoria.scaner.viewer;

import com.evvoria.scaner.Device;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

/** Small PDFs for the viewer tests, written with iText into shared storage. */
final class TestPdf {
    private TestPdf() {
    }

    /** A PDF of the given pages under Download/ (password-protected when a password is given). */
    static File write(String name, int pages, String password) throws Exception {
        File file = new File(Device.sharedStorage(), "Download/" + name);
        file.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            writer.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        }
        document.open();
        for (int i = 1; i <= pages; i++) {
            if (i > 1) document.newPage();
            document.add(new Paragraph("Page " + i, new Font(Font.FontFamily.HELVETICA, 96, Font.BOLD)));
        }
        document.close();
        return file;
    }

    /** The first bytes of a PDF whose catalog comes first, cut inside its first page, as a broken download leaves it. */
    static File cut(String name) throws Exception {
        File file = new File(Device.sharedStorage(), "Download/" + name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.writeString(file.toPath(), "%PDF-1.4\n1 0 obj\n<</Type/Catalog/Pages 2 0 R>>\nendobj\n"
                + "2 0 obj\n<</Type/Pages/Kids[3 0 R]/Count 1>>\nendobj\n3 0 obj\n<</Type/Page/Parent 2 0 R/MediaBox[0 0 ");
        return file;
    }

    /** Runs the main looper until the condition holds, giving background threads real time (10 s at most). */
    static void await(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the view has drawn its pages (PDFView renders on its own thread). */
    static void awaitRendered(com.github.barteksc.pdfviewer.PDFView view) throws Exception {
        await(() -> "SHOWN".equals(String.valueOf((Object) org.robolectric.util.ReflectionHelpers.getField(view, "state"))));
    }

    /** The intent inside a chooser (and a chooser of a chooser). */
    static android.content.Intent shared(android.content.Intent intent) {
        while (android.content.Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        }
        return intent;
    }
}
