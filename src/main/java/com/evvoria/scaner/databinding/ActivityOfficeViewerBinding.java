/*
 * Binds the inflated office-viewer layout to an object with a final, typed field for each required
 * child, including a banner AdView from Google Mobile Ads. Unlike the other children, the
 * layoutPdf field is the root view itself. bind therefore casts the root for it instead of
 * searching for it, and the returned binding holds the root twice, as the private root field and
 * as layoutPdf. inflate always finishes in bind, and the private constructor runs only after every
 * lookup has succeeded.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.evvoria.scaner.R;

public final class ActivityOfficeViewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout appFrame;

    @NonNull
    public final ConstraintLayout clActionBar;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivShare;

    /**
     * Refers to the same object that getRoot returns, so changes made through either reference
     * affect the same view.
     */
    @NonNull
    public final ConstraintLayout layoutPdf;

    @NonNull
    public final TextView tvOfficeViewer;

    /**
     * Private, so only bind creates instances, passing views it has already found.
     */
    private ActivityOfficeViewerBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull FrameLayout appFrame, @NonNull ConstraintLayout clActionBar,
            @NonNull ImageView ivBackArrow, @NonNull ImageView ivShare,
            @NonNull ConstraintLayout layoutPdf, @NonNull TextView tvOfficeViewer) {
        this.rootView = rootView;
        this.adView = adView;
        this.appFrame = appFrame;
        this.clActionBar = clActionBar;
        this.ivBackArrow = ivBackArrow;
        this.ivShare = ivShare;
        this.layoutPdf = layoutPdf;
        this.tvOfficeViewer = tvOfficeViewer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives callers the root as a ConstraintLayout; this is the same instance stored in
        // layoutPdf.
        return rootView;
    }

    @NonNull
    public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled separately below; the parent only influences layout params during
        // inflation.
        View root = inflater.inflate(R.layout.activity_office_viewer, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficeViewerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The checks run in a fixed order, so the reported id is the first one absent from the
            // layout.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appFrame;
            FrameLayout appFrame = ViewBindings.findChildViewById(rootView, id);
            if (appFrame == null) {
                break missingId;
            }

            id = R.id.clActionBar;
            ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
            if (clActionBar == null) {
                break missingId;
            }

            id = R.id.ivBackArrow;
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // The root view itself is the layoutPdf container.
            ConstraintLayout layoutPdf = (ConstraintLayout) rootView;

            // The root has already been cast for layoutPdf, so a root that is not a
            // ConstraintLayout fails with ClassCastException before this lookup runs.
            id = R.id.tvOfficeViewer;
            TextView tvOfficeViewer = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeViewer == null) {
                break missingId;
            }

            // The same root instance is passed twice, once as the root and once as layoutPdf.
            return new ActivityOfficeViewerBinding((ConstraintLayout) rootView, adView, appFrame,
                    clActionBar, ivBackArrow, ivShare, layoutPdf, tvOfficeViewer);
        }
        // A missing tvOfficeViewer, for example, yields a resource name ending in
        // ":id/tvOfficeViewer" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
