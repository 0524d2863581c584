/*
 * Renders the pages of a PDF to saved images on a background task, lists the images with
 * checkboxes, and shares the checked ones. initData builds the wait dialog, starts the
 * loading-text animation and launches PdfToImage. When the task ends, onPostExecute closes the
 * dialog and stops the animation, then either finishes on error or fills the adapter and picks an
 * ad template. mOutputFilePaths is shared: the task fills it with each saved page, the adapter's
 * check callback adds and removes entries, and the share button reads it.
 */
package com.evvoria.scaner.activity.convert.pdftoimage

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.adapter.ItemPictureAdapter
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.NativeTemplateStyle
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.utils.Utils

import java.io.File

@Suppress("DEPRECATION")
class PdfToImageActivity : AppCompatActivity(),
    ItemPictureAdapter.OnPictureListener {

    private lateinit var mPathFile: String
    private lateinit var mItemPictures: ArrayList<String>
    private lateinit var mItemPictureAdapter: ItemPictureAdapter
    /**
     * Runs AnimTextView on the main thread. onPostExecute clears all of its callbacks, which ends
     * the repost loop.
     */
    private var mHandlerAnim: Handler? = null
    private var mRunnable: Runnable? = null
    private var mCount = 0
    private var mDialogWait: Dialog? = null
    /**
     * Number of pages whose bitmap was saved; pages for which saveBitmap returns null are not
     * counted.
     */
    private var mImagesCount = 0
    /**
     * Set by the background task on any exception. It is read once in onPostExecute to choose
     * between finishing and showing the results.
     */
    private var mIsLoadError = false
    /**
     * Starts out holding every saved page path, so sharing without touching a checkbox sends them
     * all. Unchecking an image removes its path and checking adds it back.
     */
    private val mOutputFilePaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_to_image)
        Utils.changeStatusBarColor(this, AdsManager.colorPrimary)
        initData()
        handleEvents()
        Utils.requireWakeLock(applicationContext)
    }

    /**
     * Called by the adapter when an image's checkbox changes. Removal drops only the first
     * matching path.
     */
    override fun onCheckedListener(isCheck: Boolean, path: String) {
        if (isCheck) {
            mOutputFilePaths.add(path)
        } else {
            mOutputFilePaths.remove(path)
        }
    }

    private fun initData() {
        findViewById<RelativeLayout>(R.id.relativeLayouts).setBackgroundColor(
            AdsManager.colorPrimary
        )
        mPathFile = intent.getStringExtra("path").toString()
        mItemPictures = ArrayList()
        mItemPictureAdapter = ItemPictureAdapter(this, mItemPictures, this)
        findViewById<RecyclerView>(R.id.rvImageConverts).adapter = mItemPictureAdapter
        mDialogWait = Dialog(this)
        mDialogWait!!.setContentView(R.layout.layout_dialog_wait_handle)
        mDialogWait?.findViewById<TextView>(R.id.txtTitle)?.text =
            getString(R.string.converting_pdf_to_image)
        // Not cancelable, so the user cannot dismiss it while pages render; only onPostExecute
        // dismisses it.
        mDialogWait?.setCancelable(false)
        mDialogWait?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialogWait?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mDialogWait?.findViewById<SpinKitView>(R.id.spinKitView)
            ?.setColor(AdsManager.colorPrimary)
        mHandlerAnim = Handler()
        mRunnable = AnimTextView()
        // The first animation frame appears 400 ms after startup, and each run then schedules the
        // next.
        mHandlerAnim!!.postDelayed(mRunnable!!, 400)
        // Must come after the dialog and adapter are set up, since onPreExecute shows the dialog
        // and onPostExecute fills the adapter.
        PdfToImage().execute()
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.btnShare).setOnClickListener {
            // Empty when nothing was saved or every image was unchecked.
            if (mOutputFilePaths.size > 0) {
                val files = ArrayList<File>()
                for (path in mOutputFilePaths) {
                    files.add(File(path))
                }
                Utils.shareMultipleFiles(this, files)
            } else {
                Toast.makeText(this, "Please choose image to share", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null list adds nothing and loads no ad.
     */
    private fun updateImageConvert(itemImages: ArrayList<String>?) {
        if (itemImages != null) {
            loadAds(itemImages.size)
            // Item size is the layoutItem container height minus 40, so a height of 600 gives 560.
            mItemPictureAdapter.setSize(findViewById<FrameLayout>(R.id.layoutItem).height - 40)
            mItemPictureAdapter.addAll(itemImages)
        }
    }

    /**
     * Chooses the small template for more than one image and the medium one for zero or one; a
     * 3-page PDF, for example, shows nativeSmall. Without an upgrade and with native ads enabled,
     * it requests an ad. Otherwise, and on a load failure, both templates are hidden.
     */
    private fun loadAds(imageCount: Int) {
        if (imageCount > 1) {
            findViewById<TemplateView>(R.id.nativeMedium).visibility = View.GONE
            findViewById<TemplateView>(R.id.nativeSmall).visibility = View.VISIBLE
        } else {
            findViewById<TemplateView>(R.id.nativeMedium).visibility = View.VISIBLE
            findViewById<TemplateView>(R.id.nativeSmall).visibility = View.GONE
        }
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_NATIVE_ADS) {
            findViewById<TemplateView>(R.id.nativeMedium).setCallToActionViewBackground(
                AdsManager.colorPrimary
            )
            findViewById<TemplateView>(R.id.nativeSmall).setCallToActionViewBackground(
                AdsManager.colorPrimary
            )

            val builder: AdLoader.Builder = AdLoader.Builder(
                this, getString(
                    R.string.ads_native_pdf_to_image_id
                )
            )
            val adLoader: AdLoader = builder.forNativeAd { nativeAd: NativeAd? ->
                val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                // The callback repeats the imageCount test from request time, so the filled template
                // matches the one made visible above.
                if (imageCount > 1) {
                    findViewById<TemplateView>(R.id.nativeSmall).setStyles(styles)
                    findViewById<TemplateView>(R.id.nativeSmall).visibility = View.VISIBLE
                    findViewById<TemplateView>(R.id.nativeSmall).setNativeAd(nativeAd)
                } else {
                    findViewById<TemplateView>(R.id.nativeMedium).setStyles(styles)
                    findViewById<TemplateView>(R.id.nativeMedium).visibility = View.VISIBLE
                    findViewById<TemplateView>(R.id.nativeMedium).setNativeAd(nativeAd)
                }
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    findViewById<TemplateView>(R.id.nativeMedium).visibility = View.GONE
                    findViewById<TemplateView>(R.id.nativeSmall).visibility = View.GONE
                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            findViewById<TemplateView>(R.id.nativeMedium).visibility = View.GONE
            findViewById<TemplateView>(R.id.nativeSmall).visibility = View.GONE
        }
    }

    /**
     * Runs the conversion off the main thread, while onPreExecute and onPostExecute run on the
     * main thread before and after doInBackground.
     */
    @SuppressLint("StaticFieldLeak", "NewApi")
    inner class PdfToImage : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Counted afresh for each run.
            mImagesCount = 0
            if (mDialogWait != null && !mDialogWait!!.isShowing) {
                mDialogWait!!.show()
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // Kept out here so that the catch can close what a failure leaves open.
            var fileDescriptor: ParcelFileDescriptor? = null
            var pdfRenderer: PdfRenderer? = null
            var page: PdfRenderer.Page? = null
            try {
                fileDescriptor =
                    ParcelFileDescriptor.open(File(mPathFile), ParcelFileDescriptor.MODE_READ_ONLY)
                if (fileDescriptor != null) {
                    // Below Lollipop nothing is rendered and no error is flagged, so the result is
                    // an empty image list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        pdfRenderer = PdfRenderer(fileDescriptor)
                        val pageCount = pdfRenderer.pageCount
                        for (i in 0 until pageCount) {
                            page = pdfRenderer.openPage(i)
                            // PdfRenderer reports page size in points, so a 612 x 792 page gives a
                            // 612 x 792 bitmap at one pixel per 1/72 inch.
                            val bitmap = Bitmap.createBitmap(
                                page.width,
                                page.height,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            // PdfRenderer draws over the existing bitmap contents, so the white
                            // fill gives saved images an opaque white background.
                            canvas.drawColor(Color.WHITE)
                            canvas.drawBitmap(bitmap, 0f, 0f, null)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // The renderer allows only one open page at a time, so the page is
                            // closed before the next openPage. Nulling it keeps the catch from
                            // closing it a second time.
                            page.close()
                            page = null
                            // Names each image after the PDF with a 1-based page suffix, so index
                            // 0 gives "_1".
                            val pathImage = Utils.saveBitmap(
                                Utils.getFileNameWithoutExtension(mPathFile) + '_' + (i + 1),
                                bitmap,
                                this@PdfToImageActivity
                            )
                            if (pathImage != null) {
                                mOutputFilePaths.add(pathImage)
                                mImagesCount++
                            }
                        }
                        pdfRenderer.close()
                    }
                }
            } catch (e: Exception) {
                // A failure on any page aborts the remaining pages, and paths already added stay
                // in mOutputFilePaths.
                mIsLoadError = true
                e.printStackTrace()
                // The renderer closes the descriptor with it, and needs its open page closed first.
                page?.close()
                pdfRenderer?.close()
                fileDescriptor?.close()
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (mDialogWait != null && mDialogWait!!.isShowing) {
                mDialogWait!!.dismiss()
            }
            // On error the activity finishes after the toast, so no images are shown even if some
            // pages were saved.
            if (mIsLoadError) {
                Toast.makeText(
                    this@PdfToImageActivity,
                    getString(R.string.txt_format_pdf),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            } else {
                // The shared path list itself is handed to the adapter.
                updateImageConvert(mOutputFilePaths)
            }
            // Removing every callback from mHandlerAnim stops AnimTextView from reposting itself.
            try {
                findViewById<TextView>(R.id.txtLoading).visibility = View.GONE
                if (mHandlerAnim != null) {
                    mHandlerAnim!!.removeCallbacksAndMessages(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Cycles the loading text through zero to three trailing dots every 400 ms
    inner class AnimTextView : Runnable {
        override fun run() {
            // mCount names the next state: 0 shows no dots, 1 shows one, 2 shows two and 3 shows
            // three, then it returns to 0. That gives a four-frame cycle lasting 1.6 s.
            when (mCount) {
                0 -> {
                    mCount = 1
                    findViewById<TextView>(R.id.txtLoading)?.text = getString(R.string.txt_loading_file)
                }
                1 -> {
                    mCount = 2
                    findViewById<TextView>(R.id.txtLoading)?.text = getString(R.string.txt_loading_file) + "."
                }
                2 -> {
                    mCount = 3
                    findViewById<TextView>(R.id.txtLoading)?.text = getString(R.string.txt_loading_file) + ".."
                }
                3 -> {
                    mCount = 0
                    findViewById<TextView>(R.id.txtLoading)?.text = getString(R.string.txt_loading_file) + "..."
                }
            }
            // Reposts itself 400 ms later; the loop ends only when onPostExecute clears the
            // handler.
            if (mHandlerAnim != null) mHandlerAnim!!.postDelayed(mRunnable!!, 400)
        }
    }
}
