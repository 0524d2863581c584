/*
 * Gives typed access to the eleven child views of the activity_pdf_to_image layout and to its top
 * ConstraintLayout. A caller creates it with one of the inflate methods, which inflate the layout
 * and pass its root to bind, or calls bind directly on an inflated view. bind looks up every id in
 * a fixed order and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing. getRoot returns the ConstraintLayout
 * passed to bind.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

public final class ActivityPdfToImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPrint;

  @NonNull
  public final ImageView btnShare;

  /**
   * frameLayout and layoutItem are both FrameLayout fields, bound to the ids frameLayout and
   * layoutItem.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout layoutItem;

  /**
   * nativeMedium and nativeSmall are bound to the ids native_medium and native_small and typed as
   * the app's own TemplateView, so the view with each id must be that class.
   */
  @NonNull
  public final TemplateView nativeMedium;

  @NonNull
  public final TemplateView nativeSmall;

  @NonNull
  public final RelativeLayout relativeLayouts;

  @NonNull
  public final RecyclerView rvImageConverts;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only source of instances, and every field refers to a view that was
   * found.
   */
  private ActivityPdfToImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnPrint, @NonNull ImageView btnShare, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout layoutItem, @NonNull TemplateView nativeMedium,
      @NonNull TemplateView nativeSmall, @NonNull RelativeLayout relativeLayouts,
      @NonNull RecyclerView rvImageConverts, @NonNull TextView txtLoading,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.frameLayout = frameLayout;
    this.layoutItem = layoutItem;
    this.nativeMedium = nativeMedium;
    this.nativeSmall = nativeSmall;
    this.relativeLayouts = relativeLayouts;
    this.rvImageConverts = rvImageConverts;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so the result is the layout's own top
    // view and not the parent.
    View root = inflater.inflate(R.layout.activity_pdf_to_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPdfToImageBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      ImageView btnPrint = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first null. For example, if btnPrint is absent, btnBack has been
      // found, btnShare and the later ids are never checked, and id is left at R.id.btnPrint.
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.native_medium;
      TemplateView nativeMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedium == null) {
        break missingId;
      }

      id = R.id.native_small;
      TemplateView nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }

      id = R.id.relativeLayouts;
      RelativeLayout relativeLayouts = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayouts == null) {
        break missingId;
      }

      id = R.id.rvImageConverts;
      RecyclerView rvImageConverts = ViewBindings.findChildViewById(rootView, id);
      if (rvImageConverts == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException once all
      // eleven lookups have passed.
      return new ActivityPdfToImageBinding((ConstraintLayout) rootView, btnBack, btnPrint, btnShare,
          frameLayout, layoutItem, nativeMedium, nativeSmall, relativeLayouts, rvImageConverts,
          txtLoading, txtTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
