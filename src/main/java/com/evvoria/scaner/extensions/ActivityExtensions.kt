package com.evvoria.scaner.extensions

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.evvoria.scaner.BuildConfig
import com.evvoria.scaner.R
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils

/**
 * Asks for an update when the remote versions say so, then calls onDone to go on.
 * Below MINIMUM_VERSION_CODE the update is required: only "Go to store" is offered and onDone is
 * never called. Below CURRENT_VERSION_CODE it is optional: "Go to store" opens the store and goes
 * on, "Later" (or closing the dialog) goes on. Otherwise no dialog shows and onDone runs at once.
 */
fun Activity.showUpdateVersionDialog(onDone: () -> Unit) {
    val isRequired = BuildConfig.VERSION_CODE < Constants.MINIMUM_VERSION_CODE
    val isOptional = BuildConfig.VERSION_CODE < Constants.CURRENT_VERSION_CODE
    if (!isRequired && !isOptional) {
        onDone()
        return
    }

    val dialog = Utils.onCreateDialog(this, R.layout.dialog_update_version, false)
    val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)!!
    val btnGotoStore = dialog.findViewById<TextView>(R.id.btnGotoStore)!!
    val btnDoLater = dialog.findViewById<TextView>(R.id.btnDoLater)!!
    val btnBack = dialog.findViewById<View>(R.id.btnBack)!!
    val imvCancel = dialog.findViewById<View>(R.id.imv_cancle)!!

    if (isRequired) {
        tvTitle.setText(R.string.txt_update_required)
        btnDoLater.visibility = View.GONE
        btnBack.visibility = View.GONE
        imvCancel.visibility = View.GONE
        dialog.setCancelable(false)
        // The dialog stays: the app cannot be used until it is updated.
        btnGotoStore.setOnClickListener { Utils.goToCHPlay(this) }
    } else {
        tvTitle.setText(R.string.txt_update_available)
        // Every way out of the optional dialog goes on, once.
        dialog.setOnDismissListener { onDone() }
        btnGotoStore.setOnClickListener {
            Utils.goToCHPlay(this)
            dialog.dismiss()
        }
        btnDoLater.setOnClickListener { dialog.dismiss() }
        btnBack.setOnClickListener { dialog.dismiss() }
        imvCancel.setOnClickListener { dialog.dismiss() }
    }
    dialog.show()
}
