/*
 * Turns the more-action dialog layout into typed view references. inflate builds
 * R.layout.dialog_anim_more_action and passes the root to bind. bind looks up nine children by id
 * in a fixed order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. A missing id stops the lookups at the first gap and throws a NullPointerException
 * naming it, so callers either get every field filled or no binding at all.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class DialogAnimMoreActionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; no public field refers to the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id beneath the root, so it is a nested layout and never the root view.
     */
    @NonNull
    public final ConstraintLayout clItemContent;

    @NonNull
    public final ImageView ivIconFileType;

    @NonNull
    public final LinearLayout llCreateShortcut;

    @NonNull
    public final LinearLayout llInfoFile;

    @NonNull
    public final LinearLayout llMoveToRecycleBin;

    @NonNull
    public final LinearLayout llShareFile;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvLastModified;

    /**
     * Private, so instances come only from bind once all nine lookups have succeeded.
     */
    private DialogAnimMoreActionBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clItemContent,
                                        @NonNull ImageView ivIconFileType,
                                        @NonNull LinearLayout llCreateShortcut,
                                        @NonNull LinearLayout llInfoFile,
                                        @NonNull LinearLayout llMoveToRecycleBin,
                                        @NonNull LinearLayout llShareFile,
                                        @NonNull TextView tvFileName,
                                        @NonNull TextView tvFileSize,
                                        @NonNull TextView tvLastModified) {
        this.rootView = rootView;
        this.clItemContent = clItemContent;
        this.ivIconFileType = ivIconFileType;
        this.llCreateShortcut = llCreateShortcut;
        this.llInfoFile = llInfoFile;
        this.llMoveToRecycleBin = llMoveToRecycleBin;
        this.llShareFile = llShareFile;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvLastModified = tvLastModified;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnimMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflate. Attaching is done here by
     * addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static DialogAnimMoreActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_anim_more_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree holding these ids. Each id is assigned before its lookup, so when
     * a break fires, id names the view that was not found.
     */
    @NonNull
    public static DialogAnimMoreActionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // If ivIconFileType and tvFileSize are both absent, the block exits at ivIconFileType
            // and tvFileSize is never searched.
            id = R.id.clItemContent;
            ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
            if (clItemContent == null) {
                break missingId;
            }

            id = R.id.ivIconFileType;
            ImageView ivIconFileType = ViewBindings.findChildViewById(rootView, id);
            if (ivIconFileType == null) {
                break missingId;
            }

            id = R.id.llCreateShortcut;
            LinearLayout llCreateShortcut = ViewBindings.findChildViewById(rootView, id);
            if (llCreateShortcut == null) {
                break missingId;
            }

            id = R.id.llInfoFile;
            LinearLayout llInfoFile = ViewBindings.findChildViewById(rootView, id);
            if (llInfoFile == null) {
                break missingId;
            }

            id = R.id.llMoveToRecycleBin;
            LinearLayout llMoveToRecycleBin = ViewBindings.findChildViewById(rootView, id);
            if (llMoveToRecycleBin == null) {
                break missingId;
            }

            id = R.id.llShareFile;
            LinearLayout llShareFile = ViewBindings.findChildViewById(rootView, id);
            if (llShareFile == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvFileSize;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tvLastModified;
            TextView tvLastModified = ViewBindings.findChildViewById(rootView, id);
            if (tvLastModified == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException only once all nine children
            // were found.
            return new DialogAnimMoreActionBinding((ConstraintLayout) rootView, clItemContent, ivIconFileType,
                    llCreateShortcut, llInfoFile, llMoveToRecycleBin, llShareFile, tvFileName, tvFileSize,
                    tvLastModified);
        }
        // For the case above, the message ends with com.evvoria.scaner:id/ivIconFileType, the full
        // name getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, not a resource error, so that is the type a caller must
        // catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
