/*
 * Gathers the app's shared helpers. They format sizes, open the store page, build dialogs, share
 * files through FileProvider, save bitmaps under the app's external files folder, render the first
 * PDF page with Pdfium, load ads and report ad revenue and events to Adjust. Flags, favorites,
 * recent files, access times and reading progress live in two SharedPreferences files, "pdf_extra"
 * and APP_DOC. The welcome-back flow relies on call order: showWelcomeBackScreen registers a
 * process ON_STOP observer that sets AdsManager.onShow, and the next call reads and clears that
 * flag. setFileRecent writes both the recent set and a per-path time, and getAccessTimeFile reads
 * that time back.
 */
package com.evvoria.scaner.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.activity.welcomeback.WelcomeBackActivity
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.MyApplication
import com.evvoria.scaner.ads.NativeTemplateStyle
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.database.SharePrefDB
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * As a Kotlin object, a single instance holds welcomeBackObserver for the whole process.
 */
object Utils {
    private const val TAG = "Utils"
    /**
     * Key in the APP_DOC preferences that holds the set of favorite paths.
     */
    private const val KEY_PATH = "KeyPath"
    /**
     * Name of the preferences file for the rating flag, sort flag, favorites, recent set and
     * per-path access times.
     */
    private const val APP_DOC = "AppEvvoRia"
    const val PATH_SEPARATOR = "/"
    const val pdfExtension = ".pdf"
    fun getSizeFile(size: Long): String = getSizeFile(size.toDouble())

    /**
     * Each step rounds to hundredths and then integer-divides by 100, so every unit is a whole
     * number and the fraction is dropped. For example, 1,572,864 bytes gives 1536 KB, then
     * round(150.0)/100 = 1 MB, so the result is "1 MB". 500 bytes gives round(48.83)/100 = 0, so
     * the result is "0 KB".
     */
    fun getSizeFile(size: Double): String {
        val kSize = Math.round(size * 100 / 1024) / 100
        val mSize = Math.round(kSize * 100.0 / 1024) / 100
        val gSize = Math.round(mSize * 100.0 / 1024) / 100
        return if (gSize >= 1) {
            "$gSize GB"
        } else if (mSize >= 1) {
            "$mSize MB"
        } else {
            "$kSize KB"
        }
    }

    /**
     * Pads with one leading zero below 10: 7 gives "07" and 12 gives "12".
     */
    fun convertTwoDigit(value: Long): String {
        return if (value < 10) {
            "0$value"
        } else {
            "$value"
        }
    }

    /**
     * Tries the market: scheme first and falls back to the https store page only when no activity
     * handles it. NEW_TASK lets a non-Activity context start either intent.
     */
    fun goToCHPlay(context: Context) {
        val packageName = context.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * The context must not be null, because the !! throws. The window spans the full width, wraps
     * its height and gets a transparent background, so only the layout's own shape shows. The
     * caller must show the dialog.
     */
    fun onCreateDialog(applicationContext: Context?, layoutId: Int, isCanceledOnTouchOutside: Boolean): Dialog {
        val dg = Dialog(applicationContext!!)
        dg.setContentView(layoutId)
        dg.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dg.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dg.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dg
    }

    /**
     * statusBarColor only takes effect with the translucent flag cleared and system-bar
     * backgrounds enabled, hence the two flag calls first.
     */
    fun changeStatusBarColor(activity: Activity, color: Int) {
        val window: Window = activity.window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = color
        }
    }


    /**
     * Assigning flags replaces any others with just the read grant. The chooser wraps an
     * ACTION_SEND whose type is always PDF, whatever the file is.
     */
    fun fileShareIntent(chooserTitle: String?, fileUri: Uri?): Intent? {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.type = "application/pdf"
        return Intent.createChooser(intent, chooserTitle)
    }

    /**
     * Uses a fixed provider authority, which must match the declared provider. FileProvider throws
     * IllegalArgumentException for a path outside its configured roots.
     */
    fun shareFile(context: Context, path: String) {
        val uriView = FileProvider.getUriForFile(context, "com.evvoria.scaner.provider", File(path))
        // fileShareIntent already gives the chooser, with the read grant; it only needs a new task.
        val chooserIntent = fileShareIntent(context.getString(R.string.share), uriView)!!
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    /**
     * Used by shareMultipleFiles. The MIME type is always image/jpeg, and every uri gets the read
     * grant.
     */
    private fun shareFileImages(context: Context, uris: ArrayList<Uri>) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_TEXT, "Share Images")
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/jpeg"
        context.startActivity(Intent.createChooser(intent, "Share Choose"))
    }


    /**
     * Touching outside does not cancel the dialog, and the caller shows and dismisses it.
     */
    fun onCreateProgressDialog(context: Context): ProgressDialog {
        val progressDialog = ProgressDialog(context, R.style.AlertDialogCustom)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setTitle(context.resources.getString(R.string.txt_loading))
        return progressDialog
    }

    /** The one ON_STOP observer of showWelcomeBackScreen; each call replaces it. */
    private var welcomeBackObserver: LifecycleEventObserver? = null

    /**
     * Records the show moment in AdsManager.time and clears onShow, so the screen stays hidden
     * until the app is again left for another app.
     */
    private fun restartTime() {
        AdsManager.time = System.currentTimeMillis()
        AdsManager.onShow = false
    }


    /**
     * Returns at once, registering no observer, when all ads are off. When onShow is set, it opens
     * WelcomeBackActivity only if open ads are ready, the interval has passed, an app-open ad is
     * available, IS_SHOW_OPEN_ADS holds and the user has not upgraded. The returns on those checks
     * leave onShow set and skip re-registering the observer.
     */
    fun showWelcomeBackScreen(activity: Activity) {
        if (AdsManager.isTurnOffAllAds)
            return
        Log.d(TAG, "showWelcomeBackScreen: ")
        Log.d(TAG, "AdsManager.onShow: " + AdsManager.onShow)
        Log.d(TAG, "AdsManager.IsReadyShowOpenAds: " + AdsManager.IsReadyShowOpenAds)
        Log.d(TAG, "isShowOpenAds(): " + isShowOpenAds() + "   MyApplication.appOpenManager.isAdAvailable  " + MyApplication.appOpenManager.isAdAvailable())
        Log.d(TAG, "AdsManager.IS_SHOW_OPEN_ADS(): " + AdsManager.IS_SHOW_OPEN_ADS)
        if (AdsManager.onShow) {
            if (!AdsManager.IsReadyShowOpenAds) return
            if (isShowOpenAds() && MyApplication.appOpenManager.isAdAvailable()) {
                if (!AdsManager.IS_SHOW_OPEN_ADS) return
                if (BillingClientSetup.isUpgraded(activity)) return
                val intent = Intent(activity, WelcomeBackActivity::class.java)
                activity.startActivity(intent)
                restartTime()
            }
            // Reached when the interval or ad-availability check fails or after the screen opens:
            // the flag is consumed either way.
            AdsManager.onShow = false
        }
        // Removing the old observer keeps repeated calls from stacking observers. The new observer
        // holds the latest caller's activity.
        welcomeBackObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        welcomeBackObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Runs when the whole process stops, not a single activity. An empty result from
                // getLauncherTopApp also differs from the package name, so it sets onShow too.
                if (getLauncherTopApp(activity) != activity.packageName) {
                    AdsManager.onShow = true
                    Log.d(TAG, "$event" + "    " + getLauncherTopApp(activity))
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(welcomeBackObserver!!)
    }

    /**
     * Returns the package in front, or an empty string when none is found. From Lollipop on, it
     * reads usage events, which need usage access.
     */
    fun getLauncherTopApp(context: Context): String {
        val appId = ""
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // The first in the list of RunningTasks is always the foreground task.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val runningTaskInfos = activityManager.getRunningTasks(1)
            if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
                val foregroundTaskInfo = runningTaskInfos[0]
                return foregroundTaskInfo.topActivity!!.packageName
            }
        } else {
            val timestamp = System.currentTimeMillis()
            val event = UsageEvents.Event()
            // Looks back 10,000 ms from now.
            val usageEvents = usageStatsManager.queryEvents(timestamp - 1000 * 10, timestamp)
            var lastResumeActivity: String = ""
            while (usageEvents.hasNextEvent()) {
                // getNextEvent refills the one reused event. Events arrive in time order, so the
                // last ACTIVITY_RESUMED package wins.
                usageEvents.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                    lastResumeActivity = event.packageName
                }
            }
            if (!TextUtils.isEmpty(lastResumeActivity)) {
                return lastResumeActivity
            }
        }
        return appId
    }

    /**
     * Treats lastTimeShowAds as seconds. For example, last at 1000 s and now 1030 s gives 30, so
     * ads may show if the threshold is at most 30.
     */
    private fun isShowOpenAds(): Boolean {
        val distanceTimeShowAds = (System.currentTimeMillis() / 1000 - AdsManager.lastTimeShowAds)
        return distanceTimeShowAds >= AdsManager.getDistanceTimeShowAds(false)
    }


    /**
     * A null entry throws through the !!. This authority is the package name plus ".provider".
     */
    fun shareMultipleFiles(context: Context, files: List<File?>) {
        val listUri = ArrayList<Uri>()
        for (file in files) {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file!!)
            listUri.add(uri)
        }
        shareFileImages(context, listUri)
    }

    /**
     * PNG is lossless, so the quality of 100 is ignored. The whole encoded image is held in
     * memory.
     */
    fun getBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Returns 4 when no resolution index has been stored.
     */
    fun getIndexResolution(context: Context): Int {
        return SharePrefDB(context).getValueInt("key_resolution", 4)
    }

    /**
     * Null returns null, and a path with no separator comes back unchanged, extension included.
     * Otherwise it takes the text after the last "/" and removes every ".pdf" in it:
     * "/sdcard/Docs/report.pdf" gives "report".
     */
    fun getFileNameWithoutExtension(path: String?): String? {
        if (path == null) return path
        return if (path.lastIndexOf(PATH_SEPARATOR) != -1) {
            val name =
                path.substring(path.lastIndexOf(PATH_SEPARATOR) + 1)
            name.replace(pdfExtension, "")
        } else path
    }

    /**
     * getExternalFilesDir must not be null here, because the !! is outside the try. mkdir's result
     * is ignored, so an existing folder is fine.
     */
    fun saveBitmap(
        nameFile: String,
        bitmap: Bitmap,
        context: Context
    ): String? {
        val filesDir: File = context.getExternalFilesDir(null)!!.getAbsoluteFile()
        val folder = File(filesDir.absolutePath + "/EvvoRiaImage/")
        folder.mkdir()

        // The same name overwrites the earlier file. The path is returned only when the write
        // succeeded, null otherwise.
        val file = File(folder, nameFile)
        try {
            val fos: FileOutputStream
            try {
                fos = FileOutputStream(file)
                // use closes the stream even when compress throws. A false compress result yields
                // null.
                if (!fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }) return null
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        } catch (e: Throwable) {
            return null
        }
        return (file.absolutePath)
    }


    /**
     * The lock object is not kept, so each call acquires a new lock with its own timeout.
     */
    fun requireWakeLock(context: Context) {
        // A partial lock keeps the CPU running while the screen is off; it lets go by itself
        // after ten minutes.
        val wakeLock =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "MyApp::MyWakelockTag"
            )
        wakeLock.acquire(10 * 60 * 1000L)
    }

    /**
     * Assigning systemUiVisibility replaces earlier flags. Transparent mode asks for dark status
     * icons, and the other mode lays content out under the bar. The bar color is transparent in
     * both cases.
     */
    fun setStatusBar(activity: Activity, isTransparent: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (isTransparent) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Reads the flag written by isSetLanguage, which is false until then.
     */
    fun isGetLanguage(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isSetLang", false)
    }

    /**
     * Reads the flag written by isSetStart. Nothing here sets either flag back to false.
     */
    fun isGetStart(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isGetStart", false)
    }

    fun isSetStart(context: Context) {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isGetStart", true)
        editor.apply()
    }

    fun isSetLanguage(context: Context) {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isSetLang", true)
        editor.apply()
    }

    /**
     * Returns "en" when no language is stored.
     */
    fun getIOSCountryData(context: Context): String {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        return sharedPreferences.getString("keyLang", "en").toString()
    }

    fun setIOSCountryData(lang: String, context: Context) {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("keyLang", lang)
        editor.apply()
    }

    /**
     * "not-set" keeps the device default. This sets the JVM default locale and the resources
     * locale, so only strings looked up afterwards change, and views already inflated keep their
     * text.
     */
    fun setLanguageForApp(context: Context) {
        val languageCode = getIOSCountryData(context)
        val locale: Locale =
            if (languageCode == "not-set") Locale.getDefault() else Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

    }

    /**
     * Writes to APP_DOC. The reader of this flag is outside this object.
     */
    fun setIsRating(context: Context) {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isRating", true)
        editor.apply()
    }

    fun setHasSortFile(context: Context) {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isfirsttimesortfile", true)
        editor.apply()
    }

    fun isHasSortFile(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isfirsttimesortfile", false)
    }


    /**
     * Returns the value setFileRecent stores under the path itself, which is negative
     * milliseconds. Files opened at 2000 and 5000 store -2000 and -5000, so an ascending sort
     * lists the newer one first. A file never opened gets 0 and sorts after all opened files.
     */
    fun getAccessTimeFile(path: String, context: Context): Long {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(path, 0)
    }

    /**
     * Renders only page 0, one pixel per point. A null context returns null before anything opens.
     */
    fun generateImageFromPdf(pdfUri: Uri?, context: Context?): Bitmap? {
        if (context == null) return null
        var bmp : Bitmap? = null
        val pdfiumCore = PdfiumCore(context)
        var fd: ParcelFileDescriptor? = null
        var pdfDocument: PdfDocument? = null
        try {
            // A null uri or descriptor throws inside the try, so any failure yields null or a
            // partly drawn bitmap, and is only logged; the document or descriptor is closed.
            fd = context.contentResolver.openFileDescriptor(pdfUri!!, "r")!!
            pdfDocument = pdfiumCore.newDocument(fd)
            pdfiumCore.openPage(pdfDocument, 0)
            val width: Int = pdfiumCore.getPageWidthPoint(pdfDocument, 0)
            val height: Int = pdfiumCore.getPageHeightPoint(pdfDocument, 0)
            // ARGB_8888 uses 4 bytes per pixel, so a 595×842 point page takes about 2,003,960
            // bytes.
            bmp = Bitmap.createBitmap(width , height , Bitmap.Config.ARGB_8888)
            pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, width, height)
            pdfiumCore.closeDocument(pdfDocument)
        } catch (ex: Exception) {
            Log.d(TAG, ex.message.toString())
            if (pdfDocument != null) pdfiumCore.closeDocument(pdfDocument) else fd?.close()
        }
        return bmp
    }


    /**
     * Returns false when no favorite set has been stored yet.
     */
    fun isFileFavorite(path: String, context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val setFile = sharedPreferences.getStringSet(KEY_PATH, null) ?: return false
        return setFile.contains(path)
    }

    /**
     * Copies into a new HashSet, because the set from getStringSet must not be modified in place.
     * Adding a present path or removing an absent one changes nothing.
     */
    fun setFileFavorite(path: String, context: Context, isFavorite: Boolean) {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val setFile = sharedPreferences.getStringSet(KEY_PATH, null)
        val setFileUpdate = HashSet<String>()
        if (setFile != null) setFileUpdate.addAll(setFile)
        if (isFavorite) setFileUpdate.add(path) else setFileUpdate.remove(path)
        val editor = sharedPreferences.edit()
        editor.putStringSet(KEY_PATH, setFileUpdate)
        editor.apply()

    }

    /**
     * Uses the view's current size. A view not yet laid out has width or height 0, and
     * createBitmap throws for that.
     */
    fun takeScreenshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    fun saveBitmap(bitmap: Bitmap, context: Context): String {
        // Returns an empty path when external storage is unavailable or the write fails. Every
        // call writes the same screenshot.jpg, replacing the last one.
        if (context.getExternalFilesDir(null) == null) {
            return ""
        }

        val filesDir: File = context.getExternalFilesDir(null)!!.getAbsoluteFile()
        // Uses a different folder from the other saveBitmap, which writes to EvvoRiaImage.
        val folder = File(filesDir.absolutePath + "/Document Viewer/")
        folder.mkdir()

        val file = File(folder, "screenshot.jpg")
        try {
            val fos: FileOutputStream
            try {
                fos = FileOutputStream(file)
                if (!fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }) return ""
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return ""
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
        } catch (e: Throwable) {
            return ""
        }
        return file.absolutePath
    }

    /**
     * Rebuilds the set with this path plus the old paths minus it, so a path never appears twice.
     * HashSet keeps no order, so recency lives only in the per-path time.
     */
    fun setFileRecent(path: String, context: Context) {
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val setFile = sharedPreferences.getStringSet("path_recent_key", null)
        val setFileUpdate = HashSet<String>()
        setFileUpdate.add(path)
        if (setFile != null) {
            setFileUpdate.addAll(setFile - path)
        }
        val editor = sharedPreferences.edit()
        editor.putStringSet("path_recent_key", setFileUpdate)
        // Negative time so that newer files sort first
        editor.putLong(path, -System.currentTimeMillis())
        editor.apply()
    }


    /**
     * Paths come back in set order, and files that have since been deleted are included. Sorting
     * by recency needs getAccessTimeFile.
     */
    fun getAllFileRecent(context: Context): ArrayList<File> {
        val list = ArrayList<File>()
        val sharedPreferences = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val setFile = sharedPreferences.getStringSet("path_recent_key", null)
        if (setFile != null) {
            for (path in setFile) {
                list.add(File(path))
            }
        }
        return list
    }

    /**
     * Keys the reading progress by the file path in "pdf_extra".
     */
    fun saveProgressReadingSharePreference(
        context: Context,
        filePathPdf: String?,
        progressReading: Int
    ) {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(filePathPdf, progressReading)
        editor.apply()
    }

    /**
     * Returns 0 for a file with no saved progress.
     */
    fun getProgressReadingSharePreference(context: Context, filePathPdf: String?): Int {
        val sharedPreferences = context.getSharedPreferences("pdf_extra", Context.MODE_PRIVATE)
        return sharedPreferences.getInt(filePathPdf, 0)
    }


    /**
     * Converts micros to currency units: 1,500,000 micros becomes 1.5.
     */
    fun setTrackRevenueByAdjust(revenue: Long, currency: String) {
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        adjustRevenue.setRevenue((revenue.toFloat() / 1000000).toDouble(), currency)
        Adjust.trackAdRevenue(adjustRevenue)
    }

    fun setTrackEventByAdjust(tokenEvent: String) {
        val event = AdjustEvent(tokenEvent)
        Adjust.trackEvent(event)
    }


    /**
     * Despite its name, isCanceledOnTouchOutside sets setCancelable. animId is the dialog theme.
     * isBottom equal to 1 pins the dialog to the bottom, and any other value centers it. Because a
     * required parameter follows a defaulted one, leaving out the flag needs isBottom passed by
     * name.
     */
    fun onCreateAnimDialog(applicationContext: Context?, layoutId: Int,animId: Int, isCanceledOnTouchOutside: Boolean = true, isBottom : Int): Dialog {
        val dg = Dialog(applicationContext!!,animId)
        dg.setContentView(layoutId)
        dg.setCancelable(isCanceledOnTouchOutside)
        if (isBottom == 1){
            dg.window!!.setGravity(Gravity.BOTTOM)
        }else{
            dg.window!!.setGravity(Gravity.CENTER)
        }
        dg.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dg.window!!.setBackgroundDrawableResource(R.color.transparent)
        return dg
    }

    /**
     * Each call builds a new loader and request. The template becomes visible only when an ad
     * arrives and hides on failure. Paid events from the ad go to Adjust.
     */
    fun loadNativeAds(context: Context, template: TemplateView , id : String) {
        template.setCallToActionViewBackground(AdsManager.colorPrimary)
        val builder = AdLoader.Builder(context, id)
        builder.forNativeAd { nativeAd ->
            val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
            template.setStyles(styles)
            template.setVisibility(View.VISIBLE)
            template.setNativeAd(nativeAd)
            nativeAd.setOnPaidEventListener {
                setTrackRevenueByAdjust(
                    it.valueMicros,
                    it.currencyCode
                )
            }
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                template.visibility = View.GONE
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * When banners are off, the view is hidden and no request is made. Otherwise it shows the
     * view, loads the ad, forwards paid events to Adjust and hides the view on load failure.
     */
    fun loadBannerAds(adView: AdView){
        if(AdsManager.IS_SHOW_BANNER_ADS) {
            adView.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.setOnPaidEventListener {
                setTrackRevenueByAdjust(
                    it.valueMicros,
                    it.currencyCode
                )
            }
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adView.visibility = View.GONE
                }
            }
        }else{
            adView.visibility = View.GONE
        }
    }

}
