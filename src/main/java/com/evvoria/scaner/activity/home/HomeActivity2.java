/*
 * Runs the app's home screen. It binds its views, builds a ViewPager2 of document pages and a
 * slide-in filter dialog, then checks storage access. With access it starts LoadFilesTask; without
 * it, it shows a guide dialog that leads to requestPermission. LoadFilesTask clears the shared
 * static lists, fills them from MediaStore or a directory walk, publishes them through listAllFile
 * and asks the current page to re-sort. Top tabs, page swipes and bottom-navigation items all
 * write the static bottomPositionSelected mode (0 all documents, 1 recent, 2 favorite) and pass
 * it, with the page index, to the current fragment. Sort and view choices are stored in
 * SharedPrefDB and applied through actionButtonApply. Several views are static, so the static
 * show/hide helpers only work after an instance has run initData.
 */
package com.evvoria.scaner.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.imagetopdf.ChooseImageToPdfActivity;
import com.evvoria.scaner.activity.language.LanguageActivity;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.activity.premium.PremiumActivity;
import com.evvoria.scaner.activity.search.SearchActivity;
import com.evvoria.scaner.ads.AdsListener;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.ads.NativeTemplateStyle;
import com.evvoria.scaner.ads.TemplateView;
import com.evvoria.scaner.callback.OnLoadingAdsListener;
import com.evvoria.scaner.callback.OnNativeAdsListener;
import com.evvoria.scaner.callback.OnSetAllListFile;
import com.evvoria.scaner.database.SharedPrefDB;
import com.evvoria.scaner.fragment.home.AllFragment;
import com.evvoria.scaner.fragment.home.ExcelFragment;
import com.evvoria.scaner.fragment.home.HomeViewPagerAdapter;
import com.evvoria.scaner.fragment.home.PdfFragment;
import com.evvoria.scaner.fragment.home.SlideFragment;
import com.evvoria.scaner.fragment.home.WordFragment;
import com.evvoria.scaner.fragment.home.OnLoadDataListener;
import com.evvoria.scaner.model.ItemFile2;
import com.evvoria.scaner.utils.Constants;
import com.evvoria.scaner.utils.Utiljava;
import com.evvoria.scaner.utils.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class HomeActivity2 extends AppCompatActivity implements View.OnClickListener, AdsListener, OnLoadingAdsListener, OnLoadDataListener {
    /**
     * Shared list of every scanned document. LoadFilesTask clears it in onPreExecute and refills
     * it in the background before onPostExecute publishes it through listAllFile.
     */
    public static ArrayList<ItemFile2> listAllFiles = new ArrayList<>();
    /**
     * Like the other per-type lists here, this is cleared at the start of every LoadFilesTask run.
     */
    public static ArrayList<ItemFile2> listWordFiles = new ArrayList<>();
    public static ArrayList<ItemFile2> listExcelFiles = new ArrayList<>();
    public static ArrayList<ItemFile2> listSlideFiles = new ArrayList<>();
    /**
     * Source for filterListByType and for the favorite-count log lines. Nothing in this class adds
     * to it.
     */
    public static ArrayList<ItemFile2> listFileFavorite = new ArrayList<>();
    /**
     * Static so that hideTopNavBar and showTopNavBar can reach it. It is assigned in initData.
     */
    private static BottomNavigationView bottomNavigationView;
    /**
     * LiveData wrappers. listAllFile receives the listAllFiles object itself in onPostExecute, so
     * observers get the same mutable list and not a copy.
     */
    public static MutableLiveData<ArrayList<ItemFile2>> listFavoriteFile = new MutableLiveData<>();
    public static MutableLiveData<ArrayList<ItemFile2>> listAllFile = new MutableLiveData<>();
    public static ArrayList<File> fileImages = new ArrayList<>();
    private ArrayList<File> listFilesRecent = new ArrayList<>();
    /**
     * Mode passed as the second argument to the fragments' setPdfFile/setWordFile/etc. Value 0 is
     * all documents, 1 is recent and 2 is favorite, matching the three top tabs and bottom items.
     * It is static, so it outlives the activity instance.
     */
    public static int bottomPositionSelected = 0;
    Dialog loadingDialog;


    private long mExitPressTime = 0;

    /**
     * Static so that showButtonConvert and hideButtonConvert can toggle it from other classes.
     * Calling them before initData has run hits a null field.
     */
    private static ImageView btnFloatingMenu;

    /**
     * Both names start as txt_home. Each navigation handler sets selectedFragmentName and then
     * copies it into currentFragmentName.
     */
    public String selectedFragmentName;
    public String currentFragmentName;

    /**
     * Sort buttons of the inline clDialogFilter panel. They are separate from rbName/rbDate/rbSize
     * in filterDialog but write the same SharedPrefDB keys.
     */
    private RadioButton rbName2, rbDate2, rbSize2;


    //  Layout
    private static BottomAppBar bottomNavBar;
    /**
     * Static layout views used by the static showTopNavBar and hideTopNavBar.
     */
    private static FrameLayout bottomNav;
    private static ConstraintLayout navBar;
    private ImageView ivPremium, ivSearch, ivFilter, ivSetting, btnMenu, ivSearch2;
    private TextView tvSearch, tvTabAll, tvTabPdf, tvTabWord, tvTabExcel, tvTabPpt, tvPDF;
    private LinearLayout llSearch, linearLayout;
    private ImageView btnFilter;

    //  Layout drawer menu
    private DrawerLayout drawerMenu;
    private LinearLayout btnPremium, btnFeedbackUs, btnTipsReading, btnCommonIssues, btnPolicy2, btnAppLanguage;
    private ImageView ivLanguageFlag, ivListGridView;
    /**
     * Replaced in setFlag only when Utils reports a chosen language. Any code the switch there
     * doesn't list shows the English flag.
     */
    private String locale = "";

    //  Filter dialog
    private Dialog filterDialog;
    private LinearLayout llListView, llGridView;
    private ImageView ivListView, ivGridView;
    private TextView tvListView, tvGridView;
    private RadioButton rbName, rbDate, rbSize, rbType, rbAscending, rbDescending;
    private TextView btnApply;

    // Dialog
    private RelativeLayout layoutLoading;
    private RelativeLayout rlLoadingFile;
    private ConstraintLayout clDialogFilter, clSearch;
    /**
     * Tracks clDialogFilter visibility for showAndHideDialogFilter. showFilterDialog also sets it
     * to true.
     */
    private Boolean isShowDialogFilter = false;
    private Dialog dialogPermission, dialogAboutApp;
    private Dialog dialogGuidePermission;


    private SharedPrefDB sharedPrefDB;
    /**
     * Set by other screens. onResume reacts to it once by refreshing every pager page, then clears
     * it.
     */
    public static boolean isUpdate = false;
    private TextView tvAllow;

    /**
     * Callbacks registered by pages through the setters below. onSetAllListFileListener is called
     * without a null check in chooseFavourite and in the bottom favorite item, so a page must
     * register it before either runs.
     */
    private OnAllFragmentListener onAllFragmentListener;
    private OnPdfFragmentListener onPdfFragmentListener;
    private OnWordFragmentListener onWordFragmentListener;
    private OnTextFragmentListener onTextFragmentListener;
    private OnExcelFragmentListener onExcelFragmentListener;
    private OnSlideFragmentListener onSlideFragmentListener;
    private OnSetAllListFile onSetAllListFileListener;

    //  Time spent loading files
    private Long timeQueries;

    private TextView tabAllDocument, tabRecent, tabFavorite;
    private ViewPager2 viewPager;
    private LinearLayout tabLayoutBeautiful, tabLayoutPDF, tabLayoutALL, tabLayoutWord, tabLayoutExcel, tabLayoutPPT;
    private HomeViewPagerAdapter adapter;

    private OnNativeAdsListener mOnNativeAdsListener;

    /**
     * Becomes true after the first LoadFilesTask completes and is not reset here.
     */
    public static Boolean isLoadedFilesTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Statements after this must keep their order. initData creates dialogGuidePermission and
        // the filter radio buttons, which checkAppPermission and handleEvents dereference.
        super.onCreate(savedInstanceState);
        Utils.INSTANCE.setLanguageForApp(this);
        setContentView(R.layout.activity_home2);
        Utils.INSTANCE.setLanguageForApp(this);
        // LoadFilesTask.execute runs onPreExecute synchronously here. It clears the shared lists
        // and shows the loading dialog before the ad and listener setup continues.
        initData();
        Log.d("HomeActivity2", "onCreate: HomeActivity2");
        checkAppPermission();
        loadAd();
        checkToLoadAds();
        handleEvents();
    }

    /**
     * Only one native ad slot is used. When AdsManager reports false the top template loads and
     * the bottom one is hidden; when it reports true it is the other way round.
     */
    private void loadAd() {
        TemplateView topAd = findViewById(R.id.templateViewTop);
        TemplateView bottomAd = findViewById(R.id.templateViewBottom);
        if (!AdsManager.INSTANCE.isNativeHomeTopOrBottom()) {
            bottomAd.setVisibility(View.GONE);
            loadNativeAds(topAd);
        } else {
            topAd.setVisibility(View.GONE);
            loadNativeAds(bottomAd);
        }

    }

    /**
     * The banner is requested only for users who have not upgraded and when banner ads are
     * enabled. Otherwise the banner view is removed from layout with GONE.
     */
    private void checkToLoadAds() {
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.INSTANCE.getIS_SHOW_BANNER_ADS()) {
            loadAds();
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
    }

    public void setOnSetAllListFileListener(OnSetAllListFile onSetAllListFileListener) {
        this.onSetAllListFileListener = onSetAllListFileListener;
    }

    /**
     * Sets the template layout first, so a hidden template still has a type. The ad is requested
     * only when native ads, the home-bottom slot and the non-upgraded state all hold. In every
     * other case, and when loading fails, the template is hidden.
     */
    private void loadNativeAds(TemplateView templateView) {

        changeViewNativeAdsBottom(AdsManager.INSTANCE.getTypeNativeAdsHomeBottom(), templateView);
        if (AdsManager.INSTANCE.getIS_SHOW_NATIVE_ADS() && AdsManager.INSTANCE.isShowNativeAdsBottomHome() && !BillingClientSetup.isUpgraded(this))
        {
            AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ads_native_home_id))
                    .forNativeAd(nativeAd -> {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeAd);

                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            templateView.setVisibility(View.GONE);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }else{
            templateView.setVisibility(View.GONE);
        }


    }

    /**
     * Maps the configured type to a layout: 0 and 2 give the small template and 1 gives the small
     * template with the call-to-action on the right. Any other value leaves the template's current
     * layout in place.
     */
    private void changeViewNativeAdsBottom(int typeNativeAdsHomeBottom, TemplateView templateView) {
        if (typeNativeAdsHomeBottom == 0) {
            templateView.setTemplateType(R.layout.gnt_small_template_view);
        }
        if (typeNativeAdsHomeBottom == 1) {
            templateView.setTemplateType(R.layout.gnt_small_template_view_cta_right);
        }
        if (typeNativeAdsHomeBottom == 2) {
            templateView.setTemplateType(R.layout.gnt_small_template_view);
        }
    }

    public void setOnNativeAdsListener(OnNativeAdsListener onNativeAdsListener) {
        mOnNativeAdsListener = onNativeAdsListener;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each page is refreshed through notifyDataSetChanged, and the flag is cleared so the next
        // resume does nothing unless another screen sets it again.
        if (isUpdate) {
            adapter.notifyDataSetChanged();
            isUpdate = false;
        }
    }

    public static void showButtonConvert() {
        btnFloatingMenu.setVisibility(View.VISIBLE);
    }

    public static void hideButtonConvert() {
        btnFloatingMenu.setVisibility(View.GONE);
    }

    /**
     * On Android 11 and above this is true only with all-files access. From 6 up to 10 it checks
     * READ_EXTERNAL_STORAGE alone. Below 6 it returns false, so checkAppPermission shows the guide
     * dialog and requestPermission then checks the permissions directly.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android is 11 (R) or above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                Log.d("checkAppPermission", "Environment.isExternalStorageManager(): " + Environment.isExternalStorageManager());
                return Environment.isExternalStorageManager();
            } else {
                //Below android 11
                return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
        } else {
            //Below android 6
            return false;
        }
    }

    /**
     * Either starts loading files or shows the guide dialog whose allow button calls
     * requestPermission. Any exception is printed and the screen stays without files.
     */
    private void checkAppPermission() {
        try {
            if (checkStoragePermission()) {
                Log.d("HomeActivity2", " checkAppPermission true: ");
                new LoadFilesTask().execute();
            } else {
                Log.d("checkAppPermission", "false: ");
                dialogGuidePermission.show();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // show admob banner
    private void loadAds() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                mAdView.setVisibility(View.GONE);
            }


            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * dialogGuidePermission and the radio buttons found through filterDialog are created here.
     * Code that runs later, such as checkAppPermission and setDefaultOrderSort, depends on them
     * existing.
     */
    private void initData() {
        dialogPermission = new Dialog(this);
        drawerMenu = findViewById(R.id.drawerMenu);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavBar = findViewById(R.id.bottomNavBar);
        bottomNav = findViewById(R.id.bottomNav);
        navBar = findViewById(R.id.navBar);
        ivPremium = findViewById(R.id.ivPremium);
        ivSearch = findViewById(R.id.ivSearch);
        ivFilter = findViewById(R.id.ivFilter);
        ivSetting = findViewById(R.id.ivSetting);
        btnMenu = findViewById(R.id.btnMenu);
        llSearch = findViewById(R.id.llSearch);
        btnFilter = findViewById(R.id.btnFilter);
        tvTabAll = findViewById(R.id.commerce_zero_text);
        tvTabPdf = findViewById(R.id.commerce_first_text);
        tvTabWord = findViewById(R.id.commerce_sec_text);
        tvTabExcel = findViewById(R.id.commerce_third_text);
        tvTabPpt = findViewById(R.id.commerce_third_text2);
        ivSearch2 = findViewById(R.id.ivSearch2);
        tvPDF = findViewById(R.id.tvPDF);
        tvSearch = findViewById(R.id.tvSearch);
        btnFloatingMenu = findViewById(R.id.btnFloatingMenu);
        navigationView = findViewById(R.id.navigationView);

        tabAllDocument = findViewById(R.id.tabAllDocument);
        tabFavorite = findViewById(R.id.tabFavorite);
        tabRecent = findViewById(R.id.tabRecent);

        // The filter controls live inside this dialog's layout, so they are looked up on the
        // dialog and not on the activity.
        filterDialog = Utiljava.onCreateFilterDialog(this, R.layout.dialog_anim_filter, R.style.DialogSlideRightToLeft, true);
        llListView = filterDialog.findViewById(R.id.llListView);
        llGridView = filterDialog.findViewById(R.id.llGridView);
        ivListView = filterDialog.findViewById(R.id.ivListView);
        ivGridView = filterDialog.findViewById(R.id.ivGridView);
        tvListView = filterDialog.findViewById(R.id.tvListView);
        tvGridView = filterDialog.findViewById(R.id.tvGridView);
        rbName = filterDialog.findViewById(R.id.rbName);
        rbDate = filterDialog.findViewById(R.id.rbDate);
        rbSize = filterDialog.findViewById(R.id.rbSize);
        rbType = filterDialog.findViewById(R.id.rbType);
        rbAscending = filterDialog.findViewById(R.id.rbAscending);
        rbDescending = filterDialog.findViewById(R.id.rbDescending);
        btnApply = filterDialog.findViewById(R.id.btnApply);
        layoutLoading = findViewById(R.id.layoutLoading);
        // The loading overlay starts hidden. onShowLoadingPage and gotoSearchScreen toggle it
        // later.
        layoutLoading.setVisibility(View.GONE);
        rlLoadingFile = findViewById(R.id.rlLoadingFile);
        clDialogFilter = findViewById(R.id.clDialogFilter1);
        rbName2 = findViewById(R.id.rbName2);
        rbDate2 = findViewById(R.id.rbDate2);
        rbSize2 = findViewById(R.id.rbSize2);
        clSearch = findViewById(R.id.clSearch);
        sharedPrefDB = new SharedPrefDB(this);


        ivSearch.setVisibility(View.GONE);

        selectedFragmentName = getString(R.string.txt_home);
        currentFragmentName = getString(R.string.txt_home);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out_shop);
        ivPremium.startAnimation(animation);

        ivListGridView = findViewById(R.id.ivListGridView);

        dialogAboutApp = Utiljava.onCreateNormalDialog(this, R.layout.dialog_about_app, true);

        navBar = findViewById(R.id.navBar);
        viewPager = findViewById(R.id.viewPager);
        tabLayoutBeautiful = findViewById(R.id.tabLayoutBeautiful);
        tabLayoutPDF = findViewById(R.id.tabLayoutPDF);
        tabLayoutALL = findViewById(R.id.tabLayoutALL);
        tabLayoutWord = findViewById(R.id.tabLayoutWord);
        tabLayoutExcel = findViewById(R.id.tabLayoutExcel);
        tabLayoutPPT = findViewById(R.id.tabLayoutPPT);


        // The pager is filled by HomeViewPagerAdapter. getCurrentFragment indexes the fragment
        // manager's list by page position, so it relies on that list holding the pages in page
        // order.
        adapter = new HomeViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so their fragments stay
        // in the fragment manager's list while the user moves between tabs.
        viewPager.setOffscreenPageLimit(3);

        Log.d("initData", ":Utils.INSTANCE.isFirstTimeSortFile(this) " + Utils.INSTANCE.isHasSortFile(this));
        // Runs only on the first launch, when no sort has been stored yet. It must come after the
        // filterDialog lookups because setDefaultOrderSort writes to those radio buttons;
        // afterwards the flag is saved so it is skipped next time.
        if (!Utils.INSTANCE.isHasSortFile(this)) {
            setDefaultOrderSort();
            Utils.INSTANCE.setHasSortFile(this);
        }

        Log.d("initData", "sharedPrefDB.getSortBy(): " + sharedPrefDB.getSortBy());
        Log.d("initData", "sharedPrefDB.getOrder(): " + sharedPrefDB.getOrder());
        // The allow button is the only path from this dialog to requestPermission. The dialog
        // itself is dismissed once access is confirmed there or in the permission callbacks.
        dialogGuidePermission = Utils.INSTANCE.onCreateAnimDialog(this, R.layout.dialog_guide_permission_center, R.style.DialogSlideAnim, false, 0);
        tvAllow = dialogGuidePermission.findViewById(R.id.tvAllowPermission);
        tvAllow.setOnClickListener(view -> requestPermission());
    }

    /**
     * Chooses the drawer's flag from the stored language code. Unlisted codes, including none
     * stored, fall to the English flag.
     */
    private void setFlag() {
        if (Utils.INSTANCE.isGetLanguage(this)) {
            locale = Utils.INSTANCE.getIOSCountryData(this);
        }

        switch (locale) {
            case "vi":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_vietnam);
                break;
            case "de":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_germany);
                break;
            case "fr":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_france);
                break;
            case "hi":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_india);
                break;
            case "it":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_italy);
                break;
            case "ja":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_japan);
                break;
            case "pt":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_portugal);
                break;
            case "es":
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_spain);
                break;
            default:
                ivLanguageFlag.setImageResource(R.drawable.ic_flag_english);
                break;

        }
        Log.d("locale", "initData: " + locale);
    }

    /**
     * Registers every click handler. setFlag is called from here, after ivLanguageFlag has been
     * found in the drawer header, because it dereferences that view.
     */
    @SuppressLint("NonConstantResourceId")
    private void handleEvents() {

        ivPremium.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivFilter.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        btnMenu.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        ivListGridView.setOnClickListener(this);

        llListView.setOnClickListener(this);
        llGridView.setOnClickListener(this);
        rbName.setOnClickListener(this);
        rbDate.setOnClickListener(this);
        rbSize.setOnClickListener(this);
        rbName2.setOnClickListener(this);

        clSearch.setOnClickListener(view -> {
            gotoSearchScreen();
        });
        // The inline panel starts with date checked whatever sort is stored, while filterDialog
        // shows the stored value in showFilterDialog.
        rbDate2.setChecked(true);
        rbDate2.setOnClickListener(this);


        rbSize2.setOnClickListener(this);
        rbType.setOnClickListener(this);
        rbAscending.setOnClickListener(this);
        rbDescending.setOnClickListener(this);
        btnApply.setOnClickListener(this);

        btnFilter.setOnClickListener(view -> showFilterDialog());

        linearLayout = findViewById(R.id.linearLayout);
        // Jumps to page 0 without animation. If the page actually changes, onPageSelected also
        // runs and calls chooseAllDocumentTab a second time.
        tabAllDocument.setOnClickListener(view -> {
            viewPager.setCurrentItem(0, false);
            chooseAllDocumentTab();
        });
        // The recent tab is page 1. The mode is written only when a current fragment exists, but
        // chooseRecentTab at the end sets it to 1 again and refreshes the page.
        tabRecent.setOnClickListener(view -> {
            resetBackground();
            viewPager.setCurrentItem(1, false);
            tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
            setNavBarBackGroundColor(1);
            setStatusBarColor(1);
            resetColorWhenChooseOtherFragment();
            if (getCurrentFragment() != null) {
                bottomPositionSelected = 1;
                ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 1);
            }
            showTopNavBar();
            chooseRecentTab();
        });

        // The favorite tab is page 2. chooseFavourite runs first, before the page switch, and it
        // also calls onSetAllListFileListener, which must already be registered.
        tabFavorite.setOnClickListener(view -> {

            System.out.println("listFileFavorite: " + listFileFavorite.size());
            chooseFavourite();
            resetBackground();
            viewPager.setCurrentItem(2, false);
            tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
            setNavBarBackGroundColor(1);
            resetColorWhenChooseOtherFragment();
            setStatusBarColor(1);
            System.out.println("listFileFavorite: " + listFileFavorite.size());
            if (getCurrentFragment() != null) {
                Log.d("handleEvents", "handleEvents: ");
                bottomPositionSelected = 2;
                ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 2);
            }
            showTopNavBar();
        });
        // Keeps the tab highlight in step with swipes. Pages 1 and 2 force the mode to their own
        // index. Page 0 first re-sends the current mode and then chooseAllDocumentTab resets it to
        // 0: coming from page 2, the fragment receives setPdfFile(0, 2) and then setPdfFile(0, 0).
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        resetBackground();
                        resetColorWhenChooseOtherFragment();
                        viewPager.setCurrentItem(0);
                        tabLayoutALL.setBackgroundResource(R.drawable.bg_tab_layout_all);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_all);
                        setNavBarBackGroundColor(1);
                        setStatusBarColor(1);
                        if (getCurrentFragment() != null) {
                            // Every page is cast to PdfFragment here, so the pages at positions 0
                            // to 2 must be PdfFragment instances or a ClassCastException follows.
                            if (bottomPositionSelected == 0) {
                                ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 0);
                            } else if (bottomPositionSelected == 1) {
                                ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 1);
                            } else if (bottomPositionSelected == 2) {
                                ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 2);
                            }
                        }
                        showTopNavBar();
                        chooseAllDocumentTab();


                        break;
                    case 1:
                        Log.d("onPageSelected", "onPageSelected: " + position);
                        resetTabBackground();
                        tabRecent.setTextColor(ContextCompat.getColor(HomeActivity2.this, R.color.white));
                        tabRecent.setBackgroundResource(R.drawable.bg_tab_check);
                        resetBackground();
                        viewPager.setCurrentItem(1);
                        tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
                        setNavBarBackGroundColor(1);
                        setStatusBarColor(1);
                        resetColorWhenChooseOtherFragment();
                        Log.d("bottomPositionSelected", ": bottomPositionSelected" + bottomPositionSelected);
                        if (getCurrentFragment() != null) {
                            bottomPositionSelected = 1;
                            ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 1);
                        }
                        showTopNavBar();
                        System.out.println("listFileFavorite: " + listFileFavorite.size());
                        break;
                    case 2:
                        Log.d("onPageSelected", "onPageSelected: " + position);
                        System.out.println("listFileFavorite: " + listFileFavorite.size());
                        chooseFavourite();
                        resetBackground();
                        viewPager.setCurrentItem(2);
                        tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
                        setNavBarBackGroundColor(1);
                        resetColorWhenChooseOtherFragment();
                        setStatusBarColor(1);
                        System.out.println("listFileFavorite: " + listFileFavorite.size());
                        if (getCurrentFragment() != null) {
                            Log.d("handleEvents", "handleEvents: ");
                            bottomPositionSelected = 2;
                            ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 2);
                        }
                        showTopNavBar();

                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The type tabs map to a page index and a nav-bar color index: ALL 0, PDF 1, Word 2, Excel
        // 3 and PPT 4, matching the cases in setNavBarBackGroundColor.
        tabLayoutALL.setOnClickListener(v -> {
            resetBackground();
            resetColorWhenChooseOtherFragment();
            viewPager.setCurrentItem(0);
            tabLayoutALL.setBackgroundResource(R.drawable.bg_tab_layout_all);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_all);
            setNavBarBackGroundColor(0);

        });
        tabLayoutPDF.setOnClickListener(v -> {
            resetBackground();
            viewPager.setCurrentItem(1);
            tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
            setNavBarBackGroundColor(1);
        });
        tabLayoutWord.setOnClickListener(v -> {
            resetBackground();
            tabLayoutWord.setBackgroundResource(R.drawable.bg_tab_layout_word);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_word);
            setNavBarBackGroundColor(2);
            viewPager.setCurrentItem(2);

        });
        tabLayoutExcel.setOnClickListener(v -> {
            resetBackground();
            tabLayoutExcel.setBackgroundResource(R.drawable.bg_tab_layout_excel);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_excel);
            setNavBarBackGroundColor(3);

            viewPager.setCurrentItem(3);
        });
        tabLayoutPPT.setOnClickListener(v -> {
            resetBackground();
            tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
            setNavBarBackGroundColor(4);
            viewPager.setCurrentItem(4);
        });

        // Called before the item listener is installed, so the items are laid out without shifting
        // from the start.
        disableShiftMode(bottomNavigationView);

        // The listener returns false, which tells BottomNavigationView not to select the item by
        // itself, so each branch marks its own item checked. Each branch stores the mode and then
        // dispatches on the current page's fragment type.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.bottomNavDocument) {
                bottomNavigationView.getMenu().findItem(R.id.bottomNavDocument).setChecked(true);
                selectedFragmentName = getString(R.string.txt_document);
                ivFilter.setVisibility(View.VISIBLE);
                ivSetting.setVisibility(View.GONE);

                selectedFragmentName = getString(R.string.txt_document);
                bottomPositionSelected = 0;
                if (getCurrentFragment() instanceof PdfFragment) {
                    ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 0);
                } else if (getCurrentFragment() instanceof WordFragment) {
                    ((WordFragment) getCurrentFragment()).setWordFile(viewPager.getCurrentItem(), 0);
                } else if (getCurrentFragment() instanceof ExcelFragment) {
                    ((ExcelFragment) getCurrentFragment()).setExcelFile(viewPager.getCurrentItem(), 0);
                } else if (getCurrentFragment() instanceof SlideFragment) {
                    ((SlideFragment) getCurrentFragment()).setSlideFile(viewPager.getCurrentItem(), 0);
                } else if (getCurrentFragment() instanceof AllFragment) {
                    ((AllFragment) getCurrentFragment()).setAllFile(viewPager.getCurrentItem(), 0);
                }
                currentFragmentName = selectedFragmentName;

            } else if (item.getItemId() == R.id.bottomNavRecent) {

                selectedFragmentName = getString(R.string.txt_recent);
                bottomPositionSelected = 1;
                // For a PdfFragment page the recent branch passes page 1 whatever page is showing.
                // The other fragment types receive the real current page.
                if (getCurrentFragment() instanceof PdfFragment) {
                    ((PdfFragment) getCurrentFragment()).setPdfFile(1, 1);
                } else if (getCurrentFragment() instanceof WordFragment) {
                    ((WordFragment) getCurrentFragment()).setWordFile(viewPager.getCurrentItem(), 1);
                } else if (getCurrentFragment() instanceof ExcelFragment) {
                    ((ExcelFragment) getCurrentFragment()).setExcelFile(viewPager.getCurrentItem(), 1);
                } else if (getCurrentFragment() instanceof SlideFragment) {
                    ((SlideFragment) getCurrentFragment()).setSlideFile(viewPager.getCurrentItem(), 1);
                } else if (getCurrentFragment() instanceof AllFragment) {
                    ((AllFragment) getCurrentFragment()).setAllFile(viewPager.getCurrentItem(), 1);
                }
                Log.d("bottomNavRecent", ": viewPager.getCurrentItem()" + viewPager.getCurrentItem());
                bottomNavigationView.getMenu().findItem(R.id.bottomNavRecent).setChecked(true);
                currentFragmentName = selectedFragmentName;
            } else if (item.getItemId() == R.id.bottomNavFavorite) {
                bottomPositionSelected = 2;
                if (getCurrentFragment() instanceof PdfFragment) {
                    ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 2);
                } else if (getCurrentFragment() instanceof WordFragment) {
                    ((WordFragment) getCurrentFragment()).setWordFile(viewPager.getCurrentItem(), 2);
                } else if (getCurrentFragment() instanceof ExcelFragment) {
                    ((ExcelFragment) getCurrentFragment()).setExcelFile(viewPager.getCurrentItem(), 2);
                } else if (getCurrentFragment() instanceof SlideFragment) {
                    ((SlideFragment) getCurrentFragment()).setSlideFile(viewPager.getCurrentItem(), 2);
                } else if (getCurrentFragment() instanceof AllFragment) {
                    ((AllFragment) getCurrentFragment()).setAllFile(viewPager.getCurrentItem(), 2);
                }

                bottomNavigationView.getMenu().findItem(R.id.bottomNavFavorite).setChecked(true);
                selectedFragmentName = getString(R.string.txt_favorite);
                ivSetting.setVisibility(View.GONE);
                ivFilter.setVisibility(View.VISIBLE);


                selectedFragmentName = getString(R.string.txt_favorite);
                // The favorite branch asks the registered page to rebuild its list with page 0 and
                // mode 2.
                onSetAllListFileListener.onSetAllFileRecent(0, 2);
                currentFragmentName = selectedFragmentName;
            }
            return false;
        });


        // drawer menu clicks
        View header = navigationView.getHeaderView(0);

        btnPremium = header.findViewById(R.id.btnPremium);
        btnTipsReading = header.findViewById(R.id.btnTipsReading);
        btnCommonIssues = header.findViewById(R.id.btnCommonIssues);
        btnFeedbackUs = header.findViewById(R.id.btnFeedbackUs);
        btnPolicy2 = header.findViewById(R.id.btnPolicy2);

        ivLanguageFlag = header.findViewById(R.id.ivLanguageFlag);
        setFlag();
        btnAppLanguage = header.findViewById(R.id.btnAppLanguage);

        // Both screen-opening buttons close the drawer as well, so it is shut when the user comes
        // back.
        btnPremium.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity2.this, PremiumActivity.class));
            drawerMenu.closeDrawer(Gravity.START);
        });

        btnAppLanguage.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity2.this, LanguageActivity.class));
            drawerMenu.closeDrawer(Gravity.START);
        });

        btnTipsReading.setOnClickListener(v -> {
            tipReading();
        });

        btnCommonIssues.setOnClickListener(v -> {
            commonIssues();
        });

        btnFeedbackUs.setOnClickListener(view -> {
            handleFeedback();
        });

        btnPolicy2.setOnClickListener(view -> {
            policy();
        });
        // Opens the image picker for building a PDF.
        btnFloatingMenu.setOnClickListener(view -> {
            startActivity(new Intent(this, ChooseImageToPdfActivity.class));
        });
    }

    /**
     * Toggles the inline panel. Starting from false, the panel becomes visible and the flag turns
     * true; the next call hides it and turns the flag back to false.
     */
    public void showAndHideDialogFilter() {
        if (!isShowDialogFilter)
            clDialogFilter.setVisibility(View.VISIBLE);
        else
            clDialogFilter.setVisibility(View.GONE);
        isShowDialogFilter = !isShowDialogFilter;
    }


    /**
     * Static and so callable from fragments. It hides the top bar, the bottom navigation and the
     * bottom app bar together, and showTopNavBar restores all three.
     */
    public static void hideTopNavBar() {
        navBar.setVisibility(View.GONE);
        bottomNavigationView.setVisibility(View.GONE);
        bottomNavBar.setVisibility(View.GONE);
    }

    public static void showTopNavBar() {
        navBar.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.VISIBLE);
        bottomNavBar.setVisibility(View.VISIBLE);
    }



    /**
     * Clears all six tab layouts so that only the one the caller highlights afterwards keeps a
     * background.
     */
    private void resetBackground() {
        tabLayoutBeautiful.setBackground(null);
        tabLayoutPDF.setBackground(null);
        tabLayoutALL.setBackground(null);
        tabLayoutWord.setBackground(null);
        tabLayoutExcel.setBackground(null);
        tabLayoutPPT.setBackground(null);
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it in the same task affinity, so back
        // exits the app instead of returning to earlier screens.
        finishAffinity();
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" matches email apps only. The recipient comes
     * from EXTRA_EMAIL.
     */
    private void handleFeedback() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.INSTANCE.getDESTINATION_EMAIL_FEEDBACK()});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.txt_help_to_improve_us_email_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_help_to_improve_us_body));
        // With no mail app installed, startActivity throws ActivityNotFoundException and a toast
        // is shown. Any other failure is only printed.
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, getString(R.string.txt_no_mail_found), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses reflection to turn off the private mShiftingMode flag of the menu view. If the field is
     * missing, the exception skips the whole try block, so the per-item loop does not run either
     * and the view keeps its default behavior.
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);

        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShifting(false);

                // Re-applies each item's checked state so the item redraws with shifting turned
                // off.
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }

    }

    /**
     * Colors are reset before the stored values are applied, so only the saved choice is
     * highlighted. A stored value that matches no case leaves that group with nothing newly
     * checked.
     */
    private void showFilterDialog() {
        resetOrderRadioButtonColor();
        resetSortByRadioButtonColor();

        //        View mode: 1 = list, 2 = grid
        switch (sharedPrefDB.getViewAs()) {
            case Constants.VIEW_AS_LIST_VIEW:
                ivListView.setImageResource(R.drawable.ic_list_view_checked);
                tvListView.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
                ivGridView.setImageResource(R.drawable.ic_grid_view);
                tvGridView.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
                break;
            case Constants.VIEW_AS_GRID_VIEW:
                ivGridView.setImageResource(R.drawable.ic_grid_view_checked);
                tvGridView.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
                ivListView.setImageResource(R.drawable.ic_list_view);
                tvListView.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
                break;
        }


//        Sort by: 1 = name, 2 = date, 3 = size
        switch (sharedPrefDB.getSortBy()) {
            case Constants.SORT_BY_NAME:
                rbName.setChecked(true);
                rbName.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
                break;
            case Constants.SORT_BY_DATE:
                rbDate.setChecked(true);
                rbDate.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
                break;
            case Constants.SORT_BY_SIZE:
                rbSize.setChecked(true);
                rbSize.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
                break;
        }

        Log.d("showFilterDialog", ":getSortBy= " + sharedPrefDB.getSortBy());

//        Order: 1 = ascending, 2 = descending
        switch (sharedPrefDB.getOrder()) {
            case Constants.SORT_BY_ASCENDING:
                rbAscending.setChecked(true);
                break;
            case Constants.SORT_BY_DESCENDING:
                rbDescending.setChecked(true);
                break;
        }

        filterDialog.show();
        isShowDialogFilter = true;
    }



    /**
     * The order buttons use a tint keyed on the checked state: grey when unchecked, the check
     * color when checked.
     */
    private void resetOrderRadioButtonColor() {
        rbAscending.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        rbDescending.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));

        // A ColorStateList picks the first state set that matches. The negated attribute matches
        // unchecked buttons, so the tint is grey until checked. Below API 21 only the text colors
        // are reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int[][] state = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };

            int[] color = new int[]{
                    ContextCompat.getColor(this, R.color.file_other_info),
                    ContextCompat.getColor(this, R.color.filter_color_text_check)
            };
            ColorStateList colorStateList = new ColorStateList(state, color);
            rbAscending.setButtonTintList(colorStateList);
            rbAscending.invalidate();
            rbDescending.setButtonTintList(colorStateList);
            rbDescending.invalidate();

        }
    }

    /**
     * Same tinting as the order buttons, but the checked color is a fixed parsed color instead of
     * a color resource. The type button is included even though no stored sort value selects it.
     */
    private void resetSortByRadioButtonColor() {
        rbName.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        rbDate.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        rbType.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        rbSize.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int[][] state = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            int[] color = new int[]{
                    ContextCompat.getColor(this, R.color.file_other_info),
                    Color.parseColor("#5B85F1")
            };
            ColorStateList colorStateList = new ColorStateList(state, color);
            rbName.setButtonTintList(colorStateList);
            rbName.invalidate();

            rbDate.setButtonTintList(colorStateList);
            rbDate.invalidate();

            rbType.setButtonTintList(colorStateList);
            rbType.invalidate();

            rbSize.setButtonTintList(colorStateList);
            rbSize.invalidate();
        }
    }

    /**
     * Tint setup for the inline panel's buttons. These buttons are not invalidated after tinting.
     */
    private void resetSortByRadioButtonColor2() {
        rbName2.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        rbDate2.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        rbSize2.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int[][] state = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            int[] color = new int[]{
                    ContextCompat.getColor(this, R.color.file_other_info),
                    Color.parseColor("#5B85F1")
            };
            ColorStateList colorStateList = new ColorStateList(state, color);
            rbName2.setButtonTintList(colorStateList);
            rbDate2.setButtonTintList(colorStateList);
            rbSize2.setButtonTintList(colorStateList);
        }

    }


    // fragment callbacks

    public void setOnAllFragmentListener(OnAllFragmentListener onAllFragmentListener) {
        // Each setter keeps only the latest callback, replacing any earlier one.
        this.onAllFragmentListener = onAllFragmentListener;
    }

    public void setOnExcelFragmentListener(OnExcelFragmentListener onExcelFragmentListener) {
        this.onExcelFragmentListener = onExcelFragmentListener;
    }

    public void setOnWordFragmentListener(OnWordFragmentListener onWordFragmentListener) {
        this.onWordFragmentListener = onWordFragmentListener;
    }

    public void setOnTextFragmentListener(OnTextFragmentListener onTextFragmentListener) {
        this.onTextFragmentListener = onTextFragmentListener;
    }

    public void setOnPdfFragmentListener(OnPdfFragmentListener onPdfFragmentListener) {
        Log.d("HomeActivity2", "setOnPdfFragmentListener: ");
        this.onPdfFragmentListener = onPdfFragmentListener;
    }

    public void setOnSlideFragmentListener(OnSlideFragmentListener onSlideFragmentListener) {
        this.onSlideFragmentListener = onSlideFragmentListener;
    }

    /**
     * Search opens both when the ad fails to show and when it is dismissed, so the user reaches
     * search either way.
     */
    @Override
    public void onShowFail() {
        gotoSearchScreen();
    }

    @Override
    public void onWaitAds() {

    }

    @Override
    public void onAdDismissed() {
        gotoSearchScreen();
    }

    @Override
    public void onShowLoadingPage(boolean isLoading) {
        Log.d("onShowLoadingPage", "onShowLoadingPage: " + isLoading);
        // Shows or hides the full-screen loading overlay on request from the ad flow.
        if (isLoading) {
            layoutLoading.setVisibility(View.VISIBLE);
        } else {
            layoutLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void onShowSuccess() {

    }

    /**
     * The passed list is not read here. The current page index is used as both the page and the
     * mode, so page 1 gives setPdfFile(1, 1); pages beyond 2 trigger no call.
     */
    @Override
    public void onLoadData(ArrayList<ItemFile2> callbackData) {
        if (viewPager.getCurrentItem() == 0) {
            ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 0);
        }
        if (viewPager.getCurrentItem() == 1) {
            ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 1);
        }
        if (viewPager.getCurrentItem() == 2) {
            ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 2);
        }

    }

    private void gotoSearchScreen() {
        // The loading overlay is hidden first, so it is not still showing when the user returns
        // from search.
        layoutLoading.setVisibility(View.GONE);
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * Dispatches by view id. Filter choices are written to SharedPrefDB first, then the highlight
     * is updated and actionButtonApply asks the current page to re-sort.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnMenu) {
            drawerMenu.openDrawer(Gravity.START);
        } else if (view.getId() == R.id.llSearch) {
            startActivity(new Intent(this, SearchActivity.class));

        } else if (view.getId() == R.id.ivSearch) {
            gotoSearchScreen();
        } else if (view.getId() == R.id.llListView) {
            sharedPrefDB.setViewAs(Constants.VIEW_AS_LIST_VIEW);

            ivListView.setImageResource(R.drawable.ic_list_view_checked);
            tvListView.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            ivGridView.setImageResource(R.drawable.ic_grid_view);
            tvGridView.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
            actionButtonApply();
        } else if (view.getId() == R.id.llGridView) {
            sharedPrefDB.setViewAs(Constants.VIEW_AS_GRID_VIEW);

            ivGridView.setImageResource(R.drawable.ic_grid_view_checked);
            tvGridView.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            ivListView.setImageResource(R.drawable.ic_list_view);
            tvListView.setTextColor(ContextCompat.getColor(this, R.color.file_other_info));
            actionButtonApply();
        } else if (view.getId() == R.id.rbName) {
            // Sorting by name keeps the stored order. Date and size below force descending order,
            // so picking size after ascending-by-name gives largest first.
            sharedPrefDB.setSortBy(Constants.SORT_BY_NAME);

            rbName.setChecked(true);
            rbDate.setChecked(false);
            rbSize.setChecked(false);
            rbType.setChecked(false);
            resetSortByRadioButtonColor();
            rbName.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            actionButtonApply();
            filterDialog.dismiss();
            Log.d("showFilterDialog", "after:getSortBy= " + sharedPrefDB.getSortBy());
        } else if (view.getId() == R.id.rbDate) {
            sharedPrefDB.setSortBy(Constants.SORT_BY_DATE);

            rbName.setChecked(false);
            rbDate.setChecked(true);
            rbSize.setChecked(false);
            rbType.setChecked(false);
            resetSortByRadioButtonColor();
            filterDialog.dismiss();
            rbDate.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            sharedPrefDB.setOrder(Constants.SORT_BY_DESCENDING);
            actionButtonApply();
            Log.d("showFilterDialog", "after:getSortBy= " + sharedPrefDB.getSortBy());
        } else if (view.getId() == R.id.rbSize) {
            sharedPrefDB.setSortBy(Constants.SORT_BY_SIZE);

            rbName.setChecked(false);
            rbDate.setChecked(false);
            rbSize.setChecked(true);
            rbType.setChecked(false);
            resetSortByRadioButtonColor();
            rbSize.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            sharedPrefDB.setOrder(Constants.SORT_BY_DESCENDING);
            actionButtonApply();
            filterDialog.dismiss();
            Log.d("showFilterDialog", "after:getSortBy= " + sharedPrefDB.getSortBy());
        } else if (view.getId() == R.id.rbName2) {
            // The inline panel's buttons show a short toast naming the button, save the same
            // preference keys as the dialog, and close the panel by setting it to GONE.
            Toast.makeText(this, "rbName2", Toast.LENGTH_SHORT).show();
            sharedPrefDB.setSortBy(Constants.SORT_BY_NAME);

            rbName2.setChecked(true);
            rbDate2.setChecked(false);
            rbSize2.setChecked(false);
            resetSortByRadioButtonColor2();
            rbName2.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            actionButtonApply();
            clDialogFilter.setVisibility(View.GONE);
            Log.d("onClick", "rbName2: ");
        } else if (view.getId() == R.id.rbDate2) {
            Toast.makeText(this, "rbDate2", Toast.LENGTH_SHORT).show();
            sharedPrefDB.setSortBy(Constants.SORT_BY_DATE);

            rbName2.setChecked(false);
            rbDate2.setChecked(true);
            rbSize2.setChecked(false);
            resetSortByRadioButtonColor2();
            clDialogFilter.setVisibility(View.GONE);
            rbDate2.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            sharedPrefDB.setOrder(Constants.SORT_BY_DESCENDING);
            actionButtonApply();
            Log.d("onClick", "rbDate2: ");
        } else if (view.getId() == R.id.rbSize2) {
            Toast.makeText(this, "rbSize2", Toast.LENGTH_SHORT).show();
            sharedPrefDB.setSortBy(Constants.SORT_BY_SIZE);

            rbName2.setChecked(false);
            rbDate2.setChecked(false);
            rbSize2.setChecked(true);
            resetSortByRadioButtonColor2();
            rbSize2.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            sharedPrefDB.setOrder(Constants.SORT_BY_DESCENDING);
            actionButtonApply();
            clDialogFilter.setVisibility(View.GONE);
            Log.d("onClick", "rbSize2: ");
        } else if (view.getId() == R.id.rbAscending) {
            // The order buttons keep the stored sort field and change only the direction.
            sharedPrefDB.setOrder(Constants.SORT_BY_ASCENDING);


            resetOrderRadioButtonColor();
            rbAscending.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            actionButtonApply();
            filterDialog.dismiss();
        } else if (view.getId() == R.id.rbDescending) {
            sharedPrefDB.setOrder(Constants.SORT_BY_DESCENDING);

            resetOrderRadioButtonColor();
            rbDescending.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
            actionButtonApply();
            filterDialog.dismiss();
        } else if (view.getId() == R.id.ivSetting) {

        } else if (view.getId() == R.id.btnApply) {
            actionButtonApply();
            filterDialog.dismiss();
        } else if (view.getId() == R.id.ivPremium) {

        } else if (view.getId() == R.id.ivListGridView) {
            // Toggles between the two view modes and swaps the icon. A stored value that is
            // neither mode leaves everything unchanged.
            switch (sharedPrefDB.getViewAs()) {
                case Constants.VIEW_AS_GRID_VIEW:
                    sharedPrefDB.setViewAs(Constants.VIEW_AS_LIST_VIEW);
                    ivListGridView.setImageResource(R.drawable.ic_list_grid);
                    actionButtonApply();
                    break;
                case Constants.VIEW_AS_LIST_VIEW:
                    sharedPrefDB.setViewAs(Constants.VIEW_AS_GRID_VIEW);
                    actionButtonApply();
                    ivListGridView.setImageResource(R.drawable.ic_grid_view);
                    break;
            }
        }
    }

    /**
     * First-run default of date, descending, written both to SharedPrefDB and to the dialog's
     * buttons and colors.
     */
    private void setDefaultOrderSort() {
        sharedPrefDB.setSortBy(Constants.SORT_BY_DATE);
        rbName.setChecked(false);
        rbDate.setChecked(true);
        rbSize.setChecked(false);
        rbType.setChecked(false);
        resetSortByRadioButtonColor();
        rbDate.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
        sharedPrefDB.setOrder(Constants.SORT_BY_DESCENDING);
        resetOrderRadioButtonColor();
        rbDescending.setTextColor(ContextCompat.getColor(this, R.color.filter_color_text_check));
    }

    /**
     * Only the current page is notified. If the pager has no fragments yet, the call fails and the
     * exception is printed, so the apply has no effect.
     */
    private void actionButtonApply() {
        Log.d("showFilterDialog", "actionButtonApply: ");

        // A page that is not a PdfFragment throws ClassCastException, which is also caught and
        // printed.
        try {
            ((PdfFragment) getCurrentFragment()).OnPdfFragmentApplyListener();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Walks the tree depth first. Only names ending in lowercase ".pdf" are kept, and each match
     * is added as two separate ItemFile2 objects, one per list. Each recursive call has its own
     * try, so an error inside one subdirectory stops only that subdirectory.
     */
    private void getAllFiles(File dir) {
        try {
            File[] listFiles = dir.listFiles();
            Log.d("getAllFiles", "listFiles:  " + (listFiles != null) + "      " + listFiles.length + "   ");
            if (listFiles != null) {
                for (File file : listFiles) {
                    Log.d("getAllFiles", "inFor:  " + file.isDirectory());
                    if (file.isDirectory()) {
                        Log.d("getAllFiles", ":file.isDirectory() " + file.getAbsolutePath());
                        getAllFiles(file);
                    } else {
                        String pathFile = file.getAbsolutePath();
                        String fileName = file.getName();
                        long lastModified = file.lastModified();
                        long length = file.length();
                        if (pathFile.endsWith(".pdf")) {
                            listAllFiles.add(new ItemFile2(R.drawable.ic_pdf, pathFile, fileName, lastModified, length, false, false));
                            PdfFragment.listPdfFiles.add(new ItemFile2(R.drawable.ic_pdf, pathFile, fileName, lastModified, length, false, false));
                            Log.d("listPdfFiles", "getAllFiles: ");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads each row's DATA column (index 0 of the projection) as a path and takes name, date and
     * size from the file on disk. Only PDFs are added even though the selection also matches other
     * types.
     */
    private void queryAllFiles(Uri uri, String[] projection, String select) {

        Cursor cursor = this.getContentResolver().query(uri, projection, select, null, null);
        if (cursor != null) {
            boolean fileExists = false;
            try {
                while (cursor.moveToNext()) {
                    Log.d("queryAllFiles", "cursor uri: " + uri);
                    String pathFile = cursor.getString(0);
                    File file = new File(pathFile);

                    if (pathFile.endsWith(".pdf")) {
                        listAllFiles.add(new ItemFile2(R.drawable.ic_pdf, pathFile, file.getName(), file.lastModified(), file.length(), false, false));
                        PdfFragment.listPdfFiles.add(new ItemFile2(R.drawable.ic_pdf, pathFile, file.getName(), file.lastModified(), file.length(), false, false));
                        System.out.println("pdf: " + pathFile);
                    }

                    // Set for any row, PDF or not. So a query returning only Word files still
                    // prevents the directory-walk fallback, while an empty result triggers the
                    // fallback. A null cursor triggers nothing.
                    fileExists = true;
                }
            } finally {
                cursor.close();
            }

            // if there are no files exists, fallback to other way of scanning device.
            if (!fileExists) {
                getAllFiles(new File(Environment.getExternalStorageDirectory().toString()));
            }
        }
    }

    /**
     * Index 0 to 4 selects the ALL, PDF, Word, Excel or PPT background. Other values leave the nav
     * bar as it is.
     */
    public void setNavBarBackGroundColor(Integer backGroundColor) {
        switch (backGroundColor) {
            case 0:
                navBar.setBackgroundResource(R.drawable.bg_layout_all);
                break;
            case 1:
                navBar.setBackgroundResource(R.drawable.bg_layout_pdf);
                break;
            case 2:
                navBar.setBackgroundResource(R.drawable.bg_layout_word);
                break;
            case 3:
                navBar.setBackgroundResource(R.drawable.bg_layout_excel);
                break;
            case 4:
                navBar.setBackgroundResource(R.drawable.bg_layout_ppt);
                break;

        }
    }

    /**
     * Colors for the ALL tab: the ALL label and the menu, search and filter icons get the dark
     * fixed color, and the other type labels get a muted one.
     */
    public void resetColorWhenChooseAllFragment() {
        tvTabAll.setTextColor(Color.parseColor("#FF000000"));
        tvTabPdf.setTextColor(Color.parseColor("#858585"));
        tvTabWord.setTextColor(Color.parseColor("#858585"));
        tvTabExcel.setTextColor(Color.parseColor("#858585"));
        tvTabPpt.setTextColor(Color.parseColor("#858585"));
        btnMenu.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
        ivSearch2.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvSearch.setTextColor(Color.parseColor("#ECECEC"));
        tvPDF.setTextColor(Color.parseColor("#ECECEC"));
        ivFilter.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Turns every tab label, icon and search text white, which is used for the colored tab
     * backgrounds.
     */
    public void resetColorWhenChooseOtherFragment() {
        tvTabAll.setTextColor(Color.parseColor("#ffffff"));
        tvTabPdf.setTextColor(Color.parseColor("#ffffff"));
        tvTabWord.setTextColor(Color.parseColor("#ffffff"));
        tvTabExcel.setTextColor(Color.parseColor("#ffffff"));
        tvTabPpt.setTextColor(Color.parseColor("#ffffff"));
        btnMenu.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        ivSearch2.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvSearch.setTextColor(Color.parseColor("#ffffff"));
        tvPDF.setTextColor(Color.parseColor("#ffffff"));
        ivFilter.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);

    }

    public void setStatusBarColor(Integer statusBarColor) {

        // Same 0 to 4 index as setNavBarBackGroundColor. Window.setStatusBarColor needs API 21,
        // and the NewApi lint is not suppressed here.
        switch (statusBarColor) {
            case 0:
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorALLApp));
                break;
            case 1:
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPDFApp));
                break;
            case 2:
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWordApp));
                break;
            case 3:
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorExcelApp));
                break;
            case 4:
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPPTApp));
                break;

        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("HomeActivity2", "onRequestPermissionsResult: true");
        // Only the code used by requestPermissions below is handled here. grantResults follows the
        // request order, so index 0 is WRITE_EXTERNAL_STORAGE.
        if (requestCode == Constants.CODE_ALL_FILE_PERMISSION) {
            // check if the first permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Records the grant for AdsManager, starts loading files and closes the guide
                // dialog. A denial only shows a toast and leaves the dialog open.
                AdsManager.INSTANCE.setIS_READ_EXTERNAL_STORAGE(true);
                Log.d("HomeActivity2", " onRequestPermissionsResult true: ");
                new LoadFilesTask().execute();
                dialogGuidePermission.dismiss();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    // result of the all-files access settings screen
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the settings screen carries no grant result, so access is checked again
        // directly. Below Android 11 this result causes no action.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_ALL_FILE_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.d("onActivityResult", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.R: " + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) + "   !Environment.isExternalStorageManager()" + !Environment.isExternalStorageManager());
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                } else {
                    AdsManager.INSTANCE.setIS_READ_EXTERNAL_STORAGE(true);
                    Log.d("HomeActivity2", " onActivityResult Environment.isExternalStorageManager() true: ");
                    new LoadFilesTask().execute();
                    dialogGuidePermission.dismiss();
                }
            }
        }
    }

    private void showDialogPermission() {
        Log.d("checkAppPermission", "showDialogPermission:  open");
        // The content view is set each time the dialog is shown, so the button listeners are
        // attached to freshly inflated views.
        dialogPermission.setContentView(R.layout.layout_dialog_permission);
        dialogPermission.setCancelable(false);
        dialogPermission.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPermission.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogPermission.findViewById(R.id.btnAllow).setOnClickListener(v -> {
            dialogPermission.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.d("checkAppPermission", " if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)");
                if (!Environment.isExternalStorageManager()) {
                    Log.d("checkAppPermission", "   if (!Environment.isExternalStorageManager())");
                    // The per-app settings screen is tried first. If no activity handles it, the
                    // general all-files-access list opens instead, with the same request code.
                    try {
                        Log.d("checkAppPermission", " try ");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                        startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION);
                    } catch (Exception e) {
                        Log.d("checkAppPermission", " catch ");
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION);
                    }
                } else {
                    Log.d("checkAppPermission", "  else1");
                }
            } else {
                Log.d("checkAppPermission", "   else2");
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Log.d("checkAppPermission", "   else3");
                } else {
                    Log.d("checkAppPermission", "   if (ContextCompat.checkSelfPermission(");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.CODE_ALL_FILE_PERMISSION);
                }
            }

        });
        dialogPermission.findViewById(R.id.btnDeny).setOnClickListener(v -> dialogPermission.dismiss());
        dialogPermission.show();
    }

    private Fragment getCurrentFragment() {
        // Indexes the fragment manager's list by page position. With fewer fragments attached than
        // that index, get throws IndexOutOfBoundsException.
        return getSupportFragmentManager().getFragments().get(viewPager.getCurrentItem());
    }

    private void policy() {
        // Opens the URL from a string resource with ACTION_VIEW. tipReading and commonIssues do
        // the same with their own resources.
        String url = getString(R.string.link_privacy_policy);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void tipReading() {
        String url = getString(R.string.link_tip_reading);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void commonIssues() {
        String url = getString(R.string.link_common_issues);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    // type: 0 = pdf, 1 = word, 2 = excel, 3 = slide, -1 = all
    public ArrayList<ItemFile2> filterListByType(int type) {
        ArrayList<ItemFile2> list = new ArrayList<>();
        Log.d("favoriteTemps", "listFileFavorite: " + listFileFavorite.size());
        // Filters the favorites by name suffix. The checks are case-sensitive, so "a.DOCX" is left
        // out for type 1. For type -1 every favorite is added, because the earlier branches fail
        // on type and the last one matches.
        for (ItemFile2 file : listFileFavorite) {
            String fileName = file.getFileName();
            if (fileName.endsWith(".pdf") && type == 0) {
                list.add(file);
            } else if ((fileName.endsWith(".doc") || fileName.endsWith(".docx")) && type == 1) {
                list.add(file);
            } else if ((fileName.endsWith(".xlsx") || fileName.endsWith(".xls")) && type == 2) {
                list.add(file);
            } else if ((fileName.endsWith(".pptx") || fileName.endsWith(".ppt")) && type == 3) {
                list.add(file);
            } else if (type == -1) {
                list.add(file);
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
        if (dialogPermission != null && dialogPermission.isShowing()) {
            dialogPermission.dismiss();
        }
        if (dialogAboutApp != null && dialogAboutApp.isShowing()) {
            dialogAboutApp.dismiss();
        }
        if (dialogGuidePermission != null && dialogGuidePermission.isShowing()) {
            dialogGuidePermission.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Public entry used for pull-to-refresh style reloads. Each call starts a new task, which
     * clears the shared lists again in onPreExecute.
     */
    public void loadFileWhenRefresh() {
        Log.d("HomeActivity2", " loadFileWhenRefresh ");
        new LoadFilesTask().execute();
    }


    /**
     * Inner AsyncTask holding a reference to the activity. onPreExecute and onPostExecute run on
     * the main thread, and doInBackground runs on a worker thread.
     */
    private class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            Log.d("refresh", "onPreExecute: ");
            super.onPreExecute();
            // Runs before the background step. Clearing here means a reload replaces the lists
            // instead of adding duplicates to them.
            listAllFiles.clear();
            PdfFragment.listPdfFiles.clear();
            listWordFiles.clear();
            listExcelFiles.clear();
            listSlideFiles.clear();
            fileImages.clear();
            // A new loading dialog is created for every run and stored in the shared field, which
            // onPostExecute then dismisses.
            loadingDialog = Utiljava.onCreateNormalDialog(HomeActivity2.this, R.layout.layout_dialog_disable_screen, false);
            loadingDialog.show();
            Log.d("LoadFilesTask", "onPreExecute: ");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                timeQueries = System.currentTimeMillis() / 1000;

                // Recent files are appended to the activity's list, which is not cleared in
                // onPreExecute.
                listFilesRecent.addAll(Utils.INSTANCE.getAllFileRecent(HomeActivity2.this));

                Uri queryUri = MediaStore.Files.getContentUri("external");
                String[] projection = new String[]{
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.MIME_TYPE
                };
                // From Android 10 the MediaStore is queried with a LIKE filter on the _data path.
                // Older versions walk external storage directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    queryAllFiles(queryUri, projection, "_data LIKE '%.pdf' or _data LIKE '%.doc' or _data LIKE '%.docx' or _data LIKE '%.pptx' or _data LIKE '%.ppt' or _data LIKE '%.xlsx' or _data LIKE '%.xls' or _data LIKE '%.txt'");
                } else {
                    getAllFiles(new File(Environment.getExternalStorageDirectory().toString()));
                    Log.d("listAllFiles", "doInBackground: " + PdfFragment.listPdfFiles.size());
                }
                Log.d("refresh", "doInBackground: ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("LoadFilesTask", "doInBackground: ");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Hides the inline loading view and the dialog, then publishes the list and re-sorts
            // the visible page through actionButtonApply.
            rlLoadingFile.setVisibility(View.GONE);
            loadingDialog.dismiss();
            Log.d("refresh", "onPostExecute: ");
            listAllFile.setValue(listAllFiles);
            System.out.println("listAllFiles: " + listAllFiles.size());
            timeQueries = (System.currentTimeMillis() / 1000) - timeQueries;
            System.out.println("timeQueries-->" + timeQueries);
            actionButtonApply();
            Log.d("LoadFilesTask", "onPostExecute: ");
            isLoadedFilesTask = true;
        }
    }

    /**
     * Assigned in initData and read in handleEvents to reach the drawer header.
     */
    private NavigationView navigationView;


    /**
     * Highlights the all-documents tab, sets mode 0 and refreshes the current page. The cast
     * requires the current page to be a PdfFragment.
     */
    public void chooseAllDocumentTab() {
        resetTabBackground();
        tabAllDocument.setTextColor(ContextCompat.getColor(this, R.color.white));
        tabAllDocument.setBackgroundResource(R.drawable.bg_tab_check);

        selectedFragmentName = getString(R.string.txt_document);
        ivSetting.setVisibility(View.GONE);
        bottomPositionSelected = 0;
        ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 0);
        currentFragmentName = selectedFragmentName;
        System.out.println("listFileFavorite: " + listFileFavorite.size());
    }

    /**
     * Highlights the recent tab, sets mode 1, refreshes the current page with it and checks the
     * matching bottom item.
     */
    public void chooseRecentTab() {
        resetTabBackground();
        tabRecent.setTextColor(ContextCompat.getColor(this, R.color.white));
        tabRecent.setBackgroundResource(R.drawable.bg_tab_check);
        selectedFragmentName = getString(R.string.txt_recent);
        bottomPositionSelected = 1;
        ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 1);
        Log.d("bottomNavRecent", ": viewPager.getCurrentItem()" + viewPager.getCurrentItem());
        bottomNavigationView.getMenu().findItem(R.id.bottomNavRecent).setChecked(true);
        System.out.println("listFileFavorite: " + listFileFavorite.size());
        currentFragmentName = selectedFragmentName;

    }

    /**
     * Unlike the other two tab helpers, the refresh call is guarded by an instanceof check. The
     * registered list listener is then asked to rebuild with page 0 and mode 2.
     */
    public void chooseFavourite() {
        System.out.println("listFileFavorite: " + listFileFavorite.size());
        resetTabBackground();
        tabFavorite.setTextColor(ContextCompat.getColor(this, R.color.white));
        tabFavorite.setBackgroundResource(R.drawable.bg_tab_check);
        bottomPositionSelected = 2;
        if (getCurrentFragment() instanceof PdfFragment) {
            ((PdfFragment) getCurrentFragment()).setPdfFile(viewPager.getCurrentItem(), 2);
        }
        bottomNavigationView.getMenu().findItem(R.id.bottomNavFavorite).setChecked(true);
        ivSetting.setVisibility(View.GONE);
        selectedFragmentName = getString(R.string.txt_favorite);
        onSetAllListFileListener.onSetAllFileRecent(0, 2);
        currentFragmentName = selectedFragmentName;
        Log.d("chooseFavourite", "listFileFavorite: " + listFileFavorite.size());
    }

    /**
     * Returns all three top tabs to the unchecked look before one of them is highlighted.
     */
    public void resetTabBackground() {
        tabAllDocument.setTextColor(ContextCompat.getColor(this, R.color.item_file_text_file_size));
        tabRecent.setTextColor(ContextCompat.getColor(this, R.color.item_file_text_file_size));
        tabFavorite.setTextColor(ContextCompat.getColor(this, R.color.item_file_text_file_size));
        tabAllDocument.setBackgroundResource(R.drawable.bg_tab_uncheck);
        tabRecent.setBackgroundResource(R.drawable.bg_tab_uncheck);
        tabFavorite.setBackgroundResource(R.drawable.bg_tab_uncheck);
    }

    /**
     * The argument is not stored.
     */
    public void setOnDialogOptionListener(OnDialogOptionListener onDialogOptionListener) {
    }


    public interface OnWordFragmentListener {
        void OnWordFragmentApplyListener();
    }

    public interface OnExcelFragmentListener {
        void OnExcelFragmentApplyListener();
    }

    public interface OnSlideFragmentListener {
        void OnSlideFragmentApplyListener();
    }

    public interface OnTextFragmentListener {
        void OnTextFragmentApplyListener();
    }

    /**
     * One-method callback a page registers through setOnPdfFragmentListener. The other interfaces
     * here follow the same pattern for their setters.
     */
    public interface OnPdfFragmentListener {
        void OnPdfFragmentApplyListener();
    }

    public interface OnAllFragmentListener {
        void OnAllFragmentApplyListener();
    }

    public interface OnDialogOptionListener {
        void OnButtonApplyListener();
    }

    /**
     * Reached from the guide dialog's allow button. On Android 11 and above, a missing all-files
     * access opens settings and the answer comes back through onActivityResult.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d("checkAppPermission", " if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)");
            if (!Environment.isExternalStorageManager()) {
                Log.d("checkAppPermission", "   if (!Environment.isExternalStorageManager())");
                try {
                    Log.d("checkAppPermission", " try ");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                    startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION);
                } catch (Exception e) {
                    Log.d("checkAppPermission", " catch ");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION);
                }
            } else { // if Build.VERSION.SDK_INT >= R and isExternalStorageManager is true
                dialogGuidePermission.dismiss();
                Log.d("HomeActivity2", " requestPermission Environment.isExternalStorageManager() dialogGuidePermission.dismiss() true: ");
                new LoadFilesTask().execute();
            }
        } else {
            Log.d("checkAppPermission", "   else2");
            // Below Android 11 both read and write must be granted before loading starts.
            // Otherwise the system prompt is shown and onRequestPermissionsResult handles the
            // answer.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // if Build.VERSION.SDK_INT < R and 2 checkSelfPermission is true
                dialogGuidePermission.dismiss();
                Log.d("HomeActivity2", " requestPermission ContextCompat.checkSelfPermission dialogGuidePermission.dismiss() true: ");
                new LoadFilesTask().execute();
                Log.d("checkAppPermission", "   else3");
            } else { // if Build.VERSION.SDK_INT < R and 2 checkSelfPermission is false
                Log.d("checkAppPermission", "   if (ContextCompat.checkSelfPermission(");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.CODE_ALL_FILE_PERMISSION);
            }
        }
    }
}
