package com.evvoria.scaner.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evvoria.scaner.R;

/**
 * A native-ad slot. It inflates one of the gnt_* template layouts into itself (by default
 * gnt_medium_template_view, or the layout named by the app:gnt_template_type attribute) and fills
 * the template's views from a NativeAd. The small templates have no media_view.
 */
public class TemplateView extends FrameLayout {

    @LayoutRes
    private int templateType = R.layout.gnt_medium_template_view;
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;
    private Integer callToActionBackground;

    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    private TextView bodyView;
    private TextView callToActionView;
    private ImageView iconView;
    private MediaView mediaView;

    public TemplateView(Context context) {
        super(context);
        inflateTemplate();
    }

    public TemplateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView, defStyleAttr, 0);
            try {
                templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType);
            } finally {
                attributes.recycle();
            }
        }
        inflateTemplate();
    }

    /**
     * Replaces the template layout. An ad already set is bound again to the new views.
     */
    public void setTemplateType(@LayoutRes int layoutRes) {
        templateType = layoutRes;
        inflateTemplate();
        if (nativeAd != null) {
            setNativeAd(nativeAd);
        }
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        requestLayout();
    }

    /**
     * Colours the call-to-action button. The colour is kept across a change of template.
     */
    public void setCallToActionViewBackground(int color) {
        callToActionBackground = color;
        applyCallToActionBackground();
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAdView == null || nativeAd == null) {
            return;
        }

        String headline = nativeAd.getHeadline();
        String advertiser = nativeAd.getAdvertiser();
        String store = nativeAd.getStore();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();

        if (primaryView != null) {
            primaryView.setText(headline);
            nativeAdView.setHeadlineView(primaryView);
        }

        // The second line names the advertiser, or else the store.
        if (secondaryView != null) {
            String secondary = !TextUtils.isEmpty(advertiser) ? advertiser : store;
            if (TextUtils.isEmpty(secondary)) {
                secondaryView.setVisibility(View.GONE);
            } else {
                secondaryView.setText(secondary);
                secondaryView.setVisibility(View.VISIBLE);
            }
        }

        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        if (callToActionView != null) {
            callToActionView.setText(callToAction);
            nativeAdView.setCallToActionView(callToActionView);
        }

        if (iconView != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            Drawable drawable = icon != null ? icon.getDrawable() : null;
            if (drawable != null) {
                iconView.setImageDrawable(drawable);
                iconView.setVisibility(View.VISIBLE);
                nativeAdView.setIconView(iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    private void inflateTemplate() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(templateType, this, true);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
        applyCallToActionBackground();
    }

    private void applyCallToActionBackground() {
        if (callToActionView == null || callToActionBackground == null) {
            return;
        }
        // A shaped background keeps its shape and takes the colour as a tint.
        if (callToActionView.getBackground() != null) {
            callToActionView.setBackgroundTintList(ColorStateList.valueOf(callToActionBackground));
        } else {
            callToActionView.setBackgroundColor(callToActionBackground);
        }
    }
}
