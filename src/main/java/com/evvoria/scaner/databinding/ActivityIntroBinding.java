/*
 * Binds the inflated intro layout to an object with one final, typed field for each required
 * child, so callers reach those views without their own id lookups. Both inflate methods inflate
 * the layout and then pass the root to bind. bind can also be called on a root inflated elsewhere.
 * bind resolves every child, and only when all are present does it call the private constructor.
 * The object holds nothing but these references, so it stays meaningful only as long as the view
 * tree it was built from.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which hands it out typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator circleIndicator;

    @NonNull
    public final ImageView ivIndicator1;

    @NonNull
    public final ImageView ivIndicator2;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutNext;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final ViewPager onboardingViewPager;

    @NonNull
    public final TextView tvStart;

    /**
     * Private, so an instance exists only after bind has checked every argument to be non-null.
     */
    private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleIndicator circleIndicator, @NonNull ImageView ivIndicator1,
            @NonNull ImageView ivIndicator2, @NonNull ConstraintLayout layoutBottom,
            @NonNull LinearLayout layoutNext, @NonNull TemplateView myTemplate,
            @NonNull ViewPager onboardingViewPager, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.ivIndicator1 = ivIndicator1;
        this.ivIndicator2 = ivIndicator2;
        this.layoutBottom = layoutBottom;
        this.layoutNext = layoutNext;
        this.myTemplate = myTemplate;
        this.onboardingViewPager = onboardingViewPager;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container from which to build the root's
        // layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so the inflater never attaches by itself; a given parent
        // only supplies layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is invoked on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The order of these checks decides which id is reported: if circle_indicator and
            // tvStart are both absent, the message names circle_indicator.
            id = R.id.circle_indicator;
            CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.ivIndicator1;
            ImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator1 == null) {
                break missingId;
            }

            id = R.id.ivIndicator2;
            ImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator2 == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_next;
            LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutNext == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            // TemplateView is this app's own view class, so the view with this id in the layout
            // must be that class or a subclass.
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.onboarding_viewPager;
            ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingViewPager == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // The root element of the layout must be a ConstraintLayout, since this cast is
            // reached only after all eight children were found.
            return new ActivityIntroBinding((ConstraintLayout) rootView, circleIndicator,
                    ivIndicator1, ivIndicator2, layoutBottom, layoutNext, myTemplate,
                    onboardingViewPager, tvStart);
        }
        // getResourceName returns the id's full name in package:type/entry form, so a missing
        // tvStart produces a message ending in ":id/tvStart".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null means no caller ever holds a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
