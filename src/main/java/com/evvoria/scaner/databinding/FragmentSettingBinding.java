/*
 * Gives typed access to the views of the fragment_setting layout: a NestedScrollView root and
 * fifteen children, made up of seven LinearLayouts, seven ImageViews and one TemplateView. Both
 * inflate overloads build the tree from R.layout.fragment_setting and hand the root to bind. bind
 * looks up each child by id in declaration order and throws a NullPointerException naming the
 * first one it cannot find. Because only bind calls the private constructor, every field of a
 * returned instance is non-null, and the scroll view returned by getRoot must be the layout's top
 * element.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

/**
 * Instances are immutable: each view reference is final and belongs to the one tree passed to
 * bind.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * A NestedScrollView rather than a plain layout, so getRoot hands callers the scrolling
   * container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The seven btnItem fields are LinearLayout containers, not Button widgets, so any click
   * listener set on them covers the whole container.
   */
  @NonNull
  public final LinearLayout btnItemMenuHelpAndFeedback;

  @NonNull
  public final LinearLayout btnItemMenuLanguage;

  @NonNull
  public final LinearLayout btnItemMenuPassWord;

  @NonNull
  public final LinearLayout btnItemMenuPrivacyPolicy;

  @NonNull
  public final LinearLayout btnItemMenuRateApp;

  @NonNull
  public final LinearLayout btnItemMenuShare;

  @NonNull
  public final LinearLayout btnItemPremium;

  /**
   * btnMenu is an ImageView like the six iv fields after it, and bind checks it right after the
   * LinearLayouts.
   */
  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  /**
   * Bound from R.id.my_template_setting; it is the last lookup, so it is reported only when every
   * earlier child is present.
   */
  @NonNull
  public final TemplateView myTemplateSetting;

  private FragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnItemMenuHelpAndFeedback, @NonNull LinearLayout btnItemMenuLanguage,
      @NonNull LinearLayout btnItemMenuPassWord, @NonNull LinearLayout btnItemMenuPrivacyPolicy,
      @NonNull LinearLayout btnItemMenuRateApp, @NonNull LinearLayout btnItemMenuShare,
      @NonNull LinearLayout btnItemPremium, @NonNull ImageView btnMenu, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivPass, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivRate, @NonNull ImageView ivShare,
      @NonNull TemplateView myTemplateSetting) {
    this.rootView = rootView;
    this.btnItemMenuHelpAndFeedback = btnItemMenuHelpAndFeedback;
    this.btnItemMenuLanguage = btnItemMenuLanguage;
    this.btnItemMenuPassWord = btnItemMenuPassWord;
    this.btnItemMenuPrivacyPolicy = btnItemMenuPrivacyPolicy;
    this.btnItemMenuRateApp = btnItemMenuRateApp;
    this.btnItemMenuShare = btnItemMenuShare;
    this.btnItemPremium = btnItemPremium;
    this.btnMenu = btnMenu;
    this.ivHelp = ivHelp;
    this.ivLanguage = ivLanguage;
    this.ivPass = ivPass;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.myTemplateSetting = myTemplateSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is left false. The addView below
    // does the attaching and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks from this block to the throw, with id still holding the view that was
    // not found.
    missingId: {
      // If the first three lookups resolve but btnItemMenuPrivacyPolicy does not, id is
      // R.id.btnItemMenuPrivacyPolicy at the break, and the message names it even if later ids are
      // also missing.
      id = R.id.btnItemMenuHelpAndFeedback;
      LinearLayout btnItemMenuHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMenuHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.btnItemMenuLanguage;
      LinearLayout btnItemMenuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMenuLanguage == null) {
        break missingId;
      }

      id = R.id.btnItemMenuPassWord;
      LinearLayout btnItemMenuPassWord = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMenuPassWord == null) {
        break missingId;
      }

      id = R.id.btnItemMenuPrivacyPolicy;
      LinearLayout btnItemMenuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMenuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnItemMenuRateApp;
      LinearLayout btnItemMenuRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMenuRateApp == null) {
        break missingId;
      }

      id = R.id.btnItemMenuShare;
      LinearLayout btnItemMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMenuShare == null) {
        break missingId;
      }

      id = R.id.btnItemPremium;
      LinearLayout btnItemPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPremium == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivPass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.my_template_setting;
      TemplateView myTemplateSetting = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateSetting == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new FragmentSettingBinding((NestedScrollView) rootView, btnItemMenuHelpAndFeedback,
          btnItemMenuLanguage, btnItemMenuPassWord, btnItemMenuPrivacyPolicy, btnItemMenuRateApp,
          btnItemMenuShare, btnItemPremium, btnMenu, ivHelp, ivLanguage, ivPass, ivPrivacy, ivRate,
          ivShare, myTemplateSetting);
    }
    // Converts the numeric id into its resource name so the thrown message shows the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
