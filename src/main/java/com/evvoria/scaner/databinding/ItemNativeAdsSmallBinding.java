/*
 * Wraps a layout whose ConstraintLayout root holds a single required TemplateView with ID
 * template_view. inflate builds the layout detached, adds it to parent only when asked, and calls
 * bind. bind finds the template view among the root's descendants and returns an immutable holder,
 * or throws an exception naming the missing ID.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class ItemNativeAdsSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TemplateView templateView;

    private ItemNativeAdsSmallBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView templateView) {
        this.rootView = rootView;
        this.templateView = templateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeAdsSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdsSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so parent only lends layout params; attaching happens through
        // addView below, keeping the new layout as the root.
        View root = inflater.inflate(R.layout.item_native_ads_small, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdsSmallBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is assigned before the search so that, on a null result, the error path below
            // still knows which ID was missing.
            id = R.id.template_view;
            TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a missing template_view is reported first; a
            // root that is not a ConstraintLayout then fails here with ClassCastException.
            return new ItemNativeAdsSmallBinding((ConstraintLayout) rootView, templateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
