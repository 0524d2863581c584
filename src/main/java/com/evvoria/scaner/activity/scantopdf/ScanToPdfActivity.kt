/*
 * Runs a camera screen whose picture becomes a bitmap for the crop step. onCreate takes the first
 * camera id, builds the resolution dialog and wires the buttons and a CameraView listener. When
 * the camera opens, the listener fills that dialog with the camera's picture sizes and saves the
 * chosen index. A finished photo is written to the app's pictures folder, halved, turned by its
 * EXIF orientation and put in Constants.original, after which CropScanActivity starts with a
 * matching "name" extra. A gallery pick in onActivityResult ends the same way, and the CameraView
 * is opened, closed and destroyed in step with onResume, onPause and onDestroy.
 */
package com.evvoria.scaner.activity.scantopdf

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.SizeSelectors
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.imagetopdf.ChooseImageToPdfActivity
import com.evvoria.scaner.database.SharePrefDB
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils
import com.evvoria.scaner.widget.view.AutoFrameView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ScanToPdfActivity : AppCompatActivity() {
    /**
     * Built in initData and shown by btnHDScan; its list stays empty until onCameraOpened runs.
     */
    private lateinit var mResolutionDialog: Dialog
    /**
     * The flash, grid and auto-frame flags each flip on a tap and pick both the button icon and
     * the matching camera or overlay setting.
     */
    private var mIsShowFlashLight = false
    private var mIsShowGrid = true
    private var mIsShowAutoFrame = true
    private var mWidth = 0
    private var mHeight = 0
    private lateinit var mCameraManager: CameraManager
    private var mCameraId: String? = null
    /**
     * Measured size of layoutCamera, filled only after the first layout pass.
     */
    private var mWidthCameraDefault = 0
    private var mHeightCameraDefault = 0
    /**
     * Position in the camera's picture sizes sorted largest first; it is loaded from settings and
     * later clamped to this camera's list.
     */
    private var mIndexResolution = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_scan_to_pdf)
        initData()
        handleEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick or a missing Uri leaves this screen as it is.
        if (requestCode == Constants.CODE_IMAGE && resultCode == RESULT_OK && intent != null && intent.data != null) {
            try {
                val data: Uri = intent.data!!
                // Only the bitmap's slot in Constants.original carries the image; the intent holds
                // just a name.
                Constants.original = MediaStore.Images.Media.getBitmap(contentResolver, data)
                val cropIntent = Intent(this, CropScanActivity::class.java)
                // Gallery images get a timestamp name too, though no file is written under it
                // here.
                cropIntent.putExtra("name", System.currentTimeMillis().toString())
                startActivity(cropIntent)
                // finish drops this screen from the back stack, so leaving the crop screen does
                // not come back to the camera.
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.txt_cannot_read_file), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val cameraView: CameraView? = findViewById<CameraView?>(R.id.cameraView)
        if (cameraView != null) {
            // Opening here and closing in onPause keeps the camera held only while the screen is
            // in front.
            cameraView.open()
        }
    }

    override fun onPause() {
        super.onPause()
        val cameraView: CameraView? = findViewById<CameraView?>(R.id.cameraView)
        if (cameraView != null) {
            cameraView.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val cameraView: CameraView? = findViewById<CameraView?>(R.id.cameraView)
        if (cameraView != null) {
            cameraView.destroy()
        }
    }

    private fun initData() {
        val systemService: Any? = getSystemService(Context.CAMERA_SERVICE)
        if (systemService != null) {
            // initData only runs on to the end when the service exists; a null service falls
            // through to the throw below and onCreate fails.
            mCameraManager = systemService as CameraManager
            try {
                if (mCameraManager.cameraIdList != null) {
                    if (mCameraManager.cameraIdList.size > 0) {
                        // The first id in the list is kept and nothing else here picks between
                        // cameras.
                        mCameraId = mCameraManager.cameraIdList[0]
                    } else {
                        Toast.makeText(this, "Not Support Feature!!", Toast.LENGTH_SHORT).show()
                        // onBackPressed leaves the screen, but the rest of initData still runs and
                        // builds the dialog.
                        onBackPressed()
                    }
                } else {
                    Toast.makeText(this, "Not Support Feature!!", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            mIndexResolution = Utils.getIndexResolution(applicationContext)
            // Its list of picture sizes is filled once the camera opens.
            mResolutionDialog = Utils.onCreateDialog(this, R.layout.dialog_resolution, true)

            val layoutCamera = findViewById<FrameLayout?>(R.id.layoutCamera)
            if (layoutCamera != null) {
                // Posting waits for layout; reading width and height straight away in onCreate
                // would give 0.
                layoutCamera.post {
                    mWidthCameraDefault = findViewById<FrameLayout>(R.id.layoutCamera).width
                    mHeightCameraDefault = findViewById<FrameLayout>(R.id.layoutCamera).height
                }
            }
            return
        }
        throw NullPointerException("null cannot be cast to non-null type android.hardware.camera2.CameraManager")
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        findViewById<ImageView>(R.id.btnHDScan).setOnClickListener(View.OnClickListener {
            mResolutionDialog.show()
        })
        findViewById<ImageView>(R.id.btnAddImage).setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@ScanToPdfActivity, ChooseImageToPdfActivity::class.java))
            finish()
        })
        findViewById<ImageView>(R.id.btnTakeAPhoto).setOnClickListener(View.OnClickListener {
            // The result comes back through onPictureTaken in the listener added below.
            findViewById<CameraView>(R.id.cameraView).takePicture()
        })
        findViewById<ImageView>(R.id.btnGridScan).setOnClickListener(View.OnClickListener {
            mIsShowGrid = !mIsShowGrid
            if (mIsShowGrid) {
                findViewById<ImageView>(R.id.btnGridScan)
                    .setImageResource(R.drawable.ic_grid_scan)
                findViewById<AutoFrameView>(R.id.autoFrameView)
                    .setShowGrid(true)
                return@OnClickListener
            }
            findViewById<ImageView>(R.id.btnGridScan)
                .setImageResource(R.drawable.ic_grid_scan_off)
            findViewById<AutoFrameView>(R.id.autoFrameView)
                .setShowGrid(false)
        })
        findViewById<ImageView>(R.id.btnAutoFrame).setOnClickListener(View.OnClickListener {
            mIsShowAutoFrame = !mIsShowAutoFrame
            if (mIsShowAutoFrame) {
                findViewById<ImageView>(R.id.btnAutoFrame)
                    .setImageResource(R.drawable.ic_auto_frame_scan)
                findViewById<AutoFrameView>(R.id.autoFrameView)
                    .setShowAutoFrame(true)
                return@OnClickListener
            }
            findViewById<ImageView>(R.id.btnAutoFrame)
                .setImageResource(R.drawable.ic_auto_frame_scan_off)
            findViewById<AutoFrameView>(R.id.autoFrameView)
                .setShowAutoFrame(false)
        })
        findViewById<CameraView>(R.id.cameraView).addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                // Largest first; a saved index past the end of this camera's list marks its last size.
                val sizes = options.supportedPictureSizes.sortedDescending()
                mIndexResolution = Math.min(mIndexResolution, sizes.size - 1)
                val listView = mResolutionDialog.findViewById<ListView>(R.id.lvResolution)
                listView.adapter = ArrayAdapter(this@ScanToPdfActivity, android.R.layout.simple_list_item_single_choice, sizes)
                listView.setItemChecked(mIndexResolution, true)
                // A tap saves the position under "key_resolution", applies it and closes the
                // dialog.
                listView.setOnItemClickListener { _, _, position, _ ->
                    mIndexResolution = position
                    SharePrefDB(this@ScanToPdfActivity).setValueInt("key_resolution", position)
                    findViewById<CameraView>(R.id.cameraView)
                        .setPictureSize(SizeSelectors.withFilter { it == sizes[position] })
                    mResolutionDialog.dismiss()
                }
            }

            override fun onPictureTaken(pictureResult: PictureResult) {
                val data = pictureResult.data
                val name = System.currentTimeMillis().toString()
                // The file sits in the app's own external pictures folder and shares its timestamp
                // name with the "name" extra.
                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name.jpg")
                try {
                    // The bytes go to disk before decoding because getCameraPhotoOrientation reads
                    // EXIF from this file, while the decoded bitmap has no orientation.
                    FileOutputStream(file).use { it.write(data) }
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    // Halving keeps the aspect ratio: a 4001x3000 shot fits into 2000x1500 as
                    // 2000x1499, drawn half a pixel down.
                    val scaledBitmap = scalePreserveRatio(bitmap, bitmap.width / 2, bitmap.height / 2)!!
                    val cameraPhotoOrientation = getCameraPhotoOrientation(file.path)
                    val matrix = Matrix()
                    // For example, a ROTATE_90 tag gives 90 and the bitmap is turned 90 degrees as
                    // it is copied.
                    matrix.postRotate(cameraPhotoOrientation.toFloat())
                    Constants.original = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width,
                        scaledBitmap.height, matrix, true)
                    val intent = Intent(this@ScanToPdfActivity, CropScanActivity::class.java)
                    intent.putExtra("name", name)
                    startActivity(intent)
                    finish()
                } catch (e: IOException) {
                }
            }
        })
        findViewById<ImageView>(R.id.btnFlashlight).setOnClickListener(View.OnClickListener {
            // The flash state changes only on devices that report a flash, and the others get the
            // error dialog instead.
            if (!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                showNoFlashError()
                return@OnClickListener
            }
            mIsShowFlashLight = !mIsShowFlashLight
            // With flash on the icon shows ic_flash_off, so the icon always shows what the next
            // tap will do.
            if (mIsShowFlashLight) {
                findViewById<CameraView>(R.id.cameraView).setFlash(Flash.ON)
                findViewById<ImageView>(R.id.btnFlashlight)
                    .setImageResource(R.drawable.ic_flash_off)
                return@OnClickListener
            }
            findViewById<CameraView>(R.id.cameraView).setFlash(Flash.OFF)
            findViewById<ImageView>(R.id.btnFlashlight)
                .setImageResource(R.drawable.ic_flash_on)
        })
    }

    // Scales the bitmap to fit the target size keeping its aspect ratio and centers it on a canvas of that size.
    private fun scalePreserveRatio(bitmap: Bitmap?, targetWidth: Int, targetHeight: Int): Bitmap? {
        // A null bitmap or a target side of zero or less returns the input unchanged, with no new
        // bitmap.
        if (targetHeight <= 0 || targetWidth <= 0 || bitmap == null) {
            return bitmap
        }
        val targetWidthF = targetWidth.toFloat()
        val width = bitmap.width.toFloat()
        val widthRatio = targetWidthF / width
        val targetHeightF = targetHeight.toFloat()
        val height = bitmap.height.toFloat()
        val heightRatio = targetHeightF / height
        // The first try fits the width; for 1000x500 into 400x400 the ratio 0.4 gives 400x200,
        // which fits.
        var scaledWidth = Math.floor((width * widthRatio).toDouble()).toInt()
        var scaledHeight = Math.floor((height * widthRatio).toDouble()).toInt()
        // If the width fit spills over, the height ratio is used; 500x1000 into 400x400 would give
        // 400x800, so it becomes 200x400.
        if (scaledWidth > targetWidth || scaledHeight > targetHeight) {
            scaledWidth = Math.floor((width * heightRatio).toDouble()).toInt()
            scaledHeight = Math.floor((heightRatio * height).toDouble()).toInt()
        }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        // The output is always exactly targetWidth by targetHeight, and the scaled image covers
        // only part of it when the ratios differ.
        val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val scaledRatio = scaledWidth.toFloat() / scaledHeight
        val targetRatio = targetWidthF / targetHeightF
        // A wider image is centered vertically and a taller one horizontally; 200x400 in 400x400
        // has ratio 0.5 under 1.0, so it is drawn at x 100, y 0.
        canvas.drawBitmap(scaledBitmap, if (scaledRatio >= targetRatio) 0.0f else (targetWidth - scaledWidth) / 2.0f, if (scaledRatio >= targetRatio) (targetHeight - scaledHeight) / 2.0f else 0.0f, null)
        return result
    }

    // Maps the EXIF orientation of the saved photo to a rotation in degrees.
    private fun getCameraPhotoOrientation(path: String): Int {
        // The degrees returned here feed Matrix.postRotate in onPictureTaken, which turns the
        // bitmap as the EXIF tag asks.
        var degrees = 0
        try {
            // No rotation is the default when the tag is missing.
            val orientation: Int = ExifInterface(File(path).absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90
            }
            // Only the unmirrored rotations are mapped; mirrored values and read
            // failures yield 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return degrees
    }

    private fun showNoFlashError() {
        // The flash button shows this dialog only when the device reports no camera flash.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle("Oops!")
        dialog.setMessage("Flash not available in this device...")
        // Tapping OK closes the whole scan screen, not just the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { _, _ -> finish() }
        dialog.show()
    }
}
