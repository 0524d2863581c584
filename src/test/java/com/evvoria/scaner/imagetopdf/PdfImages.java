/*
 * Makes small test pictures and reads back what a PDF draws. picture and write give one-colour
 * JPEG or PNG files on disk; pages walks each page's content with iText's parser and records the
 * size and placement of the picture that page draws. The tests write pictures with the first two,
 * have the app convert them, then check the result with pages.
 */
package com.evvoria.scaner.imagetopdf;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test data and reading back: small pictures, and the pictures that each page of a PDF draws. */
public final class PdfImages {
    private PdfImages() {
    }

    /** A picture of w x h pixels in one colour, as JPEG or PNG bytes. */
    public static byte[] picture(int w, int h, Bitmap.CompressFormat format) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 matters only for JPEG, since PNG output is lossless.
        bitmap.compress(format, 90, out);
        return out.toByteArray();
    }

    public static File write(File file, byte[] data) throws IOException {
        // Missing parent folders are made first, so paths such as DCIM/tall.png work in empty
        // storage.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /**
     * For each page, the last picture it draws (null for none): {pixel width, pixel height, drawn
     * width, drawn height, x, y} in points.
     */
    public static List<float[]> pages(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        PdfReaderContentParser parser = new PdfReaderContentParser(reader);
        List<float[]> pages = new ArrayList<>();
        for (int p = 1; p <= reader.getNumberOfPages(); p++) {
            // A one-slot array, because the anonymous listener can only write through an
            // effectively final reference; each picture on the page overwrites the slot, so the
            // last one drawn wins.
            float[][] found = {null};
            parser.processContent(p, new RenderListener() {
                @Override
                public void renderImage(ImageRenderInfo info) {
                    try {
                        Matrix m = info.getImageCTM();
                        // The image dictionary gives the pixel size; the transform matrix gives
                        // the drawn size (I11, I22) and lower-left corner (I31, I32), which read
                        // true while the picture is drawn unrotated and unskewed.
                        found[0] = new float[]{
                                info.getImage().getDictionary().getAsNumber(PdfName.WIDTH).floatValue(),
                                info.getImage().getDictionary().getAsNumber(PdfName.HEIGHT).floatValue(),
                                m.get(Matrix.I11), m.get(Matrix.I22), m.get(Matrix.I31), m.get(Matrix.I32)};
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void beginTextBlock() {
                }

                @Override
                public void renderText(TextRenderInfo info) {
                }

                @Override
                public void endTextBlock() {
                }
            });
            // The entry stays null when the page draws no picture.
            pages.add(found[0]);
        }
        reader.close();
        return pages;
    }
}
