package com.evvoria.scaner.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.evvoria.scaner.R;

/**
 * Dialog and share helpers for the Java screens. Where Utils already does the same work, these
 * hand on to it.
 */
public class Utiljava {

    /**
     * A side panel at the top right, entering with the animation of styleId (for example
     * DialogSlideRightToLeft).
     */
    public static Dialog onCreateFilterDialog(Context context, int layoutId, int styleId, boolean isCanceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, styleId);
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP | Gravity.END);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        return dialog;
    }

    /**
     * A centred dialog across the screen width, as Utils.onCreateDialog makes it.
     */
    public static Dialog onCreateNormalDialog(Context context, int layoutId, boolean isCanceledOnTouchOutside) {
        return Utils.INSTANCE.onCreateDialog(context, layoutId, isCanceledOnTouchOutside);
    }

    /**
     * A dialog anchored at the bottom, animated by animId, as Utils.onCreateAnimDialog makes it.
     */
    public static Dialog onCreateAnimDialog(Context context, int layoutId, int animId, boolean isCanceledOnTouchOutside) {
        return Utils.INSTANCE.onCreateAnimDialog(context, layoutId, animId, isCanceledOnTouchOutside, 1);
    }

    /**
     * A chooser for sending one PDF, as Utils.fileShareIntent makes it.
     */
    public static Intent createFileShareIntent(String chooserTitle, Uri fileUri) {
        return Utils.INSTANCE.fileShareIntent(chooserTitle, fileUri);
    }
}
