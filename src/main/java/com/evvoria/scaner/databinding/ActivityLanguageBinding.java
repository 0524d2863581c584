/*
 * Binds the inflated activity_language layout to an object exposing each required child as a
 * final, typed field. Inflation and binding run one way: inflate builds the tree, and bind checks
 * for every required id before the private constructor stores the views. The fields match
 * ActivityLanguageNewBinding exactly, and only the layout resource differs, so each of the two
 * layouts needs all six ids with these view types to bind.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnTickLanguage;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final ConstraintLayout relativeLayout9;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final TextView tvChooseALanguage;

    @NonNull
    public final TextView txtTitle;

    /**
     * Reached only from bind, after every child lookup has succeeded.
     */
    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnTickLanguage, @NonNull TemplateView myTemplate,
            @NonNull ConstraintLayout relativeLayout9, @NonNull RecyclerView rvLanguage,
            @NonNull TextView tvChooseALanguage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnTickLanguage = btnTickLanguage;
        this.myTemplate = myTemplate;
        this.relativeLayout9 = relativeLayout9;
        this.rvLanguage = rvLanguage;
        this.tvChooseALanguage = tvChooseALanguage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container, which leaves the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent, if any, is used only to
        // resolve the root's layout params.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, as it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view with this id but of another class fails with ClassCastException
            // instead of breaking out.
            id = R.id.btnTickLanguage;
            ImageView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnTickLanguage == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.relativeLayout9;
            ConstraintLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout9 == null) {
                break missingId;
            }

            id = R.id.rvLanguage;
            // rvLanguage must be a RecyclerView in the layout, matching the variable's type.
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.tvChooseALanguage;
            TextView tvChooseALanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseALanguage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout for this cast to succeed, and it is
            // checked only after all six children are found.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, btnTickLanguage,
                    myTemplate, relativeLayout9, rvLanguage, tvChooseALanguage, txtTitle);
        }
        // The reported id is the last one assigned before the break, which is the first missing
        // view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example one ending in ":id/txtTitle"
        // when that label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
