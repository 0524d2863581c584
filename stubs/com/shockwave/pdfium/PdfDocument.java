// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android, whose native library cannot load
// on a desktop JVM). Holds an Apache PDFBox document opened by the stand-in PdfiumCore.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.util.List;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;
    final ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(PDDocument document, ParcelFileDescriptor parcelFileDescriptor) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /** The document information dictionary. */
    public static class Meta {
        /**
         * Creation and modification dates are not kept, unlike pdfium-android's Meta, which also
         * offers getCreationDate and getModDate.
         */
        final String title;
        final String author;
        final String subject;
        final String keywords;
        final String creator;
        final String producer;

        Meta(String title, String author, String subject, String keywords, String creator, String producer) {
            this.title = title;
            this.author = author;
            this.subject = subject;
            this.keywords = keywords;
            this.creator = creator;
            this.producer = producer;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getSubject() {
            return subject;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getCreator() {
            return creator;
        }

        public String getProducer() {
            return producer;
        }
    }

    /** One outline (table of contents) entry. */
    public static class Bookmark {
        /**
         * This stub has no hasChildren(), unlike pdfium-android's Bookmark, so only getChildren()
         * tells whether an entry has sub-entries.
         */
        final String title;
        final long pageIdx;
        final List<Bookmark> children;

        Bookmark(String title, long pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    /** A link annotation: bounds in page coordinates, and a target page or a URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
