package com.evvoria.scaner.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.fragment.home.PdfFragment;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Home as a user meets it: PDFs in shared storage, the app started, the rows of the page on show. */
final class HomeScreen {
    /** Noon UTC of 2021-03-01, 2022-06-15 and 2023-11-14: each shows the same date in any zone. */
    static final long MAR_2021 = 1614600000000L, JUN_2022 = 1655294400000L, NOV_2023 = 1699963200000L;

    final Device dev = new Device();


    /** A PDF of that many pages written into shared storage, last modified at that time. */
    static File pdf(String relativePath, int pages, long modified) throws Exception {
        File file = new File(Device.sharedStorage(), relativePath);
        file.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 1; i <= pages; i++) {
            document.newPage();
            document.add(new Paragraph("Page " + i + " of " + relativePath));
        }
        document.close();
        file.setLastModified(modified);
        return file;
    }

    /** Home as the system starts it after the splash on a later start. */
    HomeScreen start() {
        dev.start(new Intent(dev.app, HomeActivity2.class));
        return this;
    }

    /** The user leaves Home with Back and starts the app again later, in a new process. */
    HomeScreen restart() {
        while (dev.dialog() != null) dev.back();
        dev.back();
        Device.newProcess();
        return start();
    }

    /** The list or the grid of the page on show, whichever is visible. */
    RecyclerView rows() {
        View search = dev.top().findViewById(R.id.rvSearch);
        if (search != null) return (RecyclerView) search;
        RecyclerView list = page().findViewById(R.id.rvPdfFiles);
        return list.getVisibility() == View.VISIBLE ? list : page().findViewById(R.id.rvPdfFilesGrid);
    }

    /** The pager's page on show (ViewPager2 tags its fragments "f" and the page's id). */
    View page() {
        HomeActivity2 home = (HomeActivity2) dev.top();
        int page = ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem();
        return home.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvFileName)).getText().toString());
        }
        return names;
    }

    String text(String name, int id) {
        return ((TextView) in(name, id)).getText().toString();
    }

    /** A view of the row that shows that name. */
    View in(String name, int id) {
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvFileName)).getText().toString().equals(name)) return row.findViewById(id);
        }
        throw new AssertionError("no row " + name + " in " + names());
    }

    void tap(String name, int id) {
        in(name, id).performClick();
        dev.settle();
    }

    /** A finger drags the list down from its top and lets go. */
    void pullToRefresh() {
        dev.pullDown(page().findViewById(R.id.refresh_layout));
    }
}
