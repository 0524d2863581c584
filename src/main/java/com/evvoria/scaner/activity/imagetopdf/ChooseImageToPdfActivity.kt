/*
 * Builds one PDF from pictures on the device. onCreate sets up two adapters over the same picture
 * and selection lists. The picture paths load once storage access is granted, either at once or
 * when the settings screen or the permission prompt returns. The name dialog's OK button sets
 * mPathSavePdf and mNameFile and starts CreatingPDF on a copy of the selection. A successful write
 * goes through showAds, and every outcome that AdsManager reports except onShowSuccess and
 * onWaitAds leads to gotoNextScreen. createPdf and getImage sit in the companion and need no
 * activity instance; they read the page size and scale mode kept there.
 */
package com.evvoria.scaner.activity.imagetopdf

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.home.HomeActivity2
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.activity.savefile.SaveFileActivity
import com.evvoria.scaner.adapter.ItemChoosePictureAdapter
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.callback.OnItemFileListener
import com.evvoria.scaner.fragment.home.PdfFragment
import com.evvoria.scaner.model.ItemFile2
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the pictures of the device's media index, lets the user pick them in order (numbered
 * badges), as a grid or a list, and writes the picked ones into one PDF, one picture a page in the
 * order picked, under Downloads/<app name>/<name>.pdf. Then an interstitial may show, and
 * SaveFileActivity opens the PDF.
 */
class ChooseImageToPdfActivity : AppCompatActivity(), OnItemFileListener, AdsListener {
    /**
     * Paths of the pictures on the device, newest first.
     */
    private val mItemPictures = ArrayList<String>()

    /**
     * Paths of the picked pictures in the order picked. Both adapters share this list.
     */
    private val mImageSelected = ArrayList<String>()
    /**
     * Both are set in initData, and loadPictures and onItemFileClick redraw both, so initData must
     * run before either of those.
     */
    private lateinit var mAdapterGrid: ItemChoosePictureAdapter
    private lateinit var mAdapterVer: ItemChoosePictureAdapter
    /**
     * Shown for the whole background write and made uncancelable in initData, so the back key does
     * not remove it while CreatingPDF runs.
     */
    private lateinit var mDialogWait: Dialog
    private lateinit var mDialogNameFile: Dialog
    /**
     * Both are set only when the name dialog's OK passes, then read after the background write by
     * CreatingPDF and gotoNextScreen.
     */
    private var mPathSavePdf: String = ""
    private var mNameFile: String = ""

    companion object {
        /**
         * The page size of the PDFs written here and by CropScanActivity: its label, then its
         * iText Rectangle.
         */
        var PAGE_SIZE_VALUE: Array<Any> = arrayOf<Any>("A4", PageSize.A4)

        /**
         * 0: a picture larger than the page shrinks to fit it, keeping its aspect ratio, and a
         * smaller one keeps one point per pixel. Any other value stretches the picture to fill
         * the page.
         */
        var positionOfImageScale = 0

        /**
         * Writes one page per picture, in the order of imagePaths, each picture scaled by
         * positionOfImageScale and centred on a page of PAGE_SIZE_VALUE[1].
         */
        fun createPdf(imagePaths: List<String>, pathPdf: String) {
            // The margins (left 38, right 38, top 50, bottom 38 points) play no part in where the
            // pictures go, because each picture is placed at an absolute position.
            val document = Document(PAGE_SIZE_VALUE[1] as Rectangle, 38f, 38f, 50f, 38f)
            val pageSize = document.pageSize
            // The writer is attached to the document before open(), which it must be for the pages
            // to reach the file.
            PdfWriter.getInstance(document, FileOutputStream(pathPdf))
            document.open()
            // close() in finally ends the document even when a picture fails, and the exception
            // still reaches the caller.
            try {
                for (path in imagePaths) {
                    val image = getImage(path)
                    // Example on A4 (595 x 842 points): a 1200 x 900 picture is wider than the
                    // page, so scaleToFit gives 595 x 446.25. A 400 x 300 picture fits and stays
                    // 400 x 300.
                    if (positionOfImageScale == 0) {
                        if (image.width > pageSize.width || image.height > pageSize.height) {
                            image.scaleToFit(pageSize.width, pageSize.height)
                        } else {
                            image.scaleToFit(image.width, image.height)
                        }
                    } else {
                        // Stretching ignores the aspect ratio: on A4 a 400 x 300 picture becomes
                        // 595 x 842.
                        image.scaleAbsolute(pageSize.width, pageSize.height)
                    }
                    // Centres the picture from its scaled size. Example: 595 x 446.25 on A4 lands
                    // at x 0 and y (842 - 446.25) / 2 = 197.875.
                    image.setAbsolutePosition(
                        (pageSize.width - image.scaledWidth) / 2,
                        (pageSize.height - image.scaledHeight) / 2
                    )
                    image.border = Rectangle.BOX
                    image.borderWidth = 15f
                    document.add(image)
                    // Each picture is added before newPage, so picture n lands on page n.
                    document.newPage()
                }
            } finally {
                document.close()
            }
        }

        /**
         * iText reads JPEG, PNG, GIF, BMP and TIFF files itself; any other picture (WebP, for
         * example) is decoded by Android and handed over as JPEG.
         */
        private fun getImage(path: String): Image {
            return try {
                // Image.getInstance throws for formats it cannot parse. That exception is kept so
                // it can be rethrown if Android cannot decode the file either.
                Image.getInstance(path)
            } catch (e: Exception) {
                // decodeFile returns null for a file it cannot read, and the first error then goes
                // on to createPdf.
                val bitmap = BitmapFactory.decodeFile(path) ?: throw e
                val stream = ByteArrayOutputStream()
                // Quality 100 keeps the JPEG as close as it can to the decoded pixels. The bitmap
                // is recycled once its bytes are in the stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                bitmap.recycle()
                Image.getInstance(stream.toByteArray())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_image_to_pdf)
        Utils.changeStatusBarColor(this, AdsManager.colorPrimary)
        // initData must come before handleEvents, which looks up views inside the dialogs it
        // creates, and before loadPictures, which redraws its adapters.
        initData()
        handleEvents()
        loadAds()
        // When access is already granted the pictures load now. Otherwise they load from
        // onActivityResult or onRequestPermissionsResult once the grant arrives.
        if (checkStoragePermission()) {
            loadPictures()
        } else {
            requestPermission()
        }
    }

    private fun initData() {
        mAdapterGrid = ItemChoosePictureAdapter(this, mItemPictures, mImageSelected, this)
        val rvGrid = findViewById<RecyclerView>(R.id.rv_chooseImageGrid)
        // Three columns in grid mode; the vertical list holds the same items, one per row.
        rvGrid.layoutManager = GridLayoutManager(this, 3)
        rvGrid.adapter = mAdapterGrid
        mAdapterVer = ItemChoosePictureAdapter(this, mItemPictures, mImageSelected, this)
        val rvVer = findViewById<RecyclerView>(R.id.rv_chooseImageVer)
        rvVer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvVer.adapter = mAdapterVer
        // The grid is the starting view. The style buttons only toggle visibility, so both lists
        // stay bound and up to date.
        rvGrid.visibility = View.VISIBLE
        rvVer.visibility = View.GONE

        mDialogWait = Utils.onCreateDialog(this, R.layout.layout_dialog_wait_handle, false)
        mDialogWait.setCancelable(false)
        mDialogNameFile = Utils.onCreateDialog(this, R.layout.layout_dialog_creating_pdf, true)
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnBackSelect).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btnStyleGrid).setOnClickListener {
            findViewById<RecyclerView>(R.id.rv_chooseImageGrid).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_chooseImageVer).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.btnStyleVer).setOnClickListener {
            findViewById<RecyclerView>(R.id.rv_chooseImageGrid).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_chooseImageVer).visibility = View.VISIBLE
        }
        // The icon and the text button both start the same naming step.
        findViewById<ImageView>(R.id.btnApply).setOnClickListener {
            showDialogNameFile()
        }
        findViewById<TextView>(R.id.tvConvertToPDF).setOnClickListener {
            showDialogNameFile()
        }
        mDialogNameFile.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            mDialogNameFile.dismiss()
        }
        mDialogNameFile.findViewById<Button>(R.id.btnOK).setOnClickListener {
            // A name made only of spaces trims to empty and is rejected with a toast, and the
            // dialog stays open.
            val nameFile = mDialogNameFile.findViewById<EditText>(R.id.edtNameFile).text.toString().trim()
            if (nameFile.isEmpty()) {
                Toast.makeText(this, getString(R.string.txt_please_enter_file_name), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            mDialogNameFile.dismiss()
            mNameFile = nameFile
            val pathDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The PDF goes in a folder named after the app inside the public Downloads directory,
            // and the folder is made on first use. Example: the name Report gives <Downloads>/<app
            // name>/Report.pdf.
            val dir = File(pathDownload.absoluteFile.absolutePath + "/" + getString(R.string.app_name))
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // A file with that name already there gets replaced.
            mPathSavePdf = "${dir.absolutePath}/${mNameFile}.pdf"
            // The task gets a copy of the selection, so picks made while it runs do not change the
            // PDF being written.
            CreatingPDF(ArrayList(mImageSelected)).execute()
        }
    }

    /**
     * Asks for the PDF's name, offering one made of the date and time. Nothing picked shows a
     * toast instead.
     */
    private fun showDialogNameFile() {
        if (mImageSelected.isEmpty()) {
            Toast.makeText(this, getString(R.string.txt_please_choose_image), Toast.LENGTH_SHORT).show()
            return
        }
        // Locale.US keeps the digits in ASCII whatever the device language, giving ImageToPdf_
        // followed by eight digits, an underscore and six digits.
        val defaultName = "ImageToPdf_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        mDialogNameFile.findViewById<EditText>(R.id.edtNameFile).setText(defaultName)
        mDialogNameFile.show()
    }

    private fun loadAds() {
        val template = findViewById<TemplateView>(R.id.myTemplate)
        // Native ads load only when the user has not upgraded and the remote switch allows them;
        // otherwise the slot is hidden.
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_NATIVE_ADS) {
            Utils.loadNativeAds(this, template, getString(R.string.ads_native_list_file_id))
        } else {
            template.visibility = View.GONE
        }
    }

    /**
     * From Android 11 (R) only all-files access counts; below it the READ_EXTERNAL_STORAGE grant
     * decides.
     */
    private fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Opens this app's own all-files access page. If no screen handles that, the catch
                // falls back to the general all-files access list.
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(String.format("package:%s", packageName))
                startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION)
            }
        } else {
            // Below Android 11 both storage permissions are asked for together.
            // onRequestPermissionsResult checks only the first result, which belongs to
            // WRITE_EXTERNAL_STORAGE.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), Constants.CODE_ALL_FILE_PERMISSION
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The grant is read back from the system, not from the settings screen's result code.
        if (requestCode == Constants.CODE_ALL_FILE_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // The global flag records the grant for the rest of the app before the pictures
                // load.
                AdsManager.IS_READ_EXTERNAL_STORAGE = true
                loadPictures()
            } else {
                Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.CODE_ALL_FILE_PERMISSION) {
            // An empty result means the request was interrupted, and it counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AdsManager.IS_READ_EXTERNAL_STORAGE = true
                loadPictures()
            } else {
                Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Reads the pictures from the media index (MediaStore.Images, external). Column 0 is DATA,
     * the absolute path; rows whose file is gone are skipped.
     */
    private fun loadPictures() {
        // Clearing first makes a repeat call rebuild the list rather than add duplicates.
        mItemPictures.clear()
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        try {
            // No filter and no sort order are passed; the order is set afterwards from the file
            // times.
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(0)
                    // DATA can be null or point to a file deleted since it was indexed; both cases
                    // are skipped.
                    if (path != null && File(path).exists()) {
                        mItemPictures.add(path)
                    }
                }
            }
        } catch (e: Exception) {
            // A query that fails partway keeps the rows already read, and the sort and redraw
            // below still run.
            e.printStackTrace()
        }
        // lastModified gives 0 for a file that vanished in the meantime, which sorts it last.
        mItemPictures.sortByDescending { File(it).lastModified() }
        Log.d("loadPictures", "pictures: " + mItemPictures.size)
        mAdapterGrid.notifyDataSetChanged()
        mAdapterVer.notifyDataSetChanged()
    }

    /**
     * Called by either adapter after a pick or an unpick, with the number picked. The other
     * adapter is redrawn too, so both show the same badges.
     */
    override fun onItemFileClick(position: Int) {
        mAdapterGrid.notifyDataSetChanged()
        mAdapterVer.notifyDataSetChanged()
    }

    override fun onItemFileClickMore(position: Int) {
    }

    private fun showAds() {
        // Upgraded users, or a switched-off interstitial, go straight on. Otherwise AdsManager
        // answers through onShowFail or onAdDismissed, and both lead to gotoNextScreen.
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_INTER_ADS) {
            AdsManager.showAds(this, this)
        } else {
            gotoNextScreen()
        }
    }

    /**
     * Adds the new PDF to the Home lists, as CropScanActivity does, and shows it.
     */
    private fun gotoNextScreen() {
        // Length and time are read from the file just written; both are 0 if the file is gone.
        val fileOut = File(mPathSavePdf)
        val length = fileOut.length()
        // Each list gets its own ItemFile2 built from the same values.
        PdfFragment.listPdfFiles.add(
            ItemFile2(R.drawable.ic_pdf, mPathSavePdf, "${mNameFile}.pdf", fileOut.lastModified(), length, false, false)
        )
        HomeActivity2.listAllFiles.add(
            ItemFile2(R.drawable.ic_pdf, mPathSavePdf, "${mNameFile}.pdf", fileOut.lastModified(), length, false, false)
        )
        // Assigning the list to listAllFile.value publishes it again after the add.
        HomeActivity2.listAllFile.value = HomeActivity2.listAllFiles
        val intent = Intent(this, SaveFileActivity::class.java)
        intent.putExtra("path", mPathSavePdf)
        intent.putExtra("name", mNameFile)
        startActivity(intent)
        // finish removes this picker, so going back from SaveFileActivity does not return here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs still showing are dismissed so they do not outlive the activity's window.
        if (mDialogWait.isShowing) {
            mDialogWait.dismiss()
        }
        if (mDialogNameFile.isShowing) {
            mDialogNameFile.dismiss()
        }
    }

    override fun onShowFail() {
        gotoNextScreen()
    }

    override fun onAdDismissed() {
        gotoNextScreen()
    }

    override fun onShowSuccess() {
        // The loading overlay shows from onWaitAds, just before the ad starts, until the ad
        // reports it is on screen.
        findViewById<View>(R.id.layoutAdsLoading).visibility = View.GONE
    }

    override fun onWaitAds() {
        findViewById<View>(R.id.layoutAdsLoading).visibility = View.VISIBLE
    }

    /**
     * Writes the PDF off the main thread from a copy of the picked paths.
     */
    inner class CreatingPDF(private val imagePaths: ArrayList<String>) :
        AsyncTask<String, String, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // The wait dialog covers the screen from before the write until onPostExecute.
            mDialogWait.show()
        }

        override fun doInBackground(vararg p0: String?): Boolean {
            return try {
                // Any exception, including one for a picture that neither iText nor Android can
                // read, becomes false instead of ending the app.
                createPdf(imagePaths, mPathSavePdf)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // The dialog is dismissed here only while the activity is not finishing; onDestroy
            // handles it otherwise.
            if (!isFinishing) {
                mDialogWait.dismiss()
            }
            if (result) {
                // Success goes on to the ad gate and then the next screen. Failure shows a toast
                // and keeps the user here with the selection intact.
                showAds()
            } else {
                Toast.makeText(
                    this@ChooseImageToPdfActivity,
                    getString(R.string.txt_create_pdf_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
