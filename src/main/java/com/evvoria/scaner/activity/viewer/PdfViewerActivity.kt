/*
 * Shows the PDF named by the intent's "file_path" extra full screen in a PDFView, with controls
 * for vertical or horizontal paging, night colours, a favourite flag, sharing and a go-to-page
 * dialog. onCreate runs initView, initData, handleEvents and showAdsBottom, in that order. The
 * viewing state lives in fields: orientation, night mode, current page and furthest page reached.
 * Every orientation or colour switch rebuilds the viewer through one of four setPdfViewer loaders,
 * which reopen at currentPage. On stop and on back, the furthest page is turned into a percentage
 * and saved through Utils, but only when it beats the stored value. The back arrow may first show
 * an interstitial, whose AdsListener callbacks at the end of the class hide the loading layer and
 * finish.
 */
package com.evvoria.scaner.activity.viewer

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.utils.Utiljava
import com.evvoria.scaner.utils.Utils
import com.shockwave.pdfium.PdfiumCore

import java.io.File

/**
 * This activity is its own click listener for the action buttons routed through onClick, and the
 * AdsListener for the interstitial offered by the back arrow.
 */
class PdfViewerActivityKt : AppCompatActivity(), View.OnClickListener, AdsListener {

    /**
     * False means the vertical loaders are in use. The page-type button flips it only after it has
     * reloaded, and setPdfNightMode and setPdfLightMode read it to keep the orientation.
     */
    private var isPageViewHorizontal: Boolean = false
    /**
     * Zero-based index of the page last reported by the viewer. Every loader passes it to
     * defaultPage, so a reload reopens on the same page.
     */
    private var currentPage = 0
    /**
     * Page total counted through Pdfium by the loaders. saveProgress divides by it, and 0 means
     * the file could not be counted.
     */
    private var pageCount = 0
    /**
     * One-based number of the furthest page reached, e.g. 5 after visiting index 4. It only ever
     * rises while the activity lives.
     */
    private var progressReading = 0

    /**
     * True while night colours are shown. The dark-theme button flips it after reloading, and the
     * page-type button checks it to choose a night loader.
     */
    private var isNightMode: Boolean = false
    /**
     * Tap-driven state of the top and bottom bars, flipped by hideTopAndBottom. The scroll
     * listeners show and hide the same views without updating it.
     */
    private var isHideTopAndBottom: Boolean = false

    /**
     * Each loader reassigns this from the "file_path" extra before building the viewer.
     */
    private var filePathPdf: String? = null

    private lateinit var dialogSetting: Dialog

    private lateinit var dialogGotoPage: Dialog
    /**
     * Open state of the floating action panel clActionContent, flipped by the fabMore click.
     */
    private var isOpenActions: Boolean = false
    /**
     * Favourite state shown by the icons. The loaders overwrite it from the "is_favorite" extra,
     * so both favourite handlers write it back to the intent.
     */
    private var fileIsFavorite: Boolean = false
    private var isPageViewVertical: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pdf_viewer)
        Log.d("pageCount", "getProgressReading: " + Utils.getProgressReadingSharePreference(this,filePathPdf))
        Log.d("PdfViewerActivityKt", "onCreate: " )
        // initData must run before handleEvents, because it sets filePathPdf and dialogGotoPage,
        // which the click handlers use.
        initView()
        initData()
        handleEvents()
        showAdsBottom()
    }

    private fun initView() {
        // Hides the status bar so the document gets the whole screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initData() {

        // A missing extra leaves this null, and the !! on the next line then throws inside
        // onCreate.
        filePathPdf = intent.getStringExtra("file_path")

        val file = File(filePathPdf!!)

        // The title is the file name without a trailing ".pdf", e.g. "report.pdf" shows "report".
        findViewById<TextView>(R.id.tvPdfViewer).text = removePdfText(file.name)
        // The convert button and its label are hidden from the start.
        findViewById<FloatingActionButton>(R.id.fabConvertFile).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvConvertFile).visibility = View.INVISIBLE

        // The first load is vertical and in light colours. It also reads fileIsFavorite from the
        // intent, which is why it runs before the icon choice below.
        setPdfViewerVertically()
        if (fileIsFavorite) {
            findViewById<ImageView>(R.id.btnFavourite).setImageResource(R.drawable.ic_favorite)
        } else {
            findViewById<ImageView>(R.id.btnFavourite).setImageResource(R.drawable.ic_unfavorite)
        }

        dialogSetting = Utiljava.onCreateFilterDialog(
            this,
            R.layout.dialog_pdf_settings,
            R.style.DialogSlideRightToLeft, true
        )

        // Builds the go-to-page dialog once; the btnGotoPage click only shows it.
        initAndHandleDialogGotoPage()
    }

    private fun showAdsBottom() {
        // The value written here decides which block below may run: 0 allows the banner and 1
        // allows the native ad.
        AdsManager.showBannerOrNativeInPDFViewer = 1
        Log.d(
            "showAdsBottom",
            "SplashActivity.isShowAdsInPdfViewer: ${AdsManager.isShowAdsInPdfViewer}" + "   IS_SHOW_NATIVE_ADS: ${AdsManager.IS_SHOW_NATIVE_ADS}"
        )

        Log.d(
            "showAdsBottom",
            "AdsManager.showBannerOrNativeInPDFViewer: ${AdsManager.showBannerOrNativeInPDFViewer}" + "   !BillingClientSetup.isUpgraded(this): ${!BillingClientSetup.isUpgraded(this)}"
        )

        Log.d(
            "showAdsBottom",
            "IS_SHOW_BANNER_ADS: $AdsManager.IS_SHOW_BANNER_ADS" + "   IS_SHOW_NATIVE_ADS: $AdsManager.IS_SHOW_NATIVE_ADS"
        )
        // Within this outer check, each block also needs the user not to have upgraded and the
        // matching banner or native switch to be on.
        if (AdsManager.isShowAdsInPdfViewer && !AdsManager.isTurnOffAllAds) {

            if (AdsManager.showBannerOrNativeInPDFViewer == 0 && !BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_BANNER_ADS) {
                Log.d("showAdsBottom", "show banner: ")
                Utils.loadBannerAds(findViewById<AdView>(R.id.adView))
            }

            if (AdsManager.showBannerOrNativeInPDFViewer == 1 && !BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_NATIVE_ADS) {
                Log.d("showAdsBottom", "show Native: ")
                val templateView: TemplateView = findViewById(R.id.templateView)

                // Sets the template layout first, then loads the native ad into the same view.
                changeViewNativeAdsBottom(AdsManager.typeNativeAdsPdfViewerBottom, templateView)

                Utils.loadNativeAds(
                    this,
                    findViewById(R.id.templateView),
                    getString(R.string.ads_native_pdf_viewer)
                )
            }
        }
    }

    /**
     * Types 0 and 1 both select the small template. Any other value leaves the view's current
     * template in place.
     */
    private fun changeViewNativeAdsBottom(typeNativeAdsPdfViewerBottom: Int, templateView: TemplateView) {
        if (typeNativeAdsPdfViewerBottom == 0) {
            //change view small bottom
            templateView.setTemplateType(R.layout.gnt_small_template_view)
        }
        if (typeNativeAdsPdfViewerBottom == 1) {
            //change view small bottom action
            templateView.setTemplateType(R.layout.gnt_small_template_view)
        }
    }

    private fun initAndHandleDialogGotoPage() {
        // A single Dialog per activity, so the typed number stays in the field between showings.
        dialogGotoPage = Dialog(this)
        dialogGotoPage.setContentView(R.layout.layout_dialog_gotopage)
        // The transparent window background lets the layout draw its own shape, and the next call
        // makes the dialog span the screen width.
        dialogGotoPage.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialogGotoPage.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogGotoPage.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dialogGotoPage.dismiss()
        }
        dialogGotoPage.findViewById<TextView>(R.id.btnOke).setOnClickListener {
            // Empty or non-numeric text gives null, which falls to the toast branch.
            val numberPage =
                dialogGotoPage.findViewById<EditText>(R.id.edtPageNumber).text.toString()
                    .toIntOrNull()
            // Accepts 1 to 999999. The user types a one-based page and jumpTo takes an index, so 5
            // jumps to index 4.
            if (numberPage != null && numberPage > 0 && numberPage < 1000000) {
                if (numberPage > 0) {
                    findViewById<PDFView>(R.id.pdfView).jumpTo(numberPage - 1)
                } else {
                    findViewById<PDFView>(R.id.pdfView).jumpTo(0)
                }
                // The dialog closes only on accepted input, so a rejected entry can be corrected
                // in place.
                dialogGotoPage.dismiss()
            } else {
                Toast.makeText(this, getString(R.string.txt_please_enter_number), Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }

    /**
     * Called from the vertical scroll listeners and from hideTopAndBottom.
     */
    private fun showNavBar() {
        Log.d("onPageScrolled", "showNavBar: ")
        findViewById<ConstraintLayout>(R.id.clActionBar).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.bottom).visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the bars give up their layout space.
     */
    private fun hideNavBar() {
        Log.d("onPageScrolled", "hideNavBar: ")
        findViewById<ConstraintLayout>(R.id.clActionBar).visibility = View.GONE
        findViewById<LinearLayout>(R.id.bottom).visibility = View.GONE

    }

    /**
     * Buttons registered with this are handled in onClick; the others get their own lambdas below.
     */
    private fun handleEvents() {
        findViewById<FloatingActionButton>(R.id.fabMore).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabFavorite).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabShare).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabSnapScreen).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabConvertFile).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivShare).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivTypePageView).setOnClickListener(this)

        findViewById<ImageView>(R.id.btnGotoPage).setOnClickListener {
            dialogGotoPage.show()
        }

        // Both checks read the flag before it is flipped at the end, so exactly one of the first
        // pair runs. In night mode, a night-coloured load of the same new orientation follows.
        // E.g. horizontal plus night gives a vertical light load, then a vertical night load, and
        // the flag becomes false.
        findViewById<ImageView>(R.id.btnPageViewType).setOnClickListener {

            if (this.isPageViewHorizontal) {
                setPdfViewerVertically()
                findViewById<ImageView>(R.id.btnPageViewType).rotation = 0F
            }
            if (!this.isPageViewHorizontal) {
                setPdfViewerHorizontally()
                findViewById<ImageView>(R.id.btnPageViewType).rotation = 90F
            }

            if (isPageViewHorizontal && isNightMode) {
                setPdfViewerVerticallyNightMode()
                findViewById<ImageView>(R.id.btnPageViewType).rotation = 0F
            }
            if (!isPageViewHorizontal && isNightMode) {
                setPdfViewerHorizontallyNightMode()
                findViewById<ImageView>(R.id.btnPageViewType).rotation = 90F
            }

            isPageViewHorizontal = !isPageViewHorizontal

        }

        findViewById<ImageView>(R.id.btnFavourite).setOnClickListener {

            fileIsFavorite = !fileIsFavorite
            if (fileIsFavorite) {
                findViewById<ImageView>(R.id.btnFavourite).setImageResource(R.drawable.ic_favorite)
            } else {
                findViewById<ImageView>(R.id.btnFavourite).setImageResource(R.drawable.ic_unfavorite)
            }

            // The reloads read fileIsFavorite back from the intent, so the intent keeps the new value.
            intent.putExtra("is_favorite", fileIsFavorite)
            // The icon follows the flipped fileIsFavorite, while the stored value is set to the
            // opposite of what Utils.isFileFavorite returns for this path.
            if (Utils.isFileFavorite(filePathPdf!!, this)) {
                Utils.setFileFavorite(filePathPdf!!, this, false)
            } else {
                Utils.setFileFavorite(filePathPdf!!, this, true)
            }
        }

        // isNightMode is read here before it is flipped at the end, so false means switching to
        // night colours.
        findViewById<ImageView>(R.id.btnDarkTheme).setOnClickListener {

            if (!isNightMode) {
                findViewById<ImageView>(R.id.btnDarkTheme).setImageResource(R.drawable.ic_light_theme)
                findViewById<ConstraintLayout>(R.id.clActionBar).setBackgroundColor(
                    resources.getColor(
                        R.color.pdf_viewer_dark_top_and_bottom
                    )
                )

                findViewById<LinearLayout>(R.id.bottom).setBackgroundColor(
                    resources.getColor(
                        R.color.pdf_viewer_dark_top_and_bottom
                    )
                )
                // The icons are retinted first, then the document is reloaded in night colours
                // with the current orientation and page.
                setColorDarkTheme()
                setPdfNightMode()

            } else {

                findViewById<ConstraintLayout>(R.id.clActionBar).setBackgroundColor(
                    resources.getColor(
                        R.color.bg_status_bar
                    )
                )
                findViewById<LinearLayout>(R.id.bottom).setBackgroundColor(
                    resources.getColor(
                        R.color.bg_item_file
                    )
                )
                findViewById<ImageView>(R.id.btnDarkTheme).setImageResource(R.drawable.ic_dark_theme)
                setColorLightTheme()
                setPdfLightMode()
            }

            // Flipped last so the branch and the reload above both saw the old value.
            isNightMode = !isNightMode

        }

        // The back arrow may show an interstitial before leaving; the system back key goes
        // straight to onBackPressed.
        findViewById<ImageView>(R.id.ivBackArrow).setOnClickListener {
            showAdsWhenClickBack()
        }
    }

    /**
     * Upgraded users leave at once. Otherwise an interstitial is requested when all three ad
     * switches allow it, with this activity as the listener whose callbacks hide the loading layer
     * and finish. With the switches off, it finishes directly.
     */
    private fun showAdsWhenClickBack() {

        if (!BillingClientSetup.isUpgraded(this)) {
            if (AdsManager.IS_SHOW_INTER_ADS && AdsManager.IS_SHOW_INTER_ADS_CLICK_BACK && !AdsManager.isTurnOffAllAds) {
                AdsManager.showAds(this, this)
            } else {
                goToNextScreen()
            }
        } else {
            finish()
        }
    }

    /**
     * Tints the four top-bar icons with the dark-theme colour and swaps the share button
     * background. setColorLightTheme sets the same five views back.
     */
    private fun setColorDarkTheme() {

        findViewById<ImageView>(R.id.btnPageViewType).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_tint_icon_dark_theme
                )
            )
        )
        findViewById<ImageView>(R.id.btnGotoPage).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_tint_icon_dark_theme
                )
            )
        )
        findViewById<ImageView>(R.id.btnFavourite).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_tint_icon_dark_theme
                )
            )
        )

        findViewById<ImageView>(R.id.btnDarkTheme).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_tint_icon_dark_theme
                )
            )
        )

        findViewById<ImageView>(R.id.ivShare).setBackgroundResource(R.drawable.bg_pdf_viewer_dark_theme)

    }

    private fun setColorLightTheme() {

        findViewById<ImageView>(R.id.btnPageViewType).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_icon_red
                )
            )
        )

        findViewById<ImageView>(R.id.btnGotoPage).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_icon_red
                )
            )
        )

        findViewById<ImageView>(R.id.btnFavourite).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_icon_red
                )
            )
        )

        findViewById<ImageView>(R.id.btnDarkTheme).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.pdf_viewer_icon_red
                )
            )
        )

        findViewById<ImageView>(R.id.ivShare).setBackgroundResource(R.drawable.bg_pdf_viewer)

    }

    /**
     * Saving in onStop also covers leaving by home or task switch, not only the back paths.
     */
    override fun onStop() {

        super.onStop()
        saveProgress()
    }


    private fun saveProgress() {
        // Guards the division below. With no countable pages, the progress becomes progressReading
        // times 100, which can exceed 100.
        if (pageCount == 0)
            pageCount = 1

        // percentage read; progressReading itself stays a page number so repeated saves don't compound
        val progressPercent = progressReading * 100 / pageCount
        Log.d("PdfViewerActivityKt", "pageCount onDestroy: progressReading " + progressPercent)

        // Only a higher percentage is stored, so a later shorter reading keeps the old best. E.g.
        // progressReading 7 of 20 pages gives 35, and integer division turns 1 of 3 into 33.
        if (Utils.getProgressReadingSharePreference(this, filePathPdf) < progressPercent) {
            Utils.saveProgressReadingSharePreference(this, filePathPdf, progressPercent)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes the activity. The save below then runs from the fields, and
        // the later onStop save finds the same value already stored, so it writes nothing.
        super.onBackPressed()

        Log.d(
            "PdfViewerActivityKt",
            "pageCount onDestroy: progressReading " + Utils.getProgressReadingSharePreference(
                this,
                filePathPdf
            ) + "   " + filePathPdf
        )
        saveProgress()
        finish()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Handles the buttons registered with this in handleEvents.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.fabMore -> {

                isOpenActions = !isOpenActions

                if (isOpenActions) {
                    findViewById<ConstraintLayout>(R.id.clActionContent).visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the panel's space, unlike the GONE used for the bars.
                    findViewById<ConstraintLayout>(R.id.clActionContent).visibility = View.INVISIBLE
                }

            }
            R.id.fabFavorite -> {
                // The icon shows the new value, which is stored as the file's favourite state.
                fileIsFavorite = !fileIsFavorite
                if (fileIsFavorite) {
                    findViewById<FloatingActionButton>(R.id.fabFavorite).setImageResource(R.drawable.ic_favorite)
                } else {
                    findViewById<FloatingActionButton>(R.id.fabFavorite).setImageResource(R.drawable.ic_baseline_favorite_24)
                }
                intent.putExtra("is_favorite", fileIsFavorite)
                // Unlike btnFavourite, this branch stores fileIsFavorite directly.
                Utils.setFileFavorite(filePathPdf!!, this, fileIsFavorite)

            }
            R.id.fabShare, R.id.ivShare -> {
                // The authority must match a FileProvider declared for the app, and the file must
                // lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val fileUri: Uri = FileProvider.getUriForFile(
                    this,
                    "com.evvoria.scaner.provider",
                    File(filePathPdf!!)
                )

                // The share intent is wrapped in a chooser, so the user picks the target app each
                // time.
                startActivity(
                    Intent.createChooser(
                        Utiljava.createFileShareIntent(
                            getString(R.string.txt_share),
                            fileUri
                        ), "share.."
                    )
                )
            }
            R.id.fabSnapScreen -> {

            }
            R.id.fabConvertFile -> {

            }
            // This reloads the current orientation and theme without changing isPageViewHorizontal.
            R.id.ivTypePageView -> {
                if (!isPageViewHorizontal) {
                    if (isNightMode) setPdfViewerVerticallyNightMode() else setPdfViewerVertically()
                } else {
                    if (isNightMode) setPdfViewerHorizontallyNightMode() else setPdfViewerHorizontally()
                }
            }

        }
    }

    /**
     * Each tap in the vertical modes toggles both bars. The bottom bar is set here and again
     * inside hideNavBar or showNavBar, which also handle the top bar.
     */
    private fun hideTopAndBottom() {
        if (!isHideTopAndBottom) {
            findViewById<LinearLayout>(R.id.bottom).visibility = View.GONE
            hideNavBar()
        } else {
            findViewById<LinearLayout>(R.id.bottom).visibility = View.VISIBLE
            showNavBar()
        }

        isHideTopAndBottom = !isHideTopAndBottom
    }

    /**
     * Opens the file a second time through Pdfium, apart from the PDFView load, only to count its
     * pages. Any exception yields 0.
     */
    private fun getPageCount(pdfFile: File): Int {
        var numPages = 0
        var fileDescriptor: ParcelFileDescriptor? = null
        try {
            fileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfiumCore = PdfiumCore(this)
            // A file that opens but is not a readable PDF throws here and lands in the catch.
            val pdfDocument = pdfiumCore.newDocument(fileDescriptor)
            numPages = pdfiumCore.getPageCount(pdfDocument)
            pdfiumCore.closeDocument(pdfDocument)
        } catch (e: Exception) {
            numPages = 0
            // closeDocument closes the descriptor; a document that failed to open leaves it to us.
            fileDescriptor?.close()
        }
        return numPages
    }

    /**
     * This reloads the document in night colours, keeping the orientation that
     * isPageViewHorizontal names. The caller then flips isNightMode.
     */
    private fun setPdfNightMode() {
        if (isPageViewHorizontal) {
            setPdfViewerHorizontallyNightMode()
        } else {
            setPdfViewerVerticallyNightMode()
        }
    }

    /**
     * This mirrors setPdfNightMode without night colours, keeping the orientation as well.
     */
    private fun setPdfLightMode() {
        if (isPageViewHorizontal) {
            setPdfViewerHorizontally()
        } else {
            setPdfViewerVertically()
        }
    }


    /**
     * Every reload re-reads the path and favourite flag from the launching intent. fileIsFavorite
     * is read from the intent's "is_favorite" extra (default false), which the favourite taps keep
     * up to date, and a missing "file_path" extra throws at the !! below.
     */
    private fun setPdfViewerVertically() {

        filePathPdf = intent.getStringExtra("file_path")
        fileIsFavorite = intent.getBooleanExtra("is_favorite", false)

        Log.d("fileIsFavorite", ": " + fileIsFavorite)


        val file = File(filePathPdf!!)
        // Each call builds fresh listener objects, so the scroll counters below start again from
        // zero on every reload.
        findViewById<PDFView>(R.id.pdfView).fromFile(file)
            .enableSwipe(true) // allows to block changing pages using swipe
            .enableDoubletap(true)
            .defaultPage(currentPage)
            .onTap { _: MotionEvent? ->
                hideTopAndBottom()
                // Returning false reports the tap as not consumed by this listener.
                false
            }
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .scrollHandle(DefaultScrollHandle(this))
            .onPageChange { page: Int, pageCount: Int ->
                Log.d("onPageChanged", "page: " + page)
                Log.d("onPageChanged", "progressReading before: " + progressReading)
                // Only moving to or past the furthest page raises progressReading. E.g. at 5,
                // index 5 makes it 6, while going back to index 2 leaves it at 5.
                if (page >= progressReading && pageCount >= page) {
                    this.progressReading = page + 1
                    Log.d("onPageChanged", "progressReading: " + this.progressReading)
                }
                // Kept for defaultPage on the next reload.
                this.currentPage = page
            }
            .onPageScroll(object : OnPageScrollListener {
                // Counts scroll callbacks since the bars were last toggled by scrolling.
                private var count = 0
                // Offset from the previous callback, compared to tell the scroll direction.
                private var oldOffset = 0F
                override fun onPageScrolled(page: Int, positionOffset: Float) {

                    // Direction is acted on only once count reaches 30. The first toggle comes on
                    // the 31st callback and later ones on every 30th, which spaces out hiding and
                    // showing while scrolling.
                    if (positionOffset >= this.oldOffset) {
                        //value of positionOffset is increasing,
                        // it means view is going down
                        if (this.count >= 30) {
                            this@PdfViewerActivityKt.hideNavBar()
                            this.count = 0
                        }
                    } else {
                        //value of positionOffset is decreasing,
                        // it means view is going up
                        if (this.count >= 30) {
                            this@PdfViewerActivityKt.showNavBar()
                            this.count = 0
                        }
                    }
                    ++count
                    Log.d("onPageScrolled", "page: " + page)
                    Log.d("onPageScrolled", "positionOffset: " + positionOffset)
                    Log.d("onPageScrolled", "oldOffset: " + this.oldOffset)
                    this.oldOffset = positionOffset
                }
            })
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(10)
            .load()
        // The page-type icon shows which layout is loaded, separately from the rotation of
        // btnPageViewType.
        findViewById<ImageView>(R.id.ivTypePageView).setImageResource(R.drawable.vertical_page)

        val params: ViewGroup.MarginLayoutParams =
            findViewById<PDFView>(R.id.pdfView).layoutParams as ViewGroup.MarginLayoutParams

        // Clears the bottom margin a horizontal load may have left. setMargins takes pixels.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)

        findViewById<PDFView>(R.id.pdfView).layoutParams = params

        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file))

        // saveProgress divides by this count.
        pageCount = getPageCount(file)

        Log.d("vertical", "pageCount: " + findViewById<PDFView>(R.id.pdfView).pageCount)

    }

    /**
     * Same as setPdfViewerVertically, with nightMode(true) added. Changes to one should be
     * mirrored in the other.
     */
    private fun setPdfViewerVerticallyNightMode() {

        filePathPdf = intent.getStringExtra("file_path")
        fileIsFavorite = intent.getBooleanExtra("is_favorite", false)

        Log.d("fileIsFavorite", ": " + fileIsFavorite)


        val file = File(filePathPdf!!)
        findViewById<PDFView>(R.id.pdfView).fromFile(file).nightMode(true)
            .enableSwipe(true) // allows to block changing pages using swipe
            .enableDoubletap(true)
            .defaultPage(currentPage)
            .onTap { _: MotionEvent? ->
                hideTopAndBottom()
                false
            }
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .scrollHandle(DefaultScrollHandle(this))
            .onPageChange { page: Int, pageCount: Int ->
                Log.d("onPageChanged", "page: " + page)
                Log.d("onPageChanged", "progressReading before: " + progressReading)
                if (page >= progressReading && pageCount >= page) {
                    this.progressReading = page + 1
                    Log.d("onPageChanged", "progressReading: " + this.progressReading)
                }
                this.currentPage = page
            }
            .onPageScroll(object : OnPageScrollListener {
                private var count = 0
                private var oldOffset = 0F
                override fun onPageScrolled(page: Int, positionOffset: Float) {

                    if (positionOffset >= this.oldOffset) {
                        //value of positionOffset is increasing,
                        // it means view is going down
                        if (this.count >= 30) {
                            this@PdfViewerActivityKt.hideNavBar()
                            this.count = 0
                        }
                    } else {
                        //value of positionOffset is decreasing,
                        // it means view is going up
                        if (this.count >= 30) {
                            this@PdfViewerActivityKt.showNavBar()
                            this.count = 0
                        }
                    }
                    ++count
                    Log.d("onPageScrolled", "page: " + page)
                    Log.d("onPageScrolled", "positionOffset: " + positionOffset)
                    Log.d("onPageScrolled", "oldOffset: " + this.oldOffset)
                    this.oldOffset = positionOffset
                }
            })
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(10)
            .load()
        findViewById<ImageView>(R.id.ivTypePageView).setImageResource(R.drawable.vertical_page)

        val params: ViewGroup.MarginLayoutParams =
            findViewById<PDFView>(R.id.pdfView).layoutParams as ViewGroup.MarginLayoutParams

        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)

        findViewById<PDFView>(R.id.pdfView).layoutParams = params

        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file))

        pageCount = getPageCount(file)

    }

    /**
     * In the horizontal load, pages swipe sideways one at a time with snap and fling. Taps do not
     * toggle the bars, and the scroll listener only records the page.
     */
    private fun setPdfViewerHorizontally() {

        filePathPdf = intent.getStringExtra("file_path")
        fileIsFavorite = intent.getBooleanExtra("is_favorite", false)

        val file = File(filePathPdf!!)
        // progressReading advances here as in the vertical modes.
        findViewById<PDFView>(R.id.pdfView).fromFile(file)
            .enableSwipe(true) // allows to block changing pages using swipe
            .enableDoubletap(true)
            .defaultPage(currentPage)
            .onTap { _: MotionEvent? ->
                false
            }
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .scrollHandle(DefaultScrollHandle(this))
            .onPageChange { page: Int, pageCount: Int ->
                if (page >= progressReading && pageCount >= page) {
                    this.progressReading = page + 1
                }
                this.currentPage = page
            }
            .onPageScroll(object : OnPageScrollListener {
                private var oldPageNumber = 0
                override fun onPageScrolled(page: Int, positionOffset: Float) {
                    // Keeps currentPage current while swiping, so a reload uses it as defaultPage.
                    this@PdfViewerActivityKt.currentPage = page
                }
            })
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFling(true)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(10)
            .load()
        findViewById<ImageView>(R.id.ivTypePageView).setImageResource(R.drawable.horizontal_page)

        val params: ViewGroup.MarginLayoutParams =
            findViewById<PDFView>(R.id.pdfView).layoutParams as ViewGroup.MarginLayoutParams

        // A bottom margin of 100 pixels is set here; the vertical loaders reset it to 0.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 100)

        findViewById<PDFView>(R.id.pdfView).layoutParams = params

        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file))

        // The divisor saveProgress uses, recounted on each horizontal reload as in the vertical
        // ones.
        pageCount = getPageCount(file)

    }

    /**
     * Night-colour twin of setPdfViewerHorizontally, with the same paging, margin and page
     * tracking.
     */
    private fun setPdfViewerHorizontallyNightMode() {

        filePathPdf = intent.getStringExtra("file_path")
        fileIsFavorite = intent.getBooleanExtra("is_favorite", false)

        val file = File(filePathPdf!!)
        findViewById<PDFView>(R.id.pdfView).fromFile(file).nightMode(true)
            .enableSwipe(true) // allows to block changing pages using swipe
            .enableDoubletap(true)
            .defaultPage(currentPage)
            .onTap { _: MotionEvent? ->
                false
            }
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .scrollHandle(DefaultScrollHandle(this))
            .onPageChange { page: Int, pageCount: Int ->
                if (page >= progressReading && pageCount >= page) {
                    this.progressReading = page + 1
                }
                this.currentPage = page
            }
            .onPageScroll(object : OnPageScrollListener {
                private var oldPageNumber = 0
                override fun onPageScrolled(page: Int, positionOffset: Float) {
                    this@PdfViewerActivityKt.currentPage = page
                }
            })
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFling(true)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(10)
            .load()
        findViewById<ImageView>(R.id.ivTypePageView).setImageResource(R.drawable.horizontal_page)

        val params: ViewGroup.MarginLayoutParams =
            findViewById<PDFView>(R.id.pdfView).layoutParams as ViewGroup.MarginLayoutParams

        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 100)

        findViewById<PDFView>(R.id.pdfView).layoutParams = params

        Log.d("pageCount", "setPdfViewerVertically: " + getPageCount(file))

        pageCount = getPageCount(file)

    }

    companion object {
        /**
         * Strips one trailing ".pdf", case-sensitively: "a.pdf" gives "a", "a.PDF" stays as it is,
         * and "a.pdf.pdf" gives "a.pdf".
         */
        fun removePdfText(text: String): String {
            var fileNameCustom = text
            val pdf = ".pdf"

            if (text.endsWith(pdf)) {
                fileNameCustom = fileNameCustom.substring(0, fileNameCustom.length - pdf.length)
            }
            return fileNameCustom
        }
    }

    /**
     * The common exit for every outcome of the back-arrow path; it only finishes.
     */
    private fun goToNextScreen() {
        finish()
    }

    /**
     * When the interstitial cannot be shown, the loading layer is hidden and the activity leaves
     * anyway.
     */
    override fun onShowFail() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.GONE
        Log.d("PdfViewerActivityKt", "onShowFail: ")

        goToNextScreen()
    }

    /**
     * Leaves once the interstitial has been closed.
     */
    override fun onAdDismissed() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.GONE
        goToNextScreen()
    }


    /**
     * Only hides the loading layer; the activity finishes later in onAdDismissed.
     */
    override fun onShowSuccess() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.GONE
    }

    /**
     * Covers the screen with the loading layout while the ad is pending.
     */
    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoading).visibility = View.VISIBLE
    }

}
