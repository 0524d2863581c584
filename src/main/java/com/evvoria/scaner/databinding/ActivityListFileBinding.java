/*
 * Binds the inflated file-list layout to an object whose final fields give typed access to each
 * required child. It includes a banner AdView from Google Mobile Ads and a nested
 * ContentAdsLoadingBinding for the included loading area. bind looks up each child in a fixed
 * order. For the included area, it finds the container as a plain View and wraps it by calling
 * ContentAdsLoadingBinding.bind, so that part is resolved by the other binding's own rules.
 * inflate always ends in bind, and the private constructor runs only when every lookup has
 * succeeded.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class ActivityListFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnSort;

    /**
     * Nested binding for the included loading area, not a View; its own fields give access to the
     * views inside it.
     */
    @NonNull
    public final ContentAdsLoadingBinding layoutAdsLoadingLF;

    @NonNull
    public final TemplateView myTemplateNone;

    @NonNull
    public final RelativeLayout relativeLayouts;

    @NonNull
    public final RecyclerView rvListFile;

    @NonNull
    public final TextView txtTitleListFile;

    /**
     * Private, so instances come only from bind with all ten references already resolved.
     */
    private ActivityListFileBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull ImageView btnSort,
            @NonNull ContentAdsLoadingBinding layoutAdsLoadingLF,
            @NonNull TemplateView myTemplateNone, @NonNull RelativeLayout relativeLayouts,
            @NonNull RecyclerView rvListFile, @NonNull TextView txtTitleListFile) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.btnSort = btnSort;
        this.layoutAdsLoadingLF = layoutAdsLoadingLF;
        this.myTemplateNone = myTemplateNone;
        this.relativeLayouts = relativeLayouts;
        this.rvListFile = rvListFile;
        this.txtTitleListFile = txtTitleListFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the caller is responsible for adding the returned root to
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a non-null parent only gives the root proper layout
        // params here.
        View root = inflater.inflate(R.layout.activity_list_file, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent is not allowed, because addView is invoked on
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListFileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The lookups run in the order of the fields, and the first missing id ends the block;
            // with adView absent, no other view is looked up.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btnSort;
            ImageView btnSort = ViewBindings.findChildViewById(rootView, id);
            if (btnSort == null) {
                break missingId;
            }

            id = R.id.layoutAdsLoadingLF;
            // Found as a plain View rather than a concrete class, because only its presence is
            // checked here before it is handed to the nested binding.
            View layoutAdsLoadingLF = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdsLoadingLF == null) {
                break missingId;
            }
            // Nothing here catches a failure from this call, so any exception it raises leaves
            // bind before the remaining four lookups run.
            ContentAdsLoadingBinding binding_layoutAdsLoadingLF = ContentAdsLoadingBinding.bind(layoutAdsLoadingLF);

            id = R.id.my_template_none;
            // The field is named myTemplateNone, but the layout id looked up here is
            // my_template_none.
            TemplateView myTemplateNone = ViewBindings.findChildViewById(rootView, id);
            if (myTemplateNone == null) {
                break missingId;
            }

            id = R.id.relativeLayouts;
            RelativeLayout relativeLayouts = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayouts == null) {
                break missingId;
            }

            id = R.id.rvListFile;
            RecyclerView rvListFile = ViewBindings.findChildViewById(rootView, id);
            if (rvListFile == null) {
                break missingId;
            }

            id = R.id.txtTitleListFile;
            TextView txtTitleListFile = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleListFile == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ConstraintLayout, and it is reached
            // only after every child and the nested binding are in place.
            return new ActivityListFileBinding((ConstraintLayout) rootView, adView, btnBack,
                    btnSearch, btnSort, binding_layoutAdsLoadingLF, myTemplateNone, relativeLayouts,
                    rvListFile, txtTitleListFile);
        }
        // Turns the last assigned id into its package:type/entry name, so a missing rvListFile
        // gives a message ending in ":id/rvListFile".
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned partially filled; a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
