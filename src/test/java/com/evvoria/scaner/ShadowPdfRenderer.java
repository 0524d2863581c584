// Stand-in for the native part of android.graphics.pdf.PdfRenderer (and PdfRenderer.Page), which
// Robolectric lacks: a Robolectric shadow that hands the work on to Apache PDFBox, as the pdfium
// stand-in in stubs/ does. Registered with @Config(shadows = {ShadowPdfRenderer.class,
// ShadowPdfRenderer.ShadowPage.class}) by the start command and the tests. Page sizes are in
// points (one pixel a point, as on Android); render draws the page over what the bitmap holds.
package com.evvoria.scaner;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PDFRenderer renderer;
    private PdfRenderer.Page openPage;

    /** Reads the whole file behind input; a broken or password-protected file throws IOException. */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        try {
            document = Loader.loadPDF(in.readAllBytes());
            // As on a phone, a document without pages (a cut file) is refused.
            if (document.getNumberOfPages() == 0) throw new IOException("no pages");
        } catch (IOException e) {
            throw new IOException("not a PDF file", e);
        }
        renderer = new PDFRenderer(document);
        this.input = input;
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (openPage != null) throw new IllegalStateException("Current page not closed");
        if (index < 0 || index >= getPageCount()) throw new IllegalArgumentException("Invalid page index");
        openPage = Shadow.newInstance(PdfRenderer.Page.class,
                new Class<?>[]{PdfRenderer.class, int.class}, new Object[]{realRenderer, index});
        return openPage;
    }

    @Implementation
    protected void close() {
        try {
            document.close();
            input.close();
        } catch (IOException | RuntimeException e) {
            // Closing is best effort, as on Android.
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
        }

        private PDPage page() {
            return owner.document.getPage(index);
        }

        private static boolean turned(PDPage page) {
            return (page.getRotation() / 90) % 2 != 0;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            PDRectangle box = page().getCropBox();
            return (int) (turned(page()) ? box.getHeight() : box.getWidth());
        }

        @Implementation
        protected int getHeight() {
            PDRectangle box = page().getCropBox();
            return (int) (turned(page()) ? box.getWidth() : box.getHeight());
        }

        /** Draws the page scaled to the whole bitmap (the program passes no clip and no matrix). */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            if (destClip != null || transform != null) {
                throw new UnsupportedOperationException("clip and matrix are not supported by this stand-in");
            }
            int w = destination.getWidth();
            int h = destination.getHeight();
            int[] pixels = new int[w * h];
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            // PDFBox clears the page area with the background colour first: the page is drawn on a
            // transparent layer, then laid over what the bitmap holds.
            BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = layer.createGraphics();
            try {
                g.setBackground(new Color(0, 0, 0, 0));
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                owner.renderer.renderPageToGraphics(index, g, (float) w / getWidth(), (float) h / getHeight());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot render page " + index, e);
            } finally {
                g.dispose();
            }
            Graphics2D over = image.createGraphics();
            over.drawImage(layer, 0, 0, null);
            over.dispose();
            destination.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
            owner.openPage = null;
        }
    }
}
