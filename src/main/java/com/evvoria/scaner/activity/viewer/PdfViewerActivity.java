/*
 * Shows the PDF named by the launching intent's "file_path" extra in a PDFView, with a top bar, a
 * bottom button bar, a settings dialog and a go-to-page dialog. Each switch of orientation
 * (continuous vertical or page-by-page horizontal) or of theme reloads the whole document through
 * one of four builder methods. The builders start at currentPage, so the reader keeps their place.
 * The page-change listeners they install raise progressReading, and saveProgress turns it into a
 * percentage of pageCount that is stored per file path on stop and on back. The flags
 * isPageViewHorizontal and isNightMode pick the builder; favourite taps write the intent's
 * "is_favorite" extra because every builder reads it back.
 */
package com.evvoria.scaner.activity.viewer;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.database.ItemFileDatabase;
import com.evvoria.scaner.utils.Utiljava;
import com.evvoria.scaner.utils.Utils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

/**
 * Implements View.OnClickListener so the bar and floating buttons can share the one dispatching
 * onClick below.
 */
public class PdfViewerActivity extends AppCompatActivity implements View.OnClickListener {
    private FloatingActionButton fabConvertFile, fabMore, fabFavorite, fabShare, fabSnapScreen;
    private TextView tvConvertFile, tvShareFile, tvPageByPage, tvViewHorizontal, tvGotoPage, btnCancel, btnOke;
    private TextView tvPdfViewer;
    private EditText edtPageNumber;
    private ConstraintLayout clActionBar, clActionContent, layoutPdf;
    /**
     * isPageViewHorizontal and isNightMode decide which builder runs on each reload; isOpenActions
     * and isHideTopAndBottom remember the last toggle of the action content and of the tap-driven
     * bar hiding.
     */
    private boolean isOpenActions = false, isSwitchBetweenUpAndDown = false, isPageViewHorizontal = false, isHideTopAndBottom = false, isNightMode = false;
    private Dialog dialogSetting, dialogGotoPage;
    private ImageView ivSetting, btnGotoPage, btnPageViewType, btnDarkTheme, ivShare, btnFavourite, ivTypePageView, ivBackArrow;
    private LinearLayout bottom;
    /**
     * Overwritten from the intent's "is_favorite" extra by each builder, so it starts as the value
     * the caller passed, or false when the extra is absent.
     */
    private boolean fileIsFavorite;
    private PDFView pdfView;
    private String filePathPdf;
    /**
     * progressReading counts pages reached (highest zero-based page seen plus one), currentPage is
     * the zero-based page a reload starts at, and pageCount is the page total from getPageCount,
     * used as the divisor in saveProgress.
     */
    private int progressReading = 0, currentPage = 0, pageCount = 0;
    private ItemFileDatabase itemFileDatabase;
    private boolean isPageViewVertical = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        // Banner ads load only when the user has not upgraded and the ads flag allows banners;
        // otherwise the ad view is set GONE so it takes no space.
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.INSTANCE.getIS_SHOW_BANNER_ADS()) {
            loadAds();
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        Log.d("pageCount", "getProgressReading: " + Utils.INSTANCE.getProgressReadingSharePreference(this, filePathPdf));
        // The order matters: initView finds clActionBar, which the tap and scroll listeners
        // installed from initData use, and handleEvents wires listeners onto views and dialogs
        // that initData creates.
        initView();
        initData();
        handleEvents();
    }

    private void initView() {
        clActionBar = findViewById(R.id.clActionBar);
        // The full-screen window flag hides the status bar for this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Requests one banner; the only callback with an effect is a failed load, which sets the ad
     * view GONE.
     */
    private void loadAds() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adView.setVisibility(View.GONE);
            }


            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    /**
     * Binds the viewer's views, loads the file in vertical light mode and builds both dialogs;
     * handleEvents needs every view and dialog field set here.
     */
    private void initData() {
        ivBackArrow = findViewById(R.id.ivBackArrow);
        ivShare = findViewById(R.id.ivShare);
        ivTypePageView = findViewById(R.id.ivTypePageView);
        layoutPdf = findViewById(R.id.layoutPdf);
        clActionContent = findViewById(R.id.clActionContent);
        fabMore = findViewById(R.id.fabMore);
        fabFavorite = findViewById(R.id.fabFavorite);
        fabShare = findViewById(R.id.fabShare);
        fabSnapScreen = findViewById(R.id.fabSnapScreen);
        fabConvertFile = findViewById(R.id.fabConvertFile);
        ivSetting = findViewById(R.id.ivSetting);
        btnDarkTheme = findViewById(R.id.btnDarkTheme);
        btnPageViewType = findViewById(R.id.btnPageViewType);
        btnGotoPage = findViewById(R.id.btnGotoPage);
        btnFavourite = findViewById(R.id.btnFavourite);
        bottom = findViewById(R.id.bottom);
        tvConvertFile = findViewById(R.id.tvConvertFile);
        tvPdfViewer = findViewById(R.id.tvPdfViewer);
        pdfView = findViewById(R.id.pdfView);

        // The "file_path" extra is required: new File throws on a null path.
        filePathPdf = getIntent().getStringExtra("file_path");
        File file = new File(filePathPdf);
        // The title is the file name with a trailing ".pdf" removed.
        tvPdfViewer.setText(removePdfText(file.getName()));
        // The convert action starts INVISIBLE, keeping its layout space.
        fabConvertFile.setVisibility(View.INVISIBLE);
        tvConvertFile.setVisibility(View.INVISIBLE);
        // This must come before the icon check below, because it loads fileIsFavorite from the
        // intent; the first load is vertical and light, matching the false defaults of
        // isPageViewHorizontal and isNightMode.
        setPdfViewerVertically();
        if (fileIsFavorite) {
            btnFavourite.setImageResource(R.drawable.ic_favorite);
        } else {
            btnFavourite.setImageResource(R.drawable.ic_unfavorite);
        }


        // Utiljava builds the settings dialog from its own layout and slide style; its four text
        // options are looked up inside that dialog, not in the activity layout.
        dialogSetting = Utiljava.onCreateFilterDialog(
                this,
                R.layout.dialog_pdf_settings,
                R.style.DialogSlideRightToLeft,
                true
        );
        tvShareFile = dialogSetting.findViewById(R.id.tvShareFile);
        tvPageByPage = dialogSetting.findViewById(R.id.tvPageByPage);
        tvViewHorizontal = dialogSetting.findViewById(R.id.tvViewHorizontal);
        tvGotoPage = dialogSetting.findViewById(R.id.tvGotoPage);


        // The go-to-page dialog gets a transparent window background and full width, with height
        // fitting its content.
        dialogGotoPage = new Dialog(this);
        dialogGotoPage.setContentView(R.layout.layout_dialog_gotopage);
        dialogGotoPage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogGotoPage.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnOke = dialogGotoPage.findViewById(R.id.btnOke);
        btnCancel = dialogGotoPage.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(view -> {
            dialogGotoPage.dismiss();
        });
        btnOke.setOnClickListener(view -> {
            // The field is looked up on each tap; an empty entry only shows a toast and leaves the
            // dialog open.
            edtPageNumber = dialogGotoPage.findViewById(R.id.edtPageNumber);
            Editable numberPage = edtPageNumber.getText();
            if (numberPage.equals("") || TextUtils.isEmpty(numberPage)) {
                Toast.makeText(this, this.getString(R.string.txt_please_enter_number), Toast.LENGTH_SHORT).show();
            } else {
                int position = Integer.parseInt(edtPageNumber.getText().toString());
                // Input is 1-based and jumpTo is 0-based: entering 5 jumps to index 4, while 0 or
                // a negative number goes to the first page. The dialog closes only after a jump.
                if (position > 0) {
                    pdfView.jumpTo(position - 1);
                } else {
                    pdfView.jumpTo(0);
                }
                dialogGotoPage.dismiss();
            }
        });
    }

    /**
     * Shows the top action bar and the bottom button bar together; called by backward scrolling in
     * the vertical builders and by hideTopAndBottom.
     */
    private void showNavBar() {
        Log.d("onPageScrolled", "showNavBar: ");
        clActionBar.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Sets both bars GONE rather than INVISIBLE, so they give up their layout space.
     */
    private void hideNavBar() {
        Log.d("onPageScrolled", "hideNavBar: ");
        clActionBar.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
    }


    /**
     * Views in the activity layout share onClick below; settings, dialog and toggle views get
     * their own lambdas.
     */
    private void handleEvents() {
        ivBackArrow.setOnClickListener(this);
        fabMore.setOnClickListener(this);
        fabFavorite.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        fabSnapScreen.setOnClickListener(this);
        fabConvertFile.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivTypePageView.setOnClickListener(this);
        ivSetting.setOnClickListener(view -> {
            dialogSetting.show();
        });
        // From the settings dialog, go to page swaps one dialog for the other.
        tvGotoPage.setOnClickListener(view -> {
            dialogGotoPage.show();
            dialogSetting.dismiss();
        });
        btnGotoPage.setOnClickListener(view -> {
            dialogGotoPage.show();
        });
        // The flag is flipped only at the end, so all four checks read the old value. Exactly one
        // of the first two always runs. In night mode one of the last two then reloads the same
        // orientation with night colours and the same rotation.
        btnPageViewType.setOnClickListener(view -> {
            if (isPageViewHorizontal) {
                setPdfViewerVertically();
                btnPageViewType.setRotation(0);
            }
            if (!isPageViewHorizontal) {
                setPdfViewerHorizontally();
                btnPageViewType.setRotation(90);
            }

            if (isPageViewHorizontal && isNightMode) {
                setPdfViewerVerticallyNightMode();
                btnPageViewType.setRotation(0);
            }
            if (!isPageViewHorizontal && isNightMode) {
                setPdfViewerHorizontallyNightMode();
                btnPageViewType.setRotation(90);
            }
            isPageViewHorizontal = !isPageViewHorizontal;
        });

        // Flips fileIsFavorite and the bottom-bar icon.
        btnFavourite.setOnClickListener(view -> {
            fileIsFavorite = !fileIsFavorite;
            if (fileIsFavorite) {
                btnFavourite.setImageResource(R.drawable.ic_favorite);
            } else {
                btnFavourite.setImageResource(R.drawable.ic_unfavorite);
            }
            // The rebuilds read fileIsFavorite back from the intent, so the intent keeps the new value.
            getIntent().putExtra("is_favorite", fileIsFavorite);

            // The stored flag is set to the opposite of what Utils currently reports for this
            // path, not copied from fileIsFavorite.
            if (!Utils.INSTANCE.isFileFavorite(filePathPdf, PdfViewerActivity.this)) {
                Log.d("listFileFavorite", ": " + HomeActivity2.listFileFavorite.size());
                Utils.INSTANCE.setFileFavorite(filePathPdf, PdfViewerActivity.this, true);
            } else {
                Log.d("listFileFavorite", ": " + HomeActivity2.listFileFavorite.size());
                Utils.INSTANCE.setFileFavorite(filePathPdf, PdfViewerActivity.this, false);
            }
        });

        // Inside the branches isNightMode still holds the old value. setPdfNightMode and
        // setPdfLightMode read only isPageViewHorizontal, so the flip at the end does not change
        // which builder runs.
        btnDarkTheme.setOnClickListener(view -> {
            if (!isNightMode) {
                btnDarkTheme.setImageResource(R.drawable.ic_light_theme);
                // The top and bottom bars take the dark bar colour; the light branch restores the
                // status-bar colour on top and the item colour on the bottom.
                clActionBar.setBackgroundColor(getResources().getColor(R.color.pdf_viewer_dark_top_and_bottom));
                bottom.setBackgroundColor(getResources().getColor(R.color.pdf_viewer_dark_top_and_bottom));
                setColorDarkTheme();
                setPdfNightMode();
            } else {
                clActionBar.setBackgroundColor(getResources().getColor(R.color.bg_status_bar));
                bottom.setBackgroundColor(getResources().getColor(R.color.bg_item_file));
                btnDarkTheme.setImageResource(R.drawable.ic_dark_theme);
                setColorLightTheme();
                setPdfLightMode();
            }
            isNightMode = !isNightMode;
            Log.d("btnDarkTheme", "isNightMode= " + isNightMode);
        });
        // Switches only when the view is vertical, so a repeat tap leaves horizontal mode alone.
        // performClick runs btnPageViewType's listener, which reloads the document and flips
        // isPageViewHorizontal. The label is then set to offer continuous pages, the other mode.
        tvViewHorizontal.setOnClickListener(view -> {
            if (!isPageViewHorizontal) {
                btnPageViewType.performClick();
            }
            tvPageByPage.setText(R.string.txt_continuous_pages);
            dialogSetting.dismiss();
        });

        // Switches between page by page (horizontal) and continuous pages (vertical) as
        // btnPageViewType does; the label then names the other way.
        tvPageByPage.setOnClickListener(view -> {
            btnPageViewType.performClick();
            if (!isPageViewHorizontal) {
                tvPageByPage.setText(R.string.txt_page_by_page);
            } else {
                tvPageByPage.setText(R.string.txt_continuous_pages);
            }
            dialogSetting.dismiss();
        });
        tvShareFile.setOnClickListener(view -> {
            // The file is shared as a content URI from the app's FileProvider authority, so the
            // receiving app reads it through the provider instead of the raw path.
            Uri fileUri = FileProvider.getUriForFile(PdfViewerActivity.this, "com.evvoria.scaner.provider", new File(filePathPdf));
            startActivity(Intent.createChooser(Utiljava.createFileShareIntent(getString(R.string.txt_share), fileUri), "share.."));
        });

    }

    /**
     * Tints the four bottom-bar buttons and swaps the share button background for the dark theme;
     * setColorLightTheme reverses these same five changes.
     */
    public void setColorDarkTheme() {
        btnPageViewType.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_tint_icon_dark_theme)));
        btnGotoPage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_tint_icon_dark_theme)));
        btnFavourite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_tint_icon_dark_theme)));
        btnDarkTheme.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_tint_icon_dark_theme)));
        ivShare.setBackgroundResource(R.drawable.bg_pdf_viewer_dark_theme);
    }

    public void setColorLightTheme() {
        btnPageViewType.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_icon_red)));
        btnGotoPage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_icon_red)));
        btnFavourite.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_icon_red)));
        btnDarkTheme.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pdf_viewer_icon_red)));
        ivShare.setBackgroundResource(R.drawable.bg_pdf_viewer);
    }

    @Override
    protected void onStop() {
        // Progress is saved on each stop, including when the user leaves the app without closing
        // the viewer.
        super.onStop();
        Log.d("PdfViewerActivity", "onStop");
        saveProgress();
    }

    /**
     * Converts pages reached into a whole percentage and stores it only when it is above the
     * stored value, so the saved progress for a path never goes down. A pageCount of 0, from a
     * failed getPageCount, becomes 1 to avoid dividing by zero. Example: 3 of 8 pages reached
     * gives 300 / 8 = 37 with integer division.
     */
    private void saveProgress() {
        if (pageCount == 0)
            pageCount = 1;
        // progressReading stays a page count; the saved value is a percentage
        int progressPercent = progressReading * 100 / pageCount;
        Log.d("PdfViewerActivity", "pageCount onDestroy: progressReading " + progressPercent);
        if (Utils.INSTANCE.getProgressReadingSharePreference(this, filePathPdf) < progressPercent) {
            Utils.INSTANCE.saveProgressReadingSharePreference(this, filePathPdf, progressPercent);
        }
    }

    @Override
    public void onBackPressed() {
        // saveProgress runs again in onStop; that second call writes nothing unless
        // progressReading has grown, because the stored value is no longer smaller.
        super.onBackPressed();
        Log.d("PdfViewerActivity", "pageCount onDestroy: progressReading " + Utils.INSTANCE.getProgressReadingSharePreference(this, filePathPdf) + "   " + filePathPdf);
        saveProgress();
        finish();
    }

    /**
     * Dispatches by view id for the views that handleEvents registers with this listener.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBackArrow) {
            // finish leads to onStop, which saves the reading progress.
            finish();
        } else if (id == R.id.fabMore) {
            // INVISIBLE keeps the action content's space in the layout while it is hidden.
            isOpenActions = !isOpenActions;
            if (isOpenActions) {
                clActionContent.setVisibility(View.VISIBLE);
            } else {
                clActionContent.setVisibility(View.INVISIBLE);
            }
        } else if (id == R.id.fabFavorite) {
            // The icon shows the new value, which is stored as the file's favourite state.
            fileIsFavorite = !fileIsFavorite;
            if (fileIsFavorite) {
                fabFavorite.setImageResource(R.drawable.ic_favorite);
            } else {
                fabFavorite.setImageResource(R.drawable.ic_baseline_favorite_24);
            }
            getIntent().putExtra("is_favorite", fileIsFavorite);
            Utils.INSTANCE.setFileFavorite(filePathPdf, PdfViewerActivity.this, fileIsFavorite);
        } else if (id == R.id.fabShare || id == R.id.ivShare) {
            // Same content URI and chooser as the settings dialog's share option.
            Uri fileUri = FileProvider.getUriForFile(PdfViewerActivity.this, "com.evvoria.scaner.provider", new File(filePathPdf));
            startActivity(Intent.createChooser(Utiljava.createFileShareIntent(getString(R.string.txt_share), fileUri), "share.."));
        } else if (id == R.id.ivTypePageView) {
            // Reloads the current orientation and theme without flipping isPageViewHorizontal.
            if (!isPageViewHorizontal) {
                if (isNightMode) setPdfViewerVerticallyNightMode(); else setPdfViewerVertically();
            } else {
                if (isNightMode) setPdfViewerHorizontallyNightMode(); else setPdfViewerHorizontally();
            }
        }
    }

    /**
     * Tap toggle for both bars, used by the two vertical builders' tap listeners.
     * isHideTopAndBottom changes only here; the scroll listeners call hideNavBar and showNavBar
     * directly without touching it.
     */
    private void hideTopAndBottom() {
        if (!isHideTopAndBottom) {
            bottom.setVisibility(View.GONE);
            hideNavBar();
        } else {
            bottom.setVisibility(View.VISIBLE);
            showNavBar();
        }
        isHideTopAndBottom = !isHideTopAndBottom;
    }

    /**
     * Cuts the four characters of a trailing ".pdf": "scan.pdf" gives "scan". The check is
     * case-sensitive, so "scan.PDF" comes back unchanged.
     */
    public static String removePdfText(String fileName) {
        if (fileName.endsWith(".pdf")) {
            return fileName.substring(0, fileName.length() - 4);
        }
        return fileName;
    }


    /**
     * Opens the file read-only with Pdfium just to count its pages; each call opens the file
     * again.
     */
    public int getPageCount(File f) {
        int numPages = 0;
        // The descriptor is closed on every path, also when newDocument throws.
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY)) {
            //Initialize PdfiumCore with context
            PdfiumCore pdfiumCore = new PdfiumCore(this);
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            numPages = pdfiumCore.getPageCount(pdfDocument);

            pdfiumCore.closeDocument(pdfDocument);
        } catch (Exception e) {
            // Zero stands for a file that could not be opened or parsed; saveProgress guards its
            // division against it.
            numPages = 0;
        }
        return numPages;
    }

    /**
     * Changing the theme keeps the orientation: the view is reloaded in the orientation that
     * isPageViewHorizontal names.
     */
    private void setPdfNightMode() {
        if (isPageViewHorizontal) {
            setPdfViewerHorizontallyNightMode();
        } else {
            setPdfViewerVerticallyNightMode();
        }
    }

    /**
     * The light-mode counterpart reloads in the current orientation without night colours.
     */
    private void setPdfLightMode() {
        if (isPageViewHorizontal) {
            setPdfViewerHorizontally();
        } else {
            setPdfViewerVertically();
        }
    }

    /**
     * Reloads the document for continuous vertical scrolling in light colours, starting at
     * currentPage. Its listeners toggle the bars on tap, hide or show them while scrolling, and
     * advance progressReading. Afterwards it clears the bottom margin and refreshes pageCount.
     */
    private void setPdfViewerVertically() {
        // The path and favourite flag are re-read from the intent on every rebuild; the favourite
        // taps keep the intent's "is_favorite" at fileIsFavorite's value.
        filePathPdf = getIntent().getStringExtra("file_path");
        fileIsFavorite = getIntent().getBooleanExtra("is_favorite", false);
        Log.d("fileIsFavorite", ": " + fileIsFavorite);
        File file = new File(filePathPdf);
        pdfView.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(currentPage)
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Each tap toggles both bars through hideTopAndBottom.
                        hideTopAndBottom();
                        return false;
                    }
                })
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .scrollHandle(new DefaultScrollHandle(this))
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        Log.d("onPageChanged", "page: " + page);
                        Log.d("onPageChanged", "progressReading before: " + progressReading);
                        // progressReading only grows: it becomes page + 1 when the new page index
                        // is at least the current count. Starting at 0, reaching page 0 gives 1
                        // and page 3 gives 4; going back to page 1 leaves 4. The parameter
                        // pageCount shadows the field, so the field is set only from getPageCount.
                        if (page >= progressReading && pageCount >= page) {
                            progressReading = page + 1;
                            Log.d("onPageChanged", "progressReading: " + progressReading);
                        }
                        // currentPage becomes the start page of the next reload, so switches of
                        // orientation or theme keep the reader's place.
                        currentPage = page;
                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    int oldPageNumber = 0, numberPagesMustScrollThrough = 2, currentPage = 0;
                    float oldOffset = 0;
                    // These values live in this listener instance only; each reload installs a new
                    // listener, so count and oldOffset restart at 0.
                    int count = 0;

                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        // scrolling forward hides the bars, scrolling back shows them, at most every 30 events
                        if (positionOffset >= oldOffset) {
                            // Direction is judged on each event against the previous offset, but
                            // the bars change only when count has reached 30: events 1 to 30 just
                            // count, the 31st acts and resets, and from then on every 30th event
                            // acts.
                            if (count >= 30) {
                                hideNavBar();
                                count = 0;
                            }
                        } else {
                            if (count >= 30) {
                                showNavBar();
                                count = 0;
                            }
                        }
                        count += 1;

                        Log.d("onPageScrolled", "page: " + page);
                        Log.d("onPageScrolled", "positionOffset: " + positionOffset);
                        Log.d("onPageScrolled", "oldOffset: " + oldOffset);
                        // Updated after the comparison, so the next event is compared with this
                        // one.
                        oldOffset = positionOffset;
                    }
                })
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(10)
                .load();
        // The page-view icon shows the vertical mode.
        ivTypePageView.setImageResource(R.drawable.vertical_page);
        // Get the original LayoutParams of the pdfView object
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pdfView.getLayoutParams();

        // Set the new margins for the pdfView
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);

        // Update the layout parameters of the pdfView object
        pdfView.setLayoutParams(layoutParams);
        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file));
        // pageCount comes from Pdfium on the file, so it is 0 when the file cannot be read.
        pageCount = getPageCount(file);
        Log.d("vertical", "pageCount: " + pdfView.getPageCount());
    }

    /**
     * Same as setPdfViewerVertically except for nightMode(true) rendering; a change to one
     * vertical builder belongs in both.
     */
    private void setPdfViewerVerticallyNightMode() {
        filePathPdf = getIntent().getStringExtra("file_path");
        fileIsFavorite = getIntent().getBooleanExtra("is_favorite", false);
        Log.d("fileIsFavorite", ": " + fileIsFavorite);
        File file = new File(filePathPdf);
        pdfView.fromFile(file)
                .nightMode(true) // allows to night mode
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(currentPage)
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        hideTopAndBottom();
                        return false;
                    }
                })
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .scrollHandle(new DefaultScrollHandle(this))
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        Log.d("onPageChanged", "page: " + page);
                        Log.d("onPageChanged", "progressReading before: " + progressReading);
                        // progressReading only grows, exactly as in the light vertical builder.
                        if (page >= progressReading && pageCount >= page) {
                            progressReading = page + 1;
                            Log.d("onPageChanged", "progressReading: " + progressReading);
                        }
                        currentPage = page;
                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    int oldPageNumber = 0, numberPagesMustScrollThrough = 2, currentPage = 0;
                    float oldOffset = 0;
                    int count = 0;

                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        // scrolling forward hides the bars, scrolling back shows them, at most every 30 events
                        if (positionOffset >= oldOffset) {
                            // Same every-30-events rule as the light vertical builder.
                            if (count >= 30) {
                                hideNavBar();
                                count = 0;
                            }
                        } else {
                            if (count >= 30) {
                                showNavBar();
                                count = 0;
                            }
                        }
                        count += 1;

                        Log.d("onPageScrolled", "page: " + page);
                        Log.d("onPageScrolled", "positionOffset: " + positionOffset);
                        Log.d("onPageScrolled", "oldOffset: " + oldOffset);
                        oldOffset = positionOffset;
                    }
                })
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(10)
                .load();
        ivTypePageView.setImageResource(R.drawable.vertical_page);
        // Get the original LayoutParams of the pdfView object
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pdfView.getLayoutParams();

        // Set the new margins for the pdfView
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);

        // Update the layout parameters of the pdfView object
        pdfView.setLayoutParams(layoutParams);
        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file));
        pageCount = getPageCount(file);
    }

    /**
     * Reloads in horizontal page-by-page mode in light colours. Unlike the vertical builders, taps
     * do nothing and scrolling never hides the bars. The scroll listener instead keeps currentPage
     * on the page under view, and progressReading still advances on page changes. The bottom
     * margin is set to 100 pixels.
     */
    private void setPdfViewerHorizontally() {
        filePathPdf = getIntent().getStringExtra("file_path");
        fileIsFavorite = getIntent().getBooleanExtra("is_favorite", false);
        File file = new File(filePathPdf);
        pdfView.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(currentPage)
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        return false;
                    }
                })
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .scrollHandle(new DefaultScrollHandle(this))
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // progressReading advances here as in the vertical modes.
                        if (page >= progressReading && pageCount >= page) {
                            progressReading = page + 1;
                        }
                        currentPage = page;
                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    int oldPageNumber = 0;

                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        // currentPage here is the activity field, because this listener declares
                        // no field with that name.
                        currentPage = page;
                    }
                })
                .swipeHorizontal(true)
                .pageSnap(true) // snap pages to screen boundaries
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .pageFling(true) // make a fling change only a single page like ViewPager
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(10)
                .load();
        // The page-view icon shows the horizontal mode.
        ivTypePageView.setImageResource(R.drawable.horizontal_page);
        // Get the original LayoutParams of the pdfView object
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pdfView.getLayoutParams();

        // Set the new margins for the pdfView
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 100);

        // Update the layout parameters of the pdfView object
        pdfView.setLayoutParams(layoutParams);
        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file));
        pageCount = getPageCount(file);
    }


    /**
     * Night-mode twin of setPdfViewerHorizontally; the two should be kept in step.
     */
    private void setPdfViewerHorizontallyNightMode() {
        filePathPdf = getIntent().getStringExtra("file_path");
        fileIsFavorite = getIntent().getBooleanExtra("is_favorite", false);
        File file = new File(filePathPdf);
        pdfView.fromFile(file)
                .nightMode(true)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(currentPage)
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        return false;
                    }
                })
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .scrollHandle(new DefaultScrollHandle(this))
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        if (page >= progressReading && pageCount >= page) {
                            progressReading = page + 1;
                        }
                        currentPage = page;
                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    int oldPageNumber = 0;

                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        // Writes the activity's currentPage, so a later reload resumes on this
                        // page.
                        currentPage = page;
                    }
                })
                .swipeHorizontal(true)
                .pageSnap(true) // snap pages to screen boundaries
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .pageFling(true) // make a fling change only a single page like ViewPager
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(10)
                .load();
        ivTypePageView.setImageResource(R.drawable.horizontal_page);
        // Get the original LayoutParams of the pdfView object
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pdfView.getLayoutParams();

        // Set the new margins for the pdfView
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 100);

        // Update the layout parameters of the pdfView object
        pdfView.setLayoutParams(layoutParams);
        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file));
        // pageCount is refreshed from the file on each horizontal reload as well.
        pageCount = getPageCount(file);
    }

}
