/*
 * Shows a finished PDF and lets the user share it or close the screen. The file path and title
 * come from the "path" and "name" extras of the launching intent. The file is sent to the media
 * scanner and rendered with PDFView. A native ad is shown only for users who have not upgraded and
 * while AdsManager's flag allows it; otherwise the ad view is hidden.
 */
package com.evvoria.scaner.activity.savefile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.ads.TemplateView;
import com.evvoria.scaner.utils.Utils;

import java.io.File;

public class SaveFileActivity extends AppCompatActivity {
    ImageView btnShare, btnGoHome;

    PDFView pdfView;

    RelativeLayout relativeLayouts;

    String mPathFile;
    TextView tvFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_file);
        Utils.INSTANCE.changeStatusBarColor(this, AdsManager.INSTANCE.getColorPrimary());
        initView();
        addNewFileToListAllFile();
        handleEvent();
    }

    private void initView() {
        pdfView = findViewById(R.id.pdf_view);
        relativeLayouts = findViewById(R.id.relativeLayouts);
        relativeLayouts.setBackgroundColor(AdsManager.INSTANCE.getColorPrimary());

        // The "path" extra must be present, because new File(null) below throws a
        // NullPointerException.
        mPathFile = getIntent().getStringExtra("path");
        tvFileName = findViewById(R.id.tv_title);
        tvFileName.setText(getIntent().getStringExtra("name"));

        // Broadcasts the file URI so the media store indexes the newly written file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(mPathFile)));
        sendBroadcast(intent);

        pdfView.fromFile(new File(mPathFile)).load();

        TemplateView templateView = findViewById(R.id.my_template);
        // An upgraded user never sees the ad; for everyone else, IS_SHOW_NATIVE_ADS decides
        // between loading it and hiding the view.
        if (!BillingClientSetup.isUpgraded(this)) {
            if (AdsManager.INSTANCE.getIS_SHOW_NATIVE_ADS()) {
                Utils.INSTANCE.loadNativeAds(this, templateView, getString(R.string.ads_native_result_file_id));
            } else {
                templateView.setVisibility(View.GONE);
            }
        } else {
            templateView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void handleEvent() {
        findViewById(R.id.imbtnShare).setOnClickListener(v -> {
            // Shares the same path that was rendered, using the application context.
            Utils.INSTANCE.shareFile(getApplicationContext(), mPathFile);
        });
        findViewById(R.id.btnGoHome).setOnClickListener(v -> {
            // Closes only this screen and returns to whatever launched it.
            finish();
        });
    }

    private void addNewFileToListAllFile() {
    }

}
