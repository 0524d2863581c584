/*
 * Binds the dialog_pdf_settings layout, whose root is a plain LinearLayout, to four text views.
 * inflate builds the tree and hands it to bind, which searches the root's descendants for
 * tvGotoPage, tvPageByPage, tvShareFile and tvViewHorizontal in that order. All four must exist:
 * the first missing one ends the search and is named in a NullPointerException. Otherwise the
 * private constructor stores them with the root.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class DialogPdfSettingsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot gives callers LinearLayout methods directly; bind's final
     * cast requires the layout root to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGotoPage;

    @NonNull
    public final TextView tvPageByPage;

    @NonNull
    public final TextView tvShareFile;

    @NonNull
    public final TextView tvViewHorizontal;

    private DialogPdfSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGotoPage,
                                     @NonNull TextView tvPageByPage, @NonNull TextView tvShareFile,
                                     @NonNull TextView tvViewHorizontal) {
        this.rootView = rootView;
        this.tvGotoPage = tvGotoPage;
        this.tvPageByPage = tvPageByPage;
        this.tvShareFile = tvShareFile;
        this.tvViewHorizontal = tvViewHorizontal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPdfSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only shapes layout params. addView attaches the
     * root afterwards when asked, which needs a non-null parent.
     */
    @NonNull
    public static DialogPdfSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pdf_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPdfSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // If tvPageByPage and tvViewHorizontal are both absent, the break happens at
            // tvPageByPage and only that id is reported.
            id = R.id.tvGotoPage;
            TextView tvGotoPage = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoPage == null) {
                break missingId;
            }

            id = R.id.tvPageByPage;
            TextView tvPageByPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPageByPage == null) {
                break missingId;
            }

            id = R.id.tvShareFile;
            TextView tvShareFile = ViewBindings.findChildViewById(rootView, id);
            if (tvShareFile == null) {
                break missingId;
            }

            id = R.id.tvViewHorizontal;
            TextView tvViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvViewHorizontal == null) {
                break missingId;
            }

            // Reached only after all four lookups returned views. The LinearLayout cast comes
            // last, so a wrong root type fails here with ClassCastException.
            return new DialogPdfSettingsBinding((LinearLayout) rootView, tvGotoPage, tvPageByPage, tvShareFile,
                    tvViewHorizontal);
        }
        // For the case above, this gives com.evvoria.scaner:id/tvPageByPage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
