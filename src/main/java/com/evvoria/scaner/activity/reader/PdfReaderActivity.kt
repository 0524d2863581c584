/*
 * Shows a PDF whose path, title and mode come from the launching intent, with a bottom sheet of
 * actions: print, share, convert to images, night mode, horizontal paging and go to page. onCreate
 * runs initData before handleEvents, because handleEvents reads the lateinit
 * mFileBottomSheetDialog that initData creates. Printing first checks the file with canOpenFile,
 * then hands printAdapter to the system PrintManager, which streams the file's raw bytes.
 * Conversion stores the next screen in mIntent and calls showAds. The AdsListener callbacks, or an
 * upgraded account, then reach gotoNextScreen, which starts that screen and closes this one.
 */
package com.evvoria.scaner.activity.reader

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.itextpdf.text.pdf.PdfReader
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.convert.PdfConvertActivity
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

/**
 * Implements AdsListener so that AdsManager.showAds can report the ad's outcome back through the
 * four overrides below.
 */
class PdfReaderActivity : AppCompatActivity(), AdsListener {

    /**
     * Filled in initData from the "path" extra and read later by the viewer, the print adapter,
     * sharing and conversion.
     */
    private lateinit var mPathFile: String
    /**
     * Screen to open after an ad. It stays null until the PDF-to-image action sets it, and
     * gotoNextScreen does nothing while it is null.
     */
    private var mIntent: Intent? = null
    private lateinit var mFileBottomSheetDialog: BottomSheetDialog
    /**
     * Read from the "type" extra with a default of 0, and used only to check for Constants.PRINT.
     */
    private var mType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_reader)
        Utils.changeStatusBarColor(this, AdsManager.colorPrimary)
        initData()
        handleEvents()
    }

    /**
     * Closing the ad and failing to show it both lead on to the stored screen, so a missing ad
     * never blocks the conversion.
     */
    override fun onAdDismissed() {
        gotoNextScreen()
    }

    override fun onShowFail() {
        gotoNextScreen()
    }

    /**
     * Hides the loading overlay that onWaitAds showed, once the ad is actually on screen.
     */
    override fun onShowSuccess() {
        findViewById<View>(R.id.layoutAdsLoading).visibility = View.GONE
    }

    override fun onWaitAds() {
        findViewById<View>(R.id.layoutAdsLoading).visibility = View.VISIBLE
    }

    /**
     * Upgraded users go straight to the next screen; everyone else sees an ad first and continues
     * through the listener callbacks.
     */
    private fun showAds() {
        if (BillingClientSetup.isUpgraded(this)) {
            gotoNextScreen()
        } else {
            AdsManager.showAds(this, this)
        }

    }

    private fun initData() {
        findViewById<RelativeLayout>(R.id.relativeLayouts).setBackgroundColor(AdsManager.colorPrimary)
        findViewById<SpinKitView>(R.id.spin_kit).setColor(AdsManager.colorPrimary)
        // Kotlin's toString on a null String? gives the text "null", so a missing extra becomes a
        // path that normally does not exist, and canOpenFile then returns false.
        mPathFile = intent.getStringExtra("path").toString()
        findViewById<TextView>(R.id.txtTitle).text = intent.getStringExtra("name")
        mType = intent.getIntExtra("type", 0)
        // A print request from the caller starts before the viewer is loaded; the system print UI
        // then runs alongside the viewer.
        if (mType == Constants.PRINT) {
            printFile()
        }
        // Any exception while setting up the viewer shows a format toast and finishes. finish()
        // does not end this method, so the bottom sheet below is still built.
        try {
            findViewById<PDFView>(R.id.pdfView).fromFile(File(mPathFile))
                .enableSwipe(true)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .scrollHandle(DefaultScrollHandle(this))
                .load()
            // canOpenFile() is true only when the file exists and iText can open it. A false
            // result hides the viewer and shows the password message.
            if (!canOpenFile()) {
                findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutNotFile).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutNotFile).findViewById<TextView>(R.id.txtContent).text =
                    resources.getString(R.string.txt_pass_word)
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.txt_format_pdf), Toast.LENGTH_SHORT).show()
            finish()
        }
        // The bottom sheet is created here rather than in handleEvents, which looks up its buttons
        // with !! and needs it to exist already.
        mFileBottomSheetDialog = BottomSheetDialog(this)
        mFileBottomSheetDialog.setContentView(R.layout.btm_sheet_file_detail)
        mFileBottomSheetDialog.findViewById<ImageView>(R.id.imgIconPdfToImage)!!
            .setColorFilter(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<ImageView>(R.id.imgIconShare)!!
            .setColorFilter(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<ImageView>(R.id.imgIconPrint)!!
            .setColorFilter(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<ImageView>(R.id.imgIconNightMode)!!
            .setColorFilter(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<ImageView>(R.id.imgIconGotoPage)!!
            .setColorFilter(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<ImageView>(R.id.imgIconHorizontal)!!
            .setColorFilter(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<TextView>(R.id.txtPdfToImage)!!
            .setTextColor(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<TextView>(R.id.txtShare)!!.setTextColor(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<TextView>(R.id.txtPrint)!!.setTextColor(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<TextView>(R.id.txtNightMode)!!
            .setTextColor(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<TextView>(R.id.txtGotoPage)!!
            .setTextColor(AdsManager.colorPrimary)
        mFileBottomSheetDialog.findViewById<TextView>(R.id.txtHorizontal)!!
            .setTextColor(AdsManager.colorPrimary)
        //Data file
        val file = File(mPathFile)
        // Formats as abbreviated month, two-digit day and four-digit year. File.lastModified() and
        // length() return 0 for a file that does not exist.
        val date = DateFormat.format("MMM dd, yyyy", Date(file.lastModified()))
        val size = file.length()
        mFileBottomSheetDialog.findViewById<TextView>(R.id.tv_date_size_btm)!!.text =
            "$date - ${Utils.getSizeFile(size)}"
        mFileBottomSheetDialog.findViewById<TextView>(R.id.tv_title_btm)!!.text = file.name
    }

    /**
     * Runs both at launch in print mode and from the bottom sheet; a file that cannot be opened
     * gives a long toast instead of a print job.
     */
    private fun printFile() {
        if (canOpenFile()) {
            doPrint()
        } else {
            showNotice(resources.getString(R.string.txt_pass_word))
        }
    }

    /**
     * Wires every action; the bottom sheet ones dismiss the sheet before acting.
     */
    private fun handleEvents() {
        mFileBottomSheetDialog.findViewById<RelativeLayout>(R.id.btnPrintDialog)!!.setOnClickListener {
            mFileBottomSheetDialog.dismiss()
            printFile()
        }
        mFileBottomSheetDialog.findViewById<RelativeLayout>(R.id.btnShare)!!.setOnClickListener {
            mFileBottomSheetDialog.dismiss()
            Utils.shareFile(applicationContext, mPathFile)
        }
        // Builds the conversion intent with the same path, name and a PDF_TO_IMAGE type, but
        // leaves it to the ad flow to start it.
        mFileBottomSheetDialog.findViewById<RelativeLayout>(R.id.btnPdfToImage)!!.setOnClickListener {
            mFileBottomSheetDialog.dismiss()
            val file = File(mPathFile)
            mIntent = Intent(this, PdfConvertActivity::class.java)
                .putExtra("path", file.absolutePath)
            mIntent?.putExtra("name", file.name)
            mIntent?.putExtra("type", Constants.PDF_TO_IMAGE)
            showAds()
        }
        // Night mode is applied to the already loaded document and redrawn, without reloading the
        // file.
        mFileBottomSheetDialog.findViewById<SwitchCompat>(R.id.switchNightMode)!!
            .setOnCheckedChangeListener { _, isChecked ->
                mFileBottomSheetDialog.dismiss()
                findViewById<PDFView>(R.id.pdfView).setNightMode(isChecked)
                findViewById<PDFView>(R.id.pdfView).invalidate()
            }
        // The swipe direction is fixed when a document is loaded, so changing it reloads the file
        // with the current page and the night mode switch state carried over.
        mFileBottomSheetDialog.findViewById<SwitchCompat>(R.id.switchHorizontal)!!
            .setOnCheckedChangeListener { _, isChecked ->
                mFileBottomSheetDialog.dismiss()
                try {
                    // Read before the reload so the user stays on the same page; for example,
                    // reading page 3 gives 2, which becomes the new default page.
                    val currentPage: Int = findViewById<PDFView>(R.id.pdfView).currentPage
                    findViewById<PDFView>(R.id.pdfView).fromFile(File(mPathFile))
                        .enableSwipe(true)
                        .swipeHorizontal(isChecked)
                        .defaultPage(currentPage)
                        .enableAnnotationRendering(true)
                        .scrollHandle(DefaultScrollHandle(this))
                        .nightMode(mFileBottomSheetDialog.findViewById<SwitchCompat>(R.id.switchNightMode)!!.isChecked)
                        .load()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.btnMore).setOnClickListener {
            mFileBottomSheetDialog.show()
        }
        // A fresh dialog is built on each tap, with its buttons tinted in the primary color.
        mFileBottomSheetDialog.findViewById<RelativeLayout>(R.id.btnGotoPage)!!.setOnClickListener {
            mFileBottomSheetDialog.dismiss()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.layout_dialog_gotopage)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.findViewById<TextView>(R.id.btnOke)
                .setBackgroundTintList(ColorStateList.valueOf(AdsManager.colorPrimary))
            dialog.findViewById<TextView>(R.id.btnCancel)
                .setBackgroundTintList(ColorStateList.valueOf(AdsManager.colorPrimary))
            dialog.show()
            dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btnOke).setOnClickListener {
                dialog.dismiss()
                val number = dialog.findViewById<EditText>(R.id.edtPageNumber).text.toString().trim()
                // isDigitsOnly rejects signs and decimals, so n is never negative; a number too long
                // for an Int is refused like an empty one.
                if (!number.equals("") && TextUtils.isDigitsOnly(number) && number.toIntOrNull() != null) {
                    val n = number.toInt()
                    // Input is one-based and PDFView pages are zero-based: "5" jumps to index 4,
                    // and "0" falls to the else branch and jumps to the first page.
                    if (n > 0) {
                        findViewById<PDFView>(R.id.pdfView).jumpTo(n - 1)
                    } else {
                        findViewById<PDFView>(R.id.pdfView).jumpTo(0)
                    }
                } else {
                    Log.d("PdfReaderActivity", " number page=" + findViewById<PDFView>(R.id.pdfView).currentPage)
                    Toast.makeText(this, getString(R.string.txt_please_enter_number), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Reports true only when the file exists and PdfReader opens it without throwing; any
     * exception, including one from close, gives false.
     */
    private fun canOpenFile(): Boolean {
        return try {
            if (File(mPathFile).exists()) {
                // The reader is built only to see whether opening throws, for example on an
                // encrypted or damaged file. The instance is closed at once.
                PdfReader(mPathFile).close()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Uses the application context and a long duration for the password message.
     */
    private fun showNotice(message: String) {
        Toast.makeText(
            applicationContext,
            message,
            Toast.LENGTH_LONG
        ).show()
    }


    /**
     * Created with the activity and reused for every print job. It reads mPathFile only when
     * onWrite runs, so it prints whatever path initData stored.
     */
    private val printAdapter: PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onWrite(
            pages: Array<PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal,
            callback: WriteResultCallback
        ) {
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                input = FileInputStream(mPathFile)
                output = FileOutputStream(destination.fileDescriptor)
                // Copies in 1024-byte chunks until read returns -1 at end of file; a 2500-byte
                // file is written as 1024, 1024 and 452 bytes. The requested page ranges are not
                // used, and the whole file is always sent.
                val buf = ByteArray(1024)
                var bytesRead: Int
                while (input.read(buf).also { bytesRead = it } > 0) {
                    output.write(buf, 0, bytesRead)
                }
                // Reached only when the whole copy succeeded. An exception reports the write as
                // failed.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: Exception) {
                callback.onWriteFailed(e.message)
            } finally {
                // Output is closed only when input was opened. If FileInputStream throws, the
                // output stream was never created.
                try {
                    if (input != null) {
                        input.close()
                        output?.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Returns no page count and always reports the layout as changed, so the print framework
        // gets the document as a whole.
        override fun onLayout(
            oldAttributes: PrintAttributes, newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle
        ) {
            if (cancellationSignal.isCanceled) {
                callback.onLayoutCancelled()
                return
            }
            // "myFile" is the document name given to the print framework; the job name is set
            // separately in doPrint.
            val documentInfo = PrintDocumentInfo.Builder("myFile")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
            callback.onLayoutFinished(documentInfo, true)
        }
    }


    private fun doPrint() {
        try {
            val printManager =
                getSystemService(Context.PRINT_SERVICE) as PrintManager
            // The job name is the app name followed by " Document".
            val jobName: String = this.getString(R.string.app_name) + " Document"
            // The print framework needs KitKat or later; older versions get a toast instead of a
            // print job.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                printManager.print(jobName, printAdapter, null)
            } else {
                Toast.makeText(
                    this,
                    "Error: Your Android version cannot support print.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only calls through to the superclass; there is no extra work on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * A local copy lets Kotlin smart-cast the mutable field to non-null. finish() removes the
     * reader, so going back from the next screen skips it.
     */
    private fun gotoNextScreen() {
        val mIntent = this.mIntent
        if (mIntent != null) {
            startActivity(mIntent)
            finish()
        }
    }
}
