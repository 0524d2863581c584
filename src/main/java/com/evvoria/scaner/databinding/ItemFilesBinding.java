/*
 * Wraps a list-row layout whose FrameLayout root holds nine required child views: thumbnail,
 * title, directory and date/size text, checkbox and more icons, and an ad TemplateView. inflate
 * creates the layout detached, adds it to a parent only when asked, and passes the new root to
 * bind. bind casts the root to FrameLayout, looks up each child by ID, and either returns an
 * immutable holder or throws an exception naming the first missing resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class ItemFilesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object as rootView, because bind passes the cast root for
     * both.
     */
    @NonNull
    public final FrameLayout clItem;

    @NonNull
    public final CardView cvThumb;

    @NonNull
    public final ConstraintLayout itemFile;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivThumbPdf;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final TextView tvDateSize;

    @NonNull
    public final TextView tvDir;

    @NonNull
    public final TextView tvTitle;

    private ItemFilesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clItem, @NonNull CardView cvThumb,
            @NonNull ConstraintLayout itemFile, @NonNull ImageView ivCheckbox, @NonNull ImageView ivMore,
            @NonNull ImageView ivThumbPdf, @NonNull TemplateView myTemplate, @NonNull TextView tvDateSize,
            @NonNull TextView tvDir, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.cvThumb = cvThumb;
        this.itemFile = itemFile;
        this.ivCheckbox = ivCheckbox;
        this.ivMore = ivMore;
        this.ivThumbPdf = ivThumbPdf;
        this.myTemplate = myTemplate;
        this.tvDateSize = tvDateSize;
        this.tvDir = tvDir;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the narrower FrameLayout type, so callers can use frame-specific methods without
     * casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params for the root;
        // attaching is left to addView below, which means the returned root is the new layout
        // rather than parent.
        View root = inflater.inflate(R.layout.item_files, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilesBinding bind(@NonNull View rootView) {

        // The root must be a FrameLayout; any other view type makes this cast throw
        // ClassCastException before any child lookup happens.
        FrameLayout clItem_ = (FrameLayout) rootView;

        int id;
        // id is set before each search, so a null result breaks out with id naming the missing
        // view; only the first missing ID in this order is reported.
        missingId: {
            id = R.id.cv_thumb;
            CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
            if (cvThumb == null) {
                break missingId;
            }

            id = R.id.item_file;
            ConstraintLayout itemFile = ViewBindings.findChildViewById(rootView, id);
            if (itemFile == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_thumb_pdf;
            ImageView ivThumbPdf = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbPdf == null) {
                break missingId;
            }

            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.tv_date_size;
            TextView tvDateSize = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSize == null) {
                break missingId;
            }

            id = R.id.tv_dir;
            TextView tvDir = ViewBindings.findChildViewById(rootView, id);
            if (tvDir == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast repeats the one above, which already succeeded, so it cannot fail here.
            return new ItemFilesBinding((FrameLayout) rootView, clItem_, cvThumb, itemFile, ivCheckbox, ivMore,
                    ivThumbPdf, myTemplate, tvDateSize, tvDir, tvTitle);
        }
        // Converts the failing ID to its package:type/name form so the exception shows which
        // layout entry was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
