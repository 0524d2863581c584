/*
 * Holds typed references to the views of the layout_activity_main2 layout, so callers avoid
 * repeated findViewById calls. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws,
 * and otherwise passes them all to the private constructor. The root itself must be a
 * ConstraintLayout, and it is exposed both through getRoot and through the layoutMain field.
 * Callers may also call bind directly on a view tree they inflated elsewhere, and the same checks
 * apply.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

/**
 * The public fields are final and set once, by bind. Each field filled by a child lookup has
 * passed a null check before the instance exists, so callers can use them without null tests.
 */
public final class LayoutActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final BottomAppBar bottomNavBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnFloatingMenu;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView commerceFirstText;

  @NonNull
  public final TextView commerceSecText;

  @NonNull
  public final TextView commerceThirdText;

  @NonNull
  public final TextView commerceThirdText2;

  @NonNull
  public final TextView commerceZeroText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivListGridView;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so layoutMain and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final ImageView secIcon;

  @NonNull
  public final TextView tabAllDocument;

  @NonNull
  public final TextView tabFavorite;

  @NonNull
  public final LinearLayout tabLayoutALL;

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
  public final TextView tabRecent;

  /**
   * Views of the app's TemplateView class are found the same way as the platform views. The cast
   * requires the layout to declare TemplateView or a subclass at this id.
   */
  @NonNull
  public final TemplateView templateViewBottom;

  @NonNull
  public final TemplateView templateViewTop;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPDF;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView w;

  @NonNull
  public final ImageView zeroIcon;

  /**
   * The constructor is private, so instances come only from bind, which has already resolved every
   * argument. It stores the references and does no checking of its own.
   */
  private LayoutActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull FrameLayout bottomNav,
      @NonNull BottomAppBar bottomNavBar, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ImageView btnFilter, @NonNull ImageView btnFloatingMenu,
      @NonNull ImageView btnMenu, @NonNull ConstraintLayout clSearch,
      @NonNull TextView commerceFirstText, @NonNull TextView commerceSecText,
      @NonNull TextView commerceThirdText, @NonNull TextView commerceThirdText2,
      @NonNull TextView commerceZeroText, @NonNull ImageView firstIcon,
      @NonNull ImageView icSearch, @NonNull ImageView ivFilter,
      @NonNull ImageView ivListGridView, @NonNull ImageView ivPremium,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearch2, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llSearch, @NonNull ConstraintLayout navBar,
      @NonNull ImageView secIcon, @NonNull TextView tabAllDocument,
      @NonNull TextView tabFavorite, @NonNull LinearLayout tabLayoutALL,
      @NonNull LinearLayout tabLayoutBeautiful, @NonNull LinearLayout tabLayoutExcel,
      @NonNull LinearLayout tabLayoutPDF, @NonNull LinearLayout tabLayoutPPT,
      @NonNull LinearLayout tabLayoutWord, @NonNull TextView tabRecent,
      @NonNull TemplateView templateViewBottom, @NonNull TemplateView templateViewTop,
      @NonNull ImageView thirdIcon, @NonNull TextView tvAppName, @NonNull TextView tvPDF,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager, @NonNull ImageView w,
      @NonNull ImageView zeroIcon) {
    // These are plain assignments with no copies, so each field points at the live view inside the
    // inflated hierarchy.
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNav = bottomNav;
    this.bottomNavBar = bottomNavBar;
    this.bottomNavigationView = bottomNavigationView;
    this.btnFilter = btnFilter;
    this.btnFloatingMenu = btnFloatingMenu;
    this.btnMenu = btnMenu;
    this.clSearch = clSearch;
    this.commerceFirstText = commerceFirstText;
    this.commerceSecText = commerceSecText;
    this.commerceThirdText = commerceThirdText;
    this.commerceThirdText2 = commerceThirdText2;
    this.commerceZeroText = commerceZeroText;
    this.firstIcon = firstIcon;
    this.icSearch = icSearch;
    this.ivFilter = ivFilter;
    this.ivListGridView = ivListGridView;
    this.ivPremium = ivPremium;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.ivSetting = ivSetting;
    this.layoutMain = layoutMain;
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.navBar = navBar;
    this.secIcon = secIcon;
    this.tabAllDocument = tabAllDocument;
    this.tabFavorite = tabFavorite;
    this.tabLayoutALL = tabLayoutALL;
    this.tabLayoutBeautiful = tabLayoutBeautiful;
    this.tabLayoutExcel = tabLayoutExcel;
    this.tabLayoutPDF = tabLayoutPDF;
    this.tabLayoutPPT = tabLayoutPPT;
    this.tabLayoutWord = tabLayoutWord;
    this.tabRecent = tabRecent;
    this.templateViewBottom = templateViewBottom;
    this.templateViewTop = templateViewTop;
    this.thirdIcon = thirdIcon;
    this.tvAppName = tvAppName;
    this.tvPDF = tvPDF;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.w = w;
    this.zeroIcon = zeroIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view for the caller to place in a window or container. It is the same
    // ConstraintLayout stored in layoutMain.
    return rootView;
  }

  @NonNull
  public static LayoutActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have nothing to resolve against and
    // the view is returned detached. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested, so the
    // inflater returns the layout's own root rather than the parent. The parent is passed only so
    // the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.layout_activity_main2, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If an id is missing, the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMain2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block's only exits are the final return and a break. Reaching the code after the
    // block therefore means id holds the id of a view that was not found.
    missingId: {
      // The order of lookups decides which id is reported. If both adView and tvSearch were
      // absent, id would still hold R.id.adView at the first break, and the message would name
      // adView only.
      id = R.id.adView;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type.
      // An id that sits on a view of another class therefore fails with ClassCastException rather
      // than yielding null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      FrameLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottomNavBar;
      BottomAppBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFloatingMenu;
      ImageView btnFloatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingMenu == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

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

      id = R.id.commerce_zero_text;
      TextView commerceZeroText = ViewBindings.findChildViewById(rootView, id);
      if (commerceZeroText == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivListGridView;
      ImageView ivListGridView = ViewBindings.findChildViewById(rootView, id);
      if (ivListGridView == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch2;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // layoutMain is the root itself, which findChildViewById would not match because it searches
      // only among the root's children, so the root is taken by cast. A non-ConstraintLayout root
      // throws ClassCastException here, after the earlier lookups have passed.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.navBar;
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.sec_icon;
      ImageView secIcon = ViewBindings.findChildViewById(rootView, id);
      if (secIcon == null) {
        break missingId;
      }

      id = R.id.tabAllDocument;
      TextView tabAllDocument = ViewBindings.findChildViewById(rootView, id);
      if (tabAllDocument == null) {
        break missingId;
      }

      id = R.id.tabFavorite;
      TextView tabFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tabFavorite == null) {
        break missingId;
      }

      id = R.id.tabLayoutALL;
      LinearLayout tabLayoutALL = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutALL == null) {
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

      id = R.id.tabRecent;
      TextView tabRecent = ViewBindings.findChildViewById(rootView, id);
      if (tabRecent == null) {
        break missingId;
      }

      id = R.id.templateViewBottom;
      TemplateView templateViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (templateViewBottom == null) {
        break missingId;
      }

      id = R.id.templateViewTop;
      TemplateView templateViewTop = ViewBindings.findChildViewById(rootView, id);
      if (templateViewTop == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPDF;
      TextView tvPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvPDF == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The ViewPager2 only has to exist as a descendant. Its adapter and pages are not touched
      // here, so binding works before any pages are set up.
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

      id = R.id.zero_icon;
      ImageView zeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (zeroIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments are positional, and many
      // share a type (ImageView, TextView, LinearLayout), so reordering here or in the constructor
      // would still compile but silently swap views.
      return new LayoutActivityMain2Binding((ConstraintLayout) rootView, adView, bottomNav,
          bottomNavBar, bottomNavigationView, btnFilter, btnFloatingMenu, btnMenu, clSearch,
          commerceFirstText, commerceSecText, commerceThirdText, commerceThirdText2,
          commerceZeroText, firstIcon, icSearch, ivFilter, ivListGridView, ivPremium, ivSearch,
          ivSearch2, ivSetting, layoutMain, linearLayout, llSearch, navBar, secIcon, tabAllDocument,
          tabFavorite, tabLayoutALL, tabLayoutBeautiful, tabLayoutExcel, tabLayoutPDF, tabLayoutPPT,
          tabLayoutWord, tabRecent, templateViewBottom, templateViewTop, thirdIcon, tvAppName,
          tvPDF, tvSearch, viewPager, w, zeroIcon);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and the inflate overloads let it propagate. A layout lacking any
    // of these ids therefore fails at once instead of producing a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
