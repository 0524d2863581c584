/*
 * Shows a PDF whose path, title and conversion type arrive as intent extras, and offers back,
 * share and convert buttons. onCreate sets the layout and status bar colour. initData then reads
 * the extras and loads the viewer, and only after that does handleEvents wire the buttons, which
 * use the path and type that initData stored.
 */
package com.evvoria.scaner.activity.convert

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.convert.pdftoimage.PdfToImageActivity
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils

import java.io.File

@Suppress("DEPRECATION")
class PdfConvertActivity : AppCompatActivity() {

    /**
     * Conversion kind from the "type" extra, 0 when the extra is absent. Only
     * Constants.PDF_TO_IMAGE makes the convert button act.
     */
    private var mType: Int = 0
    private lateinit var mPathFile: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_convert)
        Utils.changeStatusBarColor(this, AdsManager.colorPrimary)
        initData()
        handleEvents()
    }


    override fun onResume() {
        super.onResume()
    }

    private fun initData() {
        findViewById<RelativeLayout>(R.id.relativeLayouts).setBackgroundColor(
            AdsManager.colorPrimary
        )
        // A missing "path" extra becomes the literal text "null" through toString, so the viewer
        // and share receive a nonexistent path rather than a null.
        mPathFile = intent.getStringExtra("path").toString()
        findViewById<TextView>(R.id.txtTitle).text = intent.getStringExtra("name")
        mType = intent.getIntExtra("type", 0)
        findViewById<PDFView>(R.id.pdfView)
            .fromFile(File(mPathFile))
            .enableSwipe(true)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .scrollHandle(DefaultScrollHandle(this))
            .load()
    }

    private fun handleEvents() {
        findViewById<TextView>(R.id.btnConvert).setOnClickListener {
            if (mType == Constants.PDF_TO_IMAGE) {
                val intent = Intent(this, PdfToImageActivity::class.java)
                intent.putExtra("path", mPathFile)
                startActivity(intent)
                // Finishing here takes the preview off the back stack, so pressing back from the
                // converter skips it.
                finish()
            }
        }
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.btnShare).setOnClickListener {
            Utils.shareFile(applicationContext, mPathFile)
        }
    }
}
