/*
 * Gives typed, direct access to the views of the fragment_home2 layout, so callers need no
 * findViewById calls or casts of their own. Both inflate overloads build the tree from
 * R.layout.fragment_home2 and pass its root to bind. bind looks up all fifteen child views by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Only bind
 * calls the private constructor, so every instance holds non-null views, and getRoot returns the
 * LinearLayout that bind requires at the top of the layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvoria.scaner.R;

/**
 * All fields are final and set once, so an instance belongs to the single view tree it was bound
 * to; inflating again means binding again.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one member the ViewBinding interface asks for.
   */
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

  /**
   * This is the only TabLayout here; the five tabLayout-prefixed fields below are plain
   * LinearLayouts despite sharing the prefix.
   */
  @NonNull
  public final TabLayout tabLayout;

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
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView w;

  private FragmentHome2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView commerceFirstText, @NonNull TextView commerceSecText,
      @NonNull TextView commerceThirdText, @NonNull TextView commerceThirdText2,
      @NonNull ImageView firstIcon, @NonNull ImageView secIcon, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabLayoutBeautiful, @NonNull LinearLayout tabLayoutExcel,
      @NonNull LinearLayout tabLayoutPDF, @NonNull LinearLayout tabLayoutPPT,
      @NonNull LinearLayout tabLayoutWord, @NonNull ImageView thirdIcon,
      @NonNull ViewPager2 viewPager, @NonNull ImageView w) {
    this.rootView = rootView;
    this.commerceFirstText = commerceFirstText;
    this.commerceSecText = commerceSecText;
    this.commerceThirdText = commerceThirdText;
    this.commerceThirdText2 = commerceThirdText2;
    this.firstIcon = firstIcon;
    this.secIcon = secIcon;
    this.tabLayout = tabLayout;
    this.tabLayoutBeautiful = tabLayoutBeautiful;
    this.tabLayoutExcel = tabLayoutExcel;
    this.tabLayoutPDF = tabLayoutPDF;
    this.tabLayoutPPT = tabLayoutPPT;
    this.tabLayoutWord = tabLayoutWord;
    this.thirdIcon = thirdIcon;
    this.viewPager = viewPager;
    this.w = w;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root, while false
    // stops it from attaching. Attaching is done below by hand, so when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that came back null.
    missingId: {
      // Lookup order decides which id is reported when several are absent. If the four TextViews
      // are found but first_icon is not, the block stops there and the message names first_icon,
      // even when later views are also missing.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutBeautiful;
      LinearLayout tabLayoutBeautiful = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBeautiful == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentHome2Binding((LinearLayout) rootView, commerceFirstText, commerceSecText,
          commerceThirdText, commerceThirdText2, firstIcon, secIcon, tabLayout, tabLayoutBeautiful,
          tabLayoutExcel, tabLayoutPDF, tabLayoutPPT, tabLayoutWord, thirdIcon, viewPager, w);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
