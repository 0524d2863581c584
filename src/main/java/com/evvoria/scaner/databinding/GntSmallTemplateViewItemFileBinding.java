/*
 * Wraps the views of a small native-ad template layout in typed, final fields so callers can fill
 * them in without repeated lookups. The static inflate adds the layout's views straight into a
 * caller-supplied parent and then runs bind on that parent, so the binding's root is the parent
 * itself, not a new view. bind looks up twelve required descendants by ID and either builds the
 * holder or throws an exception naming the first ID it could not find. Once built, the object
 * keeps no other state and its fields never change.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evvoria.scaner.R;

public final class GntSmallTemplateViewItemFileBinding implements ViewBinding {
    /**
     * Whatever view bind received; after inflate this is the parent that was passed in, not a view
     * created by this class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat background;

    @NonNull
    public final TextView body;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LoaderTextView cta;

    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout middle;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final TextView primary;

    @NonNull
    public final TextView secondary;

    @NonNull
    public final LoaderTextView txtAds;

    @NonNull
    public final LoaderTextView txtFull;

    /**
     * Private, so bind is the only way an instance is made, and every field therefore holds a view
     * that bind already found to be non-null.
     */
    private GntSmallTemplateViewItemFileBinding(@NonNull View rootView, @NonNull LinearLayoutCompat background,
            @NonNull TextView body, @NonNull ConstraintLayout content, @NonNull LoaderTextView cta,
            @NonNull LinearLayout headline, @NonNull ImageView icon, @NonNull ConstraintLayout middle,
            @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull TextView secondary,
            @NonNull LoaderTextView txtAds, @NonNull LoaderTextView txtFull) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.content = content;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
        this.txtAds = txtAds;
        this.txtFull = txtFull;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntSmallTemplateViewItemFileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is inflated directly into parent, so a null parent has nowhere to receive the
        // views; this check fails fast with the message "parent" before inflation runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent, so its
        // result is ignored and bind is run on parent directly.
        inflater.inflate(R.layout.gnt_small_template_view_item_file, parent);
        return GntSmallTemplateViewItemFileBinding.bind(parent);
    }

    @NonNull
    public static GntSmallTemplateViewItemFileBinding bind(@NonNull View rootView) {

        int id;
        // Each step stores its ID in id before searching, so when a search returns null the break
        // leaves id holding exactly that view's ID for the error message below. The lookups run in
        // this fixed order, so if several views are missing, only the first one in this order is
        // reported.
        missingId: {
            id = R.id.background;
            // findChildViewById searches the descendants of rootView, so rootView itself can never
            // satisfy one of these IDs.
            LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cta;
            LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.headline;
            LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            TextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.txtAds;
            LoaderTextView txtAds = ViewBindings.findChildViewById(rootView, id);
            if (txtAds == null) {
                break missingId;
            }

            id = R.id.txtFull;
            LoaderTextView txtFull = ViewBindings.findChildViewById(rootView, id);
            if (txtFull == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new GntSmallTemplateViewItemFileBinding(rootView, background, body, content, cta, headline, icon,
                    middle, nativeAdView, primary, secondary, txtAds, txtFull);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
