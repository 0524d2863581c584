/*
 * Stands in for PrintManager.print under Robolectric and drives the given adapter through onStart,
 * onLayout and onFinish on the calling thread. It asks for all pages to be written to a temporary
 * file only from inside the adapter's layout-finished callback. Once the adapter reports the write
 * finished, it appends that file's bytes to the static documents list, which the tests read and
 * clear.
 */
package com.evvoria.scaner.viewer;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's print service for the tests (Robolectric has none): takes the document of a print
 * job as the system's print spooler does, layout first, then the pages written to a file, and
 * keeps what was written.
 */
@Implements(PrintManager.class)
public class PrintSpooler {
    /**
     * Static, so it outlives a test unless cleared. Each entry is one finished write, in call
     * order.
     */
    static final List<byte[]> documents = new ArrayList<>();

    @Implementation
    protected PrintJob print(String jobName, PrintDocumentAdapter adapter, PrintAttributes attributes) throws IOException {
        File out = File.createTempFile("print", ".pdf");
        out.deleteOnExit();
        // Without caller attributes, default attributes built with no settings are passed as both
        // the old and the new attributes.
        PrintAttributes attrs = attributes != null ? attributes : new PrintAttributes.Builder().build();
        adapter.onStart();
        adapter.onLayout(attrs, attrs, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                try {
                    // Opened read-write on the same temp file that is read back once the write
                    // finishes.
                    ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
                    adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                            new PrintDocumentAdapter.WriteResultCallback() {
                                @Override
                                public void onWriteFinished(PageRange[] pages) {
                                    try {
                                        // Runs only when the adapter reports success, so a failed
                                        // or cancelled write adds nothing to documents.
                                        documents.add(Files.readAllBytes(out.toPath()));
                                    } catch (IOException e) {
                                        throw new IllegalStateException(e);
                                    }
                                }
                            });
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, new Bundle());
        adapter.onFinish();
        // No PrintJob object is made, so callers always get null.
        return null;
    }
}
