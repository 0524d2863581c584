/*
 * Turns the delete dialog layout, rooted at a CardView, into typed references. inflate builds
 * R.layout.dialog_delete, bind resolves five children by id in order, and the private constructor
 * stores them. The first absent id stops binding and is reported in a NullPointerException, so a
 * returned binding always has every field set.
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

public final class DialogDeleteBinding implements ViewBinding {
    /**
     * getRoot returns it as a CardView, so the root of dialog_delete must be a CardView or bind
     * fails on its final cast.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as plain View, so this id may sit on a view of any class without breaking the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMoveToRecycleBin;

    @NonNull
    public final TextView tvMoveToRecycleBinDescription;

    @NonNull
    public final TextView tvRemove;

    private DialogDeleteBinding(@NonNull CardView rootView, @NonNull View divider,
                                @NonNull TextView tvCancel, @NonNull TextView tvMoveToRecycleBin,
                                @NonNull TextView tvMoveToRecycleBinDescription,
                                @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvMoveToRecycleBin = tvMoveToRecycleBin;
        this.tvMoveToRecycleBinDescription = tvMoveToRecycleBinDescription;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params while inflating. addView attaches the root
     * afterwards when requested, which needs a non-null parent.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Lookup order sets the reported id: if divider and tvRemove are both absent, only
            // divider is named, since the break happens before tvRemove is searched.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvMoveToRecycleBin;
            TextView tvMoveToRecycleBin = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveToRecycleBin == null) {
                break missingId;
            }

            id = R.id.tvMoveToRecycleBinDescription;
            TextView tvMoveToRecycleBinDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveToRecycleBinDescription == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // The CardView cast runs only after all five lookups, so a root of the wrong type
            // surfaces as ClassCastException rather than the missing-view message.
            return new DialogDeleteBinding((CardView) rootView, divider, tvCancel, tvMoveToRecycleBin,
                    tvMoveToRecycleBinDescription, tvRemove);
        }
        // The name comes back in full form, e.g. com.evvoria.scaner:id/divider for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
