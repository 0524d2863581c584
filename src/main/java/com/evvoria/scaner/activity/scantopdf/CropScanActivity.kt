/*
 * Lets the user crop or rotate a scanned page, save it as a one-page PDF, and then move on through
 * an optional ad to the save screen. The page lives in the shared Constants.original bitmap, which
 * the crop, rotate and save handlers each replace and push back into the CropImageView. Saving
 * sets mPathSavePdf and mNameFile first, then runs CreatingPDF, which writes a temporary JPEG and
 * builds the PDF behind a non-cancelable wait dialog, calling showAds on success. A failed or
 * dismissed ad, or no ad at all, leads to gotoNextScreen, which records the file in the shared
 * lists and opens SaveFileActivity.
 */
package com.evvoria.scaner.activity.scantopdf

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.ybq.android.spinkit.SpinKitView
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.home.HomeActivity2
import com.evvoria.scaner.activity.imagetopdf.ChooseImageToPdfActivity
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.activity.savefile.SaveFileActivity
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.fragment.home.PdfFragment
import com.evvoria.scaner.model.ItemFile2
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils
import me.pqpo.smartcropperlib.view.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropScanActivity : AppCompatActivity(), AdsListener {
    private lateinit var mDialogWait: Dialog
    /**
     * Set by the save handler before CreatingPDF starts, and read by that task and by
     * gotoNextScreen, so a save must happen before either runs.
     */
    private var mPathSavePdf: String = ""
    private var mNameFile: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_scan)
        initData()
        handleEvents()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The bitmap is loaded into the cropper only when one is shared; mDialogWait is built here
     * because onDestroy and CreatingPDF use it without checking that it was set.
     */
    private fun initData() {
        findViewById<SpinKitView>(R.id.spin_kit).setColor(AdsManager.colorPrimary)
        findViewById<EditText>(R.id.edtNameFile).setText(intent.getStringExtra("name"))
        if (Constants.original != null) {
            findViewById<CropImageView>(R.id.cropImageView).setImageToCrop(Constants.original)
            findViewById<CropImageView>(R.id.cropImageView).setFullImgCrop()
        }
        mDialogWait = Dialog(this)
        mDialogWait.setContentView(R.layout.layout_dialog_wait_handle)
        // Not cancelable, so the user cannot dismiss it while the PDF is being written;
        // onPostExecute or onDestroy closes it.
        mDialogWait.setCancelable(false)
        mDialogWait.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialogWait.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<LinearLayout>(R.id.btnCrop).setOnClickListener {
            // The also block runs after crop() returns but before the assignment, so it recycles
            // the old bitmap while the cropped copy is kept.
            Constants.original = findViewById<CropImageView>(R.id.cropImageView).crop().also { Constants.original?.recycle() }
            findViewById<CropImageView>(R.id.cropImageView).setImageToCrop(Constants.original)
        }

        findViewById<LinearLayout>(R.id.btnRetake).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.btnRotate).setOnClickListener {
            try {
                // The !! throws when no bitmap is shared, and the catch below swallows that, so
                // the tap does nothing.
                val source: Bitmap = Constants.original!!
                val matrix = Matrix()
                // On Android's y-down axes a 90 degree turn rotates the picture clockwise and
                // swaps its sides, so 1200x1600 becomes 1600x1200.
                matrix.postRotate(90f)
                val rotatedBitmap = Bitmap.createBitmap(
                    source,
                    0,
                    0,
                    source.width,
                    source.height,
                    matrix,
                    true
                )
                // The source is recycled only after createBitmap has copied it, because the copy
                // is read from it.
                Constants.original?.recycle()
                System.gc()
                Constants.original = rotatedBitmap
                findViewById<CropImageView>(R.id.cropImageView).setImageToCrop(Constants.original)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        findViewById<ImageView>(R.id.btnSaveFile).setOnClickListener {
            mNameFile = findViewById<EditText>(R.id.edtNameFile).text.toString().trim()
            if (TextUtils.isEmpty(mNameFile)) {
                Toast.makeText(this, getString(R.string.txt_please_enter_file_name), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Output goes to a subfolder of the public Downloads folder named by the app_name
            // string, so the name Receipt gives that folder/Receipt.pdf; mkdirs also creates any
            // missing parents.
            val pathDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val dir = File(pathDownload.absoluteFile.absolutePath + "/" + getString(R.string.app_name))
            Log.d("CropScanActivity", dir.absolutePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            mPathSavePdf = "${dir.absolutePath}/${mNameFile}.pdf"
            // When the selection is not a valid crop, the tap ends here without writing or
            // reporting anything.
            if (findViewById<CropImageView>(R.id.cropImageView).canRightCrop()) {
                // The cropped result replaces the shared bitmap, which CreatingPDF reads on its
                // worker thread.
                Constants.original = findViewById<CropImageView>(R.id.cropImageView).crop()
                CreatingPDF().execute()
            }
        }
    }

    /**
     * Free users see an interstitial only when the ads flag is on. AdsManager then reports back
     * through the listener methods below, where onShowFail and onAdDismissed go on to
     * gotoNextScreen and onShowSuccess and onWaitAds only toggle the loading overlay.
     */
    private fun showAds() {
        Log.d("CropScanActivity", "showAds: ")
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_INTER_ADS) {
            AdsManager.showAds(this, this)
            Log.d("CropScanActivity", "if: ")
        } else {
            Log.d("CropScanActivity", "else: ")
            gotoNextScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (mDialogWait.isShowing) {
            mDialogWait.dismiss()
        }
    }

    /**
     * Adds the new PDF to both lists as separate ItemFile2 objects, in place of an entry for the
     * same path that it overwrote. Reassigning listAllFile.value publishes the updated list.
     */
    private fun gotoNextScreen(){
        // Size and modification time are read from the file just written, so both entries describe
        // the new PDF.
        val fileOut = File(mPathSavePdf)
        val length = fileOut.length()
        PdfFragment.listPdfFiles.removeAll { it.filePath == mPathSavePdf }
        HomeActivity2.listAllFiles.removeAll { it.filePath == mPathSavePdf }
        PdfFragment.listPdfFiles.add(
            ItemFile2(
                R.drawable.ic_pdf,
                mPathSavePdf,
                "${mNameFile}.pdf",
                fileOut.lastModified(),
                length,
                false,
                false
            )
        )
        HomeActivity2.listAllFiles.add(
            ItemFile2(
                R.drawable.ic_pdf,
                mPathSavePdf,
                "${mNameFile}.pdf",
                fileOut.lastModified(),
                length,
                false,
                false
            )
        )
        HomeActivity2.listAllFile.value = HomeActivity2.listAllFiles
        Log.d("mPathSavePdf", ": ${mPathSavePdf}")
        val intent = Intent(this, SaveFileActivity::class.java)
        intent.putExtra("path", mPathSavePdf)
        intent.putExtra("name", mNameFile)
        startActivity(intent)
        // Finishing removes the cropper from the back stack, so going back from SaveFileActivity
        // does not return here.
        finish()
    }

    override fun onShowFail() {
        Log.d("CropScanActivity", "onShowFail: ")
        gotoNextScreen()
    }

    override fun onAdDismissed() {
        Log.d("CropScanActivity", "onAdDismissed: ")
        gotoNextScreen()
    }

    /**
     * Hides the loading overlay that onWaitAds showed.
     */
    override fun onShowSuccess() {
        findViewById<View>(R.id.layoutAdsLoading).visibility = View.GONE
    }

    override fun onWaitAds() {
        findViewById<View>(R.id.layoutAdsLoading).visibility = View.VISIBLE
    }

    /**
     * Runs on a worker thread between the dialog shown in onPreExecute and the result handling in
     * onPostExecute; as an inner class it reads mPathSavePdf and mDialogWait from the activity.
     */
    inner class CreatingPDF : AsyncTask<String, String, String>() {
        private var image: Image? = null
        override fun onPreExecute() {
            super.onPreExecute()
            mDialogWait.show()
        }

        override fun doInBackground(vararg p0: String?): String? {
            // With no shared bitmap the task returns at once without writing a PDF.
            val original = Constants.original ?: return null
            val bytes = Utils.getBytes(original)
            val mediaStorageDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            // A temporary JPEG in app-specific storage, named by the current time in milliseconds;
            // it is deleted once the PDF is built.
            val imgFile = File(mediaStorageDir, "${System.currentTimeMillis()}.jpg")
            try {
                val fos = FileOutputStream(imgFile)
                fos.write(bytes)
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }


            // The margins are left, right, top and bottom in points; the image is placed at an
            // absolute position below, so they do not shift it.
            val document = Document(
                ChooseImageToPdfActivity.PAGE_SIZE_VALUE[1] as Rectangle,
                38f,
                38f,
                50f,
                38f
            )
            val pageSize = document.pageSize
            var error: String? = null
            try {
                PdfWriter.getInstance(document, FileOutputStream(mPathSavePdf))
                document.open()
                // The decoded bitmap supplies the pixel size that is compared against the page
                // size, in points, below.
                val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                image = Image.getInstance(imgFile.absolutePath)
                // Mode 0 shrinks but never enlarges: on a 600x800 page a 3000x4000 image fits to
                // 600x800, while a 300x200 image stays 300x200. Other modes stretch the image to
                // the whole page whatever its aspect ratio.
                if (ChooseImageToPdfActivity.positionOfImageScale == 0) {
                    if (bitmap.width > pageSize.width || bitmap.height > pageSize.height) {
                        image!!.scaleToFit(pageSize.width, pageSize.height)
                    } else {
                        image!!.scaleToFit(bitmap.width.toFloat(), bitmap.height.toFloat())
                    }
                } else {
                    image!!.scaleAbsolute(pageSize.width, pageSize.height)
                }
                // Centers the scaled image, so a page width of 600 and a scaled width of 300 give
                // x = 150.
                image!!.setAbsolutePosition(
                    (pageSize.width - image!!.scaledWidth) / 2,
                    (pageSize.height - image!!.scaledHeight) / 2
                )
                image!!.border = Rectangle.BOX
                image!!.borderWidth = 15f
                document.add(image)
                document.newPage()
                document.close()
            } catch (e: Exception) {
                e.printStackTrace()
                error = e.toString()
            }
            // Runs on both paths, so the document is closed even when adding the image failed, and
            // the temporary JPEG is removed either way.
            document.close()
            imgFile.delete()
            // Null when the PDF was written; otherwise the error, and onPostExecute stays here.
            return error
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // The dismiss is skipped while the activity is finishing, since its window may already
            // be going away.
            if (!isFinishing) {
                mDialogWait.dismiss()
            }
            if (result == null) {
                showAds()
            } else {
                Toast.makeText(this@CropScanActivity, getString(R.string.txt_create_pdf_failed), Toast.LENGTH_SHORT)
                    .show()
            }


        }
    }

}
