// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android, whose native library cannot load on
// a desktop JVM). The work is done by Apache PDFBox: opening (a wrong password or a broken file
// throws an IOException), page count and sizes in points, links, outline, and rendering a page
// into the given android.graphics.Bitmap (rendered with PDFRenderer into a BufferedImage, then
// copied with Bitmap.setPixels). Page sizes are the displayed sizes, i.e. with /Rotate applied.
// Calls are serialised on one lock, as PDFBox documents are not thread-safe.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private static final String TAG = "PdfiumCore";
    private static final Object LOCK = new Object();

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /** Reads the whole file behind fd; the descriptor is kept open until closeDocument. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        try {
            in.getChannel().position(0);
        } catch (IOException e) {
            // A pipe cannot seek: read it from where it stands.
        }
        // Not closed here: closing the stream would close the caller's descriptor.
        byte[] data = in.readAllBytes();
        synchronized (LOCK) {
            return new PdfDocument(load(data, password), fd);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        synchronized (LOCK) {
            return new PdfDocument(load(data, password), null);
        }
    }

    private static PDDocument load(byte[] data, String password) throws IOException {
        // A wrong password throws InvalidPasswordException, an IOException.
        PDDocument document = Loader.loadPDF(data, password == null ? "" : password);
        // pdfium refuses a document without pages, e.g. a cut file whose page tree PDFBox leaves empty.
        if (document.getNumberOfPages() == 0) {
            document.close();
            throw new IOException("file not in PDF format or corrupted");
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (LOCK) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks that the page exists; the returned handle is the page index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (LOCK) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        synchronized (LOCK) {
            return (int) displayWidth(doc.document.getPage(index));
        }
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        synchronized (LOCK) {
            return (int) displayHeight(doc.document.getPage(index));
        }
    }

    /** Page size in points (1/72 inch). */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (LOCK) {
            PDPage page = doc.document.getPage(index);
            return new Size((int) displayWidth(page), (int) displayHeight(page));
        }
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top-left corner at (startX, startY)
     * of the bitmap; the rest of the bitmap is left transparent.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        BufferedImage image = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setBackground(Color.WHITE);
            g.setColor(Color.WHITE);
            g.fillRect(startX, startY, drawSizeX, drawSizeY);
            g.translate(startX, startY);
            synchronized (LOCK) {
                PDPage page = doc.document.getPage(pageIndex);
                float scaleX = drawSizeX / displayWidth(page);
                float scaleY = drawSizeY / displayHeight(page);
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, g, scaleX, scaleY);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot render page " + pageIndex, e);
        } finally {
            g.dispose();
        }
        int[] pixels = image.getRGB(0, 0, bw, bh, null, 0, bw);
        bitmap.setPixels(pixels, 0, bw, 0, 0, bw, bh);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        synchronized (LOCK) {
            PDDocumentInformation info = doc.document.getDocumentInformation();
            return new PdfDocument.Meta(info.getTitle(), info.getAuthor(), info.getSubject(),
                    info.getKeywords(), info.getCreator(), info.getProducer());
        }
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        synchronized (LOCK) {
            return bookmarks(doc.document, doc.document.getDocumentCatalog().getDocumentOutline());
        }
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node == null) {
            return list;
        }
        for (PDOutlineItem item : node.children()) {
            long pageIdx = -1;
            try {
                PDPage page = item.findDestinationPage(document);
                if (page != null) {
                    pageIdx = document.getPages().indexOf(page);
                }
            } catch (IOException e) {
                Log.w(TAG, "Bad outline destination", e);
            }
            list.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, bookmarks(document, item)));
        }
        return list;
    }

    /** Link annotations of a page; bounds are in page coordinates (PDF user space). */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (LOCK) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    if (r == null) {
                        continue;
                    }
                    Integer destPage = null;
                    String uri = null;
                    PDAction action = link.getAction();
                    PDDestination dest = link.getDestination();
                    if (action instanceof PDActionURI) {
                        uri = ((PDActionURI) action).getURI();
                    } else if (action instanceof PDActionGoTo) {
                        dest = ((PDActionGoTo) action).getDestination();
                    }
                    if (dest instanceof PDNamedDestination) {
                        dest = doc.document.getDocumentCatalog()
                                .findNamedDestinationPage((PDNamedDestination) dest);
                    }
                    if (dest instanceof PDPageDestination) {
                        int n = ((PDPageDestination) dest).retrievePageNumber();
                        if (n >= 0) {
                            destPage = n;
                        }
                    }
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(),
                            r.getUpperRightX(), r.getLowerLeftY()), destPage, uri));
                }
            } catch (IOException e) {
                Log.w(TAG, "Cannot read links of page " + pageIndex, e);
            }
        }
        return links;
    }

    /**
     * Maps a rectangle in page coordinates to device coordinates of the page drawn at
     * (startX, startY) with size sizeX x sizeY, turned by rotate quarter turns clockwise.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, int rotate, RectF coords) {
        float[] a;
        float[] b;
        synchronized (LOCK) {
            PDPage page = doc.document.getPage(pageIndex);
            a = pageToDevice(page, startX, startY, sizeX, sizeY, rotate, coords.left, coords.top);
            b = pageToDevice(page, startX, startY, sizeX, sizeY, rotate, coords.right, coords.bottom);
        }
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]),
                Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    private static float[] pageToDevice(PDPage page, int startX, int startY, int sizeX, int sizeY,
                                        int rotate, float px, float py) {
        PDRectangle box = page.getCropBox();
        float w = box.getWidth();
        float h = box.getHeight();
        // Top-left origin on the unrotated page.
        float x = px - box.getLowerLeftX();
        float y = box.getUpperRightY() - py;
        int quarterTurns = ((page.getRotation() / 90 + rotate) % 4 + 4) % 4;
        for (int i = 0; i < quarterTurns; i++) {
            // One quarter turn clockwise: (x, y) in w x h goes to (h - y, x) in h x w.
            float nx = h - y;
            y = x;
            x = nx;
            float t = w;
            w = h;
            h = t;
        }
        return new float[]{startX + x * sizeX / w, startY + y * sizeY / h};
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (LOCK) {
            try {
                doc.document.close();
            } catch (IOException e) {
                Log.w(TAG, "Cannot close document", e);
            }
            if (doc.parcelFileDescriptor != null) {
                try {
                    doc.parcelFileDescriptor.close();
                } catch (IOException | RuntimeException e) {
                    // Under Robolectric on Java 17 closing needs --add-opens java.base/java.io.
                    Log.w(TAG, "Cannot close file descriptor", e);
                }
            }
        }
    }

    private static boolean quarterTurned(PDPage page) {
        return (page.getRotation() / 90) % 2 != 0;
    }

    private static float displayWidth(PDPage page) {
        PDRectangle box = page.getCropBox();
        return quarterTurned(page) ? box.getHeight() : box.getWidth();
    }

    private static float displayHeight(PDPage page) {
        PDRectangle box = page.getCropBox();
        return quarterTurned(page) ? box.getWidth() : box.getHeight();
    }
}
