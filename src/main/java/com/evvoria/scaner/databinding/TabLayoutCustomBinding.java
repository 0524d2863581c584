/*
 * Binds the custom tab layout: a LinearLayout root, also exposed as tabLayoutBeautiful, holding
 * four TextViews, four ImageViews and four LinearLayouts found by ID. Callers inflate the layout
 * or pass an existing root to bind, which looks up each of the twelve children one by one. The
 * first absent child ends the search and produces a NullPointerException naming its resource, so a
 * binding is returned only when every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

/**
 * Holds the root plus thirteen public view references; tabLayoutBeautiful and rootView are the
 * same object.
 */
public final class TabLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commerceFirstText;

  @NonNull
  public final TextView commerceSecText;

  @NonNull
  public final TextView commerceThirdText;

  @NonNull
  public final TextView commerceThirdText2;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secIcon;

  @NonNull
  public final LinearLayout tabLayoutBeautiful;

  @NonNull
  public final LinearLayout tabLayoutExcel;

  @NonNull
  public final LinearLayout tabLayoutPDF;

  @NonNull
  public final LinearLayout tabLayoutPPT;

  @NonNull
  public final LinearLayout tabLayoutWord;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView w;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks.
   */
  private TabLayoutCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commerceFirstText, @NonNull TextView commerceSecText,
      @NonNull TextView commerceThirdText, @NonNull TextView commerceThirdText2,
      @NonNull ImageView firstIcon, @NonNull ImageView secIcon,
      @NonNull LinearLayout tabLayoutBeautiful, @NonNull LinearLayout tabLayoutExcel,
      @NonNull LinearLayout tabLayoutPDF, @NonNull LinearLayout tabLayoutPPT,
      @NonNull LinearLayout tabLayoutWord, @NonNull ImageView thirdIcon, @NonNull ImageView w) {
    this.rootView = rootView;
    this.commerceFirstText = commerceFirstText;
    this.commerceSecText = commerceSecText;
    this.commerceThirdText = commerceThirdText;
    this.commerceThirdText2 = commerceThirdText2;
    this.firstIcon = firstIcon;
    this.secIcon = secIcon;
    this.tabLayoutBeautiful = tabLayoutBeautiful;
    this.tabLayoutExcel = tabLayoutExcel;
    this.tabLayoutPDF = tabLayoutPDF;
    this.tabLayoutPPT = tabLayoutPPT;
    this.tabLayoutWord = tabLayoutWord;
    this.thirdIcon = thirdIcon;
    this.w = w;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; when attachToParent is true, addView below needs it
    // non-null.
    View root = inflater.inflate(R.layout.tab_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups follow the field order of the class, and a failure anywhere skips every later check,
    // so after one missing ID is fixed, the next run can report another.
    missingId: {
      id = R.id.commerce_first_text;
      TextView commerceFirstText = ViewBindings.findChildViewById(rootView, id);
      if (commerceFirstText == null) {
        break missingId;
      }

      id = R.id.commerce_sec_text;
      TextView commerceSecText = ViewBindings.findChildViewById(rootView, id);
      if (commerceSecText == null) {
        break missingId;
      }

      id = R.id.commerce_third_text;
      TextView commerceThirdText = ViewBindings.findChildViewById(rootView, id);
      if (commerceThirdText == null) {
        break missingId;
      }

      id = R.id.commerce_third_text2;
      TextView commerceThirdText2 = ViewBindings.findChildViewById(rootView, id);
      if (commerceThirdText2 == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.sec_icon;
      ImageView secIcon = ViewBindings.findChildViewById(rootView, id);
      if (secIcon == null) {
        break missingId;
      }

      // tabLayoutBeautiful is the root itself, cast rather than searched for; a root of another
      // type throws ClassCastException here, after six lookups have already succeeded.
      LinearLayout tabLayoutBeautiful = (LinearLayout) rootView;

      id = R.id.tabLayoutExcel;
      LinearLayout tabLayoutExcel = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutExcel == null) {
        break missingId;
      }

      id = R.id.tabLayoutPDF;
      LinearLayout tabLayoutPDF = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPDF == null) {
        break missingId;
      }

      id = R.id.tabLayoutPPT;
      LinearLayout tabLayoutPPT = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPPT == null) {
        break missingId;
      }

      id = R.id.tabLayoutWord;
      LinearLayout tabLayoutWord = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWord == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // Example: if only w is absent, eleven lookups succeed, id ends as R.id.w, and the message
      // below carries that ID's resource name.
      id = R.id.w;
      ImageView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the first argument and
      // tabLayoutBeautiful are the same view.
      return new TabLayoutCustomBinding((LinearLayout) rootView, commerceFirstText,
          commerceSecText, commerceThirdText, commerceThirdText2, firstIcon, secIcon,
          tabLayoutBeautiful, tabLayoutExcel, tabLayoutPDF, tabLayoutPPT, tabLayoutWord, thirdIcon,
          w);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
