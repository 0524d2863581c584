/*
 * Shows a start screen whose start button opens a guide dialog about file access, then gets
 * storage access and moves on to the home screen or the language screen. On Android 11 and later
 * it sends the user to the system all-files-access settings and checks
 * Environment.isExternalStorageManager when that screen returns. On older versions it asks for the
 * read and write storage runtime permissions. The dialog is built in initData before handleEvents
 * wires the start button. Any granted path sets AdsManager.IS_READ_EXTERNAL_STORAGE and ends in
 * gotoNextScreen, which also runs when the dialog is dismissed.
 */
package com.evvoria.scaner.activity.start

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.home.HomeActivity2
import com.evvoria.scaner.activity.language.LanguageActivity
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils

class ActivityStart : AppCompatActivity() {

    private var dialogGuidePermission: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start)
        // Must run before handleEvents, because the start button only calls show() on the dialog
        // built here; if it were still null, a tap would do nothing.
        initData()

        Log.d("ActivityStart", "ActivityStart onCreate: ")

        handleEvents()

    }

    private fun handleEvents() {
        findViewById<TextView>(R.id.tvStart).setOnClickListener {
            // Once finish() has been called, for example by gotoNextScreen, a late tap does not
            // show the dialog.
            if (!isFinishing) {
                dialogGuidePermission?.show()
            }
        }
    }

    private fun initData() {
        // The dialog is built once and reused on every tap of the start button.
        dialogGuidePermission =
            Utils.onCreateAnimDialog(this, R.layout.dialog_guide_permission, R.style.DialogSlideAnim, true, 1)
        dialogGuidePermission?.findViewById<TextView>(R.id.tvAllow)?.setOnClickListener {
            requestPermission()
        }
        // Closing the guide dialog always moves on to the next screen
        dialogGuidePermission?.setOnDismissListener {
            gotoNextScreen()
        }
    }


    fun requestPermission() {
        // From API 30, broad file access comes from the all-files-access setting rather than the
        // storage runtime permissions used in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            Log.d("checkAppPermission", " if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)")

            // If all-files access is already granted, no settings screen is opened and the flow
            // continues at once.
            if (!Environment.isExternalStorageManager()) {
                Log.d("checkAppPermission", "   if (!Environment.isExternalStorageManager())")

                try {
                    Log.d("checkAppPermission", " try ")

                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The package: URI points the settings screen at this app's own entry.
                    intent.data = Uri.parse(String.format("package:%s", packageName))
                    // The result arrives in onActivityResult under CODE_ALL_FILE_PERMISSION.
                    startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION)
                } catch (e: Exception) {

                    Log.d("checkAppPermission", " catch ")

                    // Fall back to the generic all-files access settings screen
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    startActivityForResult(intent, Constants.CODE_ALL_FILE_PERMISSION)
                }
            } else {
                gotoNextScreen()
            }
        } else {
            Log.d("checkAppPermission", "   else2")

            // Both permissions must be granted to skip the request; if either is missing, both are
            // requested together.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                gotoNextScreen()
                Log.d("checkAppPermission", "   else3")
            } else {
                Log.d("checkAppPermission", "   if (ContextCompat.checkSelfPermission(")
                // The answer comes back through onRequestPermissionsResult with the same request
                // code.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), Constants.CODE_ALL_FILE_PERMISSION
                )
            }
        }
    }


    private fun gotoNextScreen() {
        // Once this screen finishes, a second call (the guide dialog's dismissal after a grant)
        // starts nothing.
        if (isFinishing) return
        // If a language has already been chosen, the flow goes straight to home; otherwise the
        // user picks a language first.
        if (Utils.isGetLanguage(applicationContext)) {
            startActivity(Intent(this, HomeActivity2::class.java))
        } else {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        // Finishing removes this screen, so Back from the next screen does not return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("ActivityStart", "onActivityResult: ")

        if (requestCode == Constants.CODE_ALL_FILE_PERMISSION) {
            // Below API 30 nothing happens here, since the older path reports through
            // onRequestPermissionsResult instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    // Access is still missing: the dialog stays open, so the user can tap allow
                    // again.
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.txt_please_allow_read_file_permission),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    AdsManager.IS_READ_EXTERNAL_STORAGE = true
                    gotoNextScreen()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.d("ActivityStart", "onRequestPermissionsResult: " + true)

        if (requestCode == Constants.CODE_ALL_FILE_PERMISSION) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the request
            // order. An empty array, as from a cancelled request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AdsManager.IS_READ_EXTERNAL_STORAGE = true
                // Dismissing runs the dismiss listener, which already navigates, so the call below
                // returns early at the isFinishing guard.
                dialogGuidePermission!!.dismiss()
                gotoNextScreen()
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
