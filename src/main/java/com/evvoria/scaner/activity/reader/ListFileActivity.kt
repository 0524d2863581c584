/*
 * Shows the PDF files from HomeActivity2.listAllFiles in a RecyclerView, where the user can filter
 * them by name, reorder them from a bottom sheet and open one of them. A tap first builds mIntent
 * and then passes an interstitial-ad gate. gotoNextScreen starts the intent either at once or
 * later, from the onAdDismissed or onShowFail callback. The adapter's mFiles list is the shared
 * state: search replaces it with a filtered copy of listAllFiles, and SortFiles replaces it with a
 * reordered copy. onCreate runs initData before handleEvents because the handlers use the adapter
 * and dialog that initData creates.
 */
package com.evvoria.scaner.activity.reader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.convert.PdfConvertActivity
import com.evvoria.scaner.activity.home.HomeActivity2
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.adapter.ItemFileAdapter2
import com.evvoria.scaner.ads.AdsListener
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.callback.OnItemFileListener
import com.evvoria.scaner.model.ItemFile
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.AdView
import java.io.File
import java.util.Locale

class ListFileActivity : AppCompatActivity(), OnItemFileListener, AdsListener {

    private lateinit var mListFilePdfsSearch: ArrayList<File>

    private lateinit var mItemFileAdapter: ItemFileAdapter2

    private lateinit var mFileDir: File
    private lateinit var file: File
    private var mType: Int = 0
    private var mIntent: Intent? = null
    private var adRequest: AdRequest? = null
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Each of these getters calls findViewById on every access, so every use looks the view up
     * again.
     */
    private val adView get() = findViewById<AdView>(R.id.adView)
    private val rvListFile get() = findViewById<RecyclerView>(R.id.rvListFile)
    private val layoutAdsLoadingLF get() = findViewById<View>(R.id.layoutAdsLoadingLF)
    private val spin_kit get() = findViewById<SpinKitView>(R.id.spin_kit)
    private val relativeLayouts get() = findViewById<RelativeLayout>(R.id.relativeLayouts)
    private val rlt_search get() = findViewById<RelativeLayout>(R.id.rlt_search)
    private val edtSearch get() = findViewById<EditText>(R.id.edtSearch)
    private val layoutNotFile get() = findViewById<View>(R.id.layoutNotFile)
    private val btnBack get() = findViewById<ImageView>(R.id.btnBack)
    private val btnSort get() = findViewById<ImageView>(R.id.btnSort)
    private val btnSearch get() = findViewById<ImageView>(R.id.btnSearch)
    private val btnHideSearch get() = findViewById<ImageView>(R.id.btnHideSearch)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_file)
        // Fragile order: handleEvents reads mBottomSheetDialog and mItemFileAdapter, which
        // initData creates, so swapping these two calls would throw
        // UninitializedPropertyAccessException.
        Utils.changeStatusBarColor(this, AdsManager.colorPrimary)

        initData()
        handleEvents()
        adRequest = AdRequest.Builder().build()
        // The banner loads only for users who are not upgraded and only when the banner flag is
        // on; in every other case its view is removed from the layout.
        if (!BillingClientSetup.isUpgraded(this) && AdsManager.IS_SHOW_BANNER_ADS) {
            adView.loadAd(adRequest!!)
            // If the ad fails to load, the view is set to GONE so that no empty banner space is
            // left.
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    adView.visibility = View.GONE
                    super.onAdFailedToLoad(p0)
                }
            }
        } else {
            adView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CODE_SAVE is matched against a request code, and the list jumps to the top only when the
        // result is OK.
        if (requestCode == Constants.CODE_SAVE && resultCode == RESULT_OK) {
            rvListFile.smoothScrollToPosition(0)
        }
    }

    /**
     * position indexes the adapter's current mFiles, which may be a filtered or sorted copy, not
     * listAllFiles itself.
     */
    override fun onItemFileClick(position: Int) {
        file = File(mItemFileAdapter.mFiles[position].filePath)
        if (mType == Constants.PDF_TO_IMAGE) {
            mIntent = Intent(this, PdfConvertActivity::class.java)
            mIntent?.putExtra("path", file.absolutePath)
            mIntent?.putExtra("name", file.name)
            mIntent?.putExtra("type", mType)

            // For PDF_TO_IMAGE the always-show ad path is used only when both the AdsManager flag
            // and getIsFirstClick() hold; otherwise the normal path runs.
            if (AdsManager.IS_ALWAYS_SHOW_INTER && AdsManager.getIsFirstClick()) {
                showAlwaysAds()
            } else
                showAds()
        } else {
            // Every type other than PDF_TO_IMAGE, including the default 0, opens the file in
            // PdfReaderActivity with the same three extras.
            mIntent = Intent(this, PdfReaderActivity::class.java)
            mIntent?.putExtra("path", file.absolutePath)
            mIntent?.putExtra("name", file.name)
            mIntent?.putExtra("type", mType)
            showAds()
        }
    }

    override fun onItemFileClickMore(position: Int) {
    }

    /**
     * The inner if/else belongs to the first if, so upgraded users, and users with interstitials
     * off, go straight to the next screen. Otherwise AdsManager gets this activity as listener,
     * and navigation waits for onAdDismissed or onShowFail.
     */
    private fun showAds() {
        if(!BillingClientSetup.isUpgraded(this))
        if (AdsManager.IS_SHOW_INTER_ADS) {
            AdsManager.showAds(this, this)
        } else gotoNextScreen()
        else gotoNextScreen()
    }

    /**
     * Same gate as showAds, but it hands off to AdsManager.showAlwaysAds.
     */
    private fun showAlwaysAds() {
        if(!BillingClientSetup.isUpgraded(this))
        if (AdsManager.IS_SHOW_INTER_ADS) {
            AdsManager.showAlwaysAds(this, this)
        } else gotoNextScreen()
        else gotoNextScreen()
    }

    /**
     * Relies on onItemFileClick having set mIntent beforehand; the field carries the intent across
     * the asynchronous ad callbacks.
     */
    private fun gotoNextScreen() {
        startActivity(mIntent)
    }

    /**
     * A failed ad and a dismissed ad both continue to the chosen screen, so the user is not stuck
     * on the list.
     */
    override fun onShowFail() {
        Log.d("ListFileActivity", "onShowFail: ")
        gotoNextScreen()
    }

    override fun onAdDismissed() {
        Log.d("ListFileActivity", "onAdDismissed: ")
        gotoNextScreen()
    }

    /**
     * Only hides the loading overlay that onWaitAds showed; navigation happens later, in
     * onAdDismissed.
     */
    override fun onShowSuccess() {
        layoutAdsLoadingLF.visibility = View.GONE

    }

    override fun onWaitAds() {
        layoutAdsLoadingLF.visibility = View.VISIBLE
    }

    private fun initData() {
        spin_kit.setColor(AdsManager.colorPrimary)
        relativeLayouts.setBackgroundColor(AdsManager.colorPrimary)
        // The adapter starts out showing listAllFiles, the same list that search filters later.
        mListFilePdfsSearch = ArrayList()
        mItemFileAdapter =
            ItemFileAdapter2(this, HomeActivity2.listAllFiles, this)
        rvListFile.adapter = mItemFileAdapter
        rvListFile.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mFileDir = File(Environment.getExternalStorageDirectory().toString())
        // A missing "type" extra gives 0, which sends taps to PdfReaderActivity.
        mType = intent.getIntExtra("type", 0)
        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_sort)

        // doInBackground does no work and calls publishProgress nowhere, so the visible effect of
        // this task is a full adapter refresh on the UI thread in onPostExecute.
        LoadBitMap().execute()
    }

    inner class LoadBitMap :
        AsyncTask<Void?, Int?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            val position = values[0]!!
            mItemFileAdapter.notifyItemChanged(position)
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            mItemFileAdapter.notifyDataSetChanged()
        }
    }

    inner class SortFiles : AsyncTask<Int, Void, Void>() {
        /**
         * The copy is taken when SortFiles() is constructed on the UI thread, so the background
         * step reorders its own list and leaves the adapter's list alone.
         */
        private val items = ArrayList(mItemFileAdapter.mFiles)

        override fun doInBackground(vararg params: Int?): Void? {
            val files = ArrayList(items.map { File(it.filePath) })
            sort(params[0]!!, files)
            // Maps each path to its rank in the sorted File list. For example, sorted [b.pdf,
            // a.pdf] gives {b.pdf to 0, a.pdf to 1}, and sortBy then puts the b.pdf item first. If
            // two items share a path, associate keeps the later index.
            val order = files.withIndex().associate { it.value.path to it.index }
            items.sortBy { order[File(it.filePath).path] }
            return null
        }

        override fun onPostExecute(result: Void?) {
            // onPostExecute runs on the UI thread, so swapping the adapter's list here keeps
            // background threads away from it.
            mItemFileAdapter.mFiles = items
            mItemFileAdapter.notifyDataSetChanged()
        }
    }

    private fun hideSearch() {
        rlt_search.visibility = View.GONE
        relativeLayouts.visibility = View.VISIBLE
        // Clearing the text fires the afterTextChanged listener with "", and search("") matches
        // every name, so the full listAllFiles comes back before the refresh.
        edtSearch.setText("")
        edtSearch.clearFocus()
        hideKeyboard(edtSearch)
        mItemFileAdapter.notifyDataSetChanged()
        layoutNotFile.visibility = View.GONE
    }

    @SuppressLint("ServiceCast")
    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The listener passes "" when the Editable is null, so the callback always gets a non-null
     * string.
     */
    fun EditText.afterTextChanged(afterTextChanged: (String)->Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable?.toString() ?: "")
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
        })
    }

    private fun showKeyBoard() {
        rlt_search.visibility = View.VISIBLE
        rlt_search.setBackgroundColor(AdsManager.colorPrimary)
        // INVISIBLE rather than GONE keeps the title bar's space, so the search bar takes its
        // place without the list shifting.
        relativeLayouts.visibility = View.INVISIBLE
        edtSearch.requestFocus()
        // The keyboard is shown only when the focus request succeeds.
        if (edtSearch.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(edtSearch, 0)
        }
    }

    private fun handleEvents() {
        btnBack.setOnClickListener {
            onBackPressed()
        }

        btnSort.setOnClickListener {
            mBottomSheetDialog.show()
        }
        // Each option's label and its check icon start the same sort code: 1 is A to Z, 2 is Z to
        // A, 3 is smallest first and 4 is largest first. The !! throws if the sheet layout lacks
        // the id.
        mBottomSheetDialog.findViewById<TextView>(R.id.tv_a_to_z)!!.setOnClickListener {
            sortFile(1)
        }
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_1)!!.setOnClickListener {
            sortFile(1)
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.tv_z_to_a)!!.setOnClickListener {
            sortFile(2)
        }
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_2)!!.setOnClickListener {
            sortFile(2)
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.tv_smallest_first)!!.setOnClickListener {
            sortFile(3)
        }
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_3)!!.setOnClickListener {
            sortFile(3)
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.tv_largest_first)!!.setOnClickListener {
            sortFile(4)
        }
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_4)!!.setOnClickListener {
            sortFile(4)
        }

        btnSearch.setOnClickListener {
            showKeyBoard()
        }
        edtSearch.afterTextChanged {
            // The text is trimmed first, so typing "  scan " searches for "scan".
            search(it.trim())
        }
        btnHideSearch.setOnClickListener {
            hideSearch()
        }
    }

    fun sortFile(index: Int) {
        // The sort runs in the background; the refresh at the end of this method happens before it
        // finishes, and the new order appears in SortFiles.onPostExecute. It reorders the
        // currently shown list, so a filtered result stays filtered.
        SortFiles().execute(index)

        // All four icons are reset first, so exactly one is checked for 1 to 4; for any other
        // index none is checked.
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_1)!!.setImageResource(R.drawable.ic_uncheck_circle_2)
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_2)!!.setImageResource(R.drawable.ic_uncheck_circle_2)
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_3)!!.setImageResource(R.drawable.ic_uncheck_circle_2)
        mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_4)!!.setImageResource(R.drawable.ic_uncheck_circle_2)
        when(index) {
            1 -> mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_1)!!.setImageResource(R.drawable.ic_baseline_check_circle_24)
            2 -> mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_2)!!.setImageResource(R.drawable.ic_baseline_check_circle_24)
            3 -> mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_3)!!.setImageResource(R.drawable.ic_baseline_check_circle_24)
            4 -> mBottomSheetDialog.findViewById<ImageView>(R.id.imv_check_4)!!.setImageResource(R.drawable.ic_baseline_check_circle_24)
        }

        mBottomSheetDialog.dismiss()
        mItemFileAdapter.notifyDataSetChanged()
    }

    /**
     * Always filters listAllFiles rather than the current list, so a new query drops any earlier
     * sort order. Matching ignores case with Locale.ROOT: "Scan" matches "my_scan.pdf", and an
     * empty key matches every file.
     */
    private fun search(keySearch: String) {
        mItemFileAdapter.mFiles = ArrayList(HomeActivity2.listAllFiles.filter {
            it.fileName.lowercase(Locale.ROOT).contains(keySearch.lowercase(Locale.ROOT))
        })
        mItemFileAdapter.notifyDataSetChanged()
        // The "no file" layout is shown only when the filter leaves nothing.
        layoutNotFile.visibility = if (mItemFileAdapter.mFiles.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to this screen, so rows redraw after another screen has run.
        mItemFileAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true when any item's file equals the given File, which compares abstract paths; an
     * empty list gives false.
     */
    private fun isContain(file: File, list: ArrayList<ItemFile>): Boolean {
        return list.firstOrNull { it.file == file } != null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so it does not outlive the activity's window.
        mBottomSheetDialog.dismiss()
    }

    /**
     * type selects the order; it sorts the given list in place and returns nothing.
     */
    private fun sort(type: Int, list: ArrayList<File>) {
        if (type == 1) {
            // Names are lowercased with Locale.ROOT, so "b.pdf" comes before "C.pdf" regardless of
            // case.
            list.sortWith { file, other ->
                file.name.lowercase(Locale.ROOT).compareTo(other.name.lowercase(Locale.ROOT))
            }
        } else if (type == 2) {
            // Swapping the operands reverses the order of type 1, giving Z to A.
            list.sortWith { file, other ->
                other.name.lowercase(Locale.ROOT).compareTo(file.name.lowercase(Locale.ROOT))
            }
        } else if (type == 3) {
            // Smallest first: for lengths 200 and 100, the file of 100 bytes comes before the
            // file of 200.
            list.sortWith { file, other ->
                run {
                    // length() is read from disk on every comparison; for a file that does not
                    // exist it returns 0, so such files sort as empty.
                    if (file.length() > other.length()) {
                        return@run 1
                    } else if (file.length() == other.length()) {
                        return@run 0
                    } else {
                        return@run -1
                    }

                }
            }
        } else {

            // Reached for type 4 and for any other value, and sorts largest first.
            list.sortWith { file, other ->
                run {
                    // For lengths 300 and 100 this returns -1, so the 300-byte file comes first.
                    if (file.length() > other.length()) {
                        return@run -1
                    } else if (file.length() == other.length()) {
                        return@run 0
                    } else {
                        return@run 1
                    }

                }
            }
        }
    }
}
