/*
 * Wraps the drawer_navigation layout so its views can be reached as typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up fifteen child views in a fixed order,
 * stops at the first missing one, and otherwise stores them all, with the LinearLayout root, in a
 * new instance. The types declared here must match the view classes in the layout, because each
 * lookup result is cast on assignment.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

/**
 * Every field is final and set once in the constructor, so callers read the same view objects for
 * the life of the binding.
 */
public final class DrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six entries are held as LinearLayout; if one of them is changed to another view class in the
   * layout, this field, the local in bind and the constructor parameter must all change together.
   */
  @NonNull
  public final LinearLayout btnAppLanguage;

  @NonNull
  public final LinearLayout btnCommonIssues;

  @NonNull
  public final LinearLayout btnFeedbackUs;

  @NonNull
  public final LinearLayout btnPolicy2;

  @NonNull
  public final LinearLayout btnPremium;

  @NonNull
  public final LinearLayout btnTipsReading;

  /**
   * CardView here is the androidx.cardview class, so a layout entry using some other card class
   * would fail the cast in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  /**
   * ConstraintLayout comes from androidx.constraintlayout, and the lookup in bind requires exactly
   * that class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout componentFirst;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLanguageFlag;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Parameter order must match the call in bind. Many parameters share a type, such as the six
   * LinearLayouts or the two CardViews, so a swap would still compile but would wire the wrong
   * views.
   */
  private DrawerNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAppLanguage, @NonNull LinearLayout btnCommonIssues,
      @NonNull LinearLayout btnFeedbackUs, @NonNull LinearLayout btnPolicy2,
      @NonNull LinearLayout btnPremium, @NonNull LinearLayout btnTipsReading,
      @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull ConstraintLayout componentFirst, @NonNull ImageView imageView,
      @NonNull ImageView ivLanguageFlag, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvAppName, @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.btnAppLanguage = btnAppLanguage;
    this.btnCommonIssues = btnCommonIssues;
    this.btnFeedbackUs = btnFeedbackUs;
    this.btnPolicy2 = btnPolicy2;
    this.btnPremium = btnPremium;
    this.btnTipsReading = btnTipsReading;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.componentFirst = componentFirst;
    this.imageView = imageView;
    this.ivLanguageFlag = ivLanguageFlag;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvAppName = tvAppName;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // This is the first lookup, so if btnAppLanguage is missing none of the other fourteen views
      // is checked and the error names only this id.
      id = R.id.btnAppLanguage;
      LinearLayout btnAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnAppLanguage == null) {
        break missingId;
      }

      id = R.id.btnCommonIssues;
      LinearLayout btnCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonIssues == null) {
        break missingId;
      }

      id = R.id.btnFeedbackUs;
      LinearLayout btnFeedbackUs = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackUs == null) {
        break missingId;
      }

      id = R.id.btnPolicy2;
      LinearLayout btnPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy2 == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      LinearLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnTipsReading;
      LinearLayout btnTipsReading = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsReading == null) {
        break missingId;
      }

      // The lookup result is cast to CardView on assignment, so a view with this id of another
      // class throws ClassCastException rather than taking the break.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.componentFirst;
      ConstraintLayout componentFirst = ViewBindings.findChildViewById(rootView, id);
      if (componentFirst == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivLanguageFlag;
      ImageView ivLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageFlag == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // This is the last of the fifteen lookups; once it passes, every local is non-null, and the
      // constructor call below is the only exit that does not throw.
      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a root of the wrong
      // class fails even when every child view is present.
      return new DrawerNavigationBinding((LinearLayout) rootView, btnAppLanguage, btnCommonIssues,
          btnFeedbackUs, btnPolicy2, btnPremium, btnTipsReading, cardView, cardView3,
          componentFirst, imageView, ivLanguageFlag, textView5, textView6, tvAppName, tvVersionApp);
    }
    // getResourceName turns the id left from the failed lookup into a readable name; for a missing
    // tvVersionApp the message would end with package:id/tvVersionApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
