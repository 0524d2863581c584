package com.evvoria.scaner.activity.viewer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.utils.Utils;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Shows a Word, Excel, PowerPoint or text file from the "file_path" extra: its name in the action
 * bar and its text in a scrolling view. A .txt file shows as it is; the Office formats show the
 * text that Apache POI extracts. Share hands the file to a chooser, back closes the screen.
 */
public class OfficeViewerActivity extends AppCompatActivity {
    private String filePath;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_viewer);
        // The banner loads only for users who have not upgraded. Otherwise it is removed from the
        // layout.
        AdView adView = findViewById(R.id.adView);
        if (!BillingClientSetup.isUpgraded(this)) {
            Utils.INSTANCE.loadBannerAds(adView);
        } else {
            adView.setVisibility(View.GONE);
        }
        initView();
        handleEvents();
        new LoadTextTask().execute(filePath);
    }

    private void initView() {
        filePath = getIntent().getStringExtra("file_path");
        TextView tvOfficeViewer = findViewById(R.id.tvOfficeViewer);
        tvOfficeViewer.setText(new File(filePath).getName());

        // The document's text goes in a TextView inside a ScrollView, filling the frame.
        tvContent = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvContent.setPadding(padding, padding, padding, padding);
        tvContent.setTextIsSelectable(true);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tvContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout appFrame = findViewById(R.id.appFrame);
        appFrame.addView(scrollView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void handleEvents() {
        findViewById(R.id.ivBackArrow).setOnClickListener(v -> finish());
        findViewById(R.id.ivShare).setOnClickListener(v -> Utils.INSTANCE.shareFile(this, filePath));
    }

    /**
     * The text of the file at path: a .txt file read as UTF-8, any other file through POI's
     * extractors (.docx, .xlsx, .pptx, .doc, .xls, .ppt).
     */
    public static String readText(String path) throws Exception {
        File file = new File(path);
        if (path.endsWith(".txt")) {
            try (InputStream input = new FileInputStream(file)) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
                return output.toString("UTF-8");
            }
        }
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
            return extractor.getText();
        }
    }

    /**
     * Reads the text off the main thread. A file that cannot be read shows txt_cannot_read_file.
     */
    private class LoadTextTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... paths) {
            try {
                return readText(paths[0]);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String text) {
            super.onPostExecute(text);
            if (text != null) {
                tvContent.setText(text);
            } else {
                tvContent.setText(R.string.txt_cannot_read_file);
            }
        }
    }
}
