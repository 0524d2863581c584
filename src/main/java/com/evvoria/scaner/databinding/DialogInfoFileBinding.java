/*
 * Binds the dialog_info_file layout, rooted at a CardView, to four text views. inflate builds the
 * tree, and bind looks up tvDateReal, tvNameReal, tvPathReal and tvSizeReal in that order before
 * the private constructor stores them with the root. If any is missing, binding stops at the first
 * one and throws a NullPointerException with its resource name.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class DialogInfoFileBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as CardView; bind casts the root to that type only after all four
     * lookups.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvDateReal;

    @NonNull
    public final TextView tvNameReal;

    @NonNull
    public final TextView tvPathReal;

    @NonNull
    public final TextView tvSizeReal;

    /**
     * Private, so only bind creates instances, after each field has been found.
     */
    private DialogInfoFileBinding(@NonNull CardView rootView, @NonNull TextView tvDateReal,
                                  @NonNull TextView tvNameReal, @NonNull TextView tvPathReal,
                                  @NonNull TextView tvSizeReal) {
        this.rootView = rootView;
        this.tvDateReal = tvDateReal;
        this.tvNameReal = tvNameReal;
        this.tvPathReal = tvPathReal;
        this.tvSizeReal = tvSizeReal;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInfoFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only sets layout params during inflate. When attachToParent is true, the root is
     * added with addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogInfoFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_info_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoFileBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // If tvDateReal exists but tvPathReal and tvSizeReal do not, the break comes at
            // tvPathReal and tvSizeReal is never checked.
            id = R.id.tvDateReal;
            TextView tvDateReal = ViewBindings.findChildViewById(rootView, id);
            if (tvDateReal == null) {
                break missingId;
            }

            id = R.id.tvNameReal;
            TextView tvNameReal = ViewBindings.findChildViewById(rootView, id);
            if (tvNameReal == null) {
                break missingId;
            }

            id = R.id.tvPathReal;
            TextView tvPathReal = ViewBindings.findChildViewById(rootView, id);
            if (tvPathReal == null) {
                break missingId;
            }

            id = R.id.tvSizeReal;
            TextView tvSizeReal = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeReal == null) {
                break missingId;
            }

            return new DialogInfoFileBinding((CardView) rootView, tvDateReal, tvNameReal, tvPathReal,
                    tvSizeReal);
        }
        // That case reports com.evvoria.scaner:id/tvPathReal, the full name getResourceName
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
