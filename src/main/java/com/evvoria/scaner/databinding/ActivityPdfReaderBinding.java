/*
 * Gives typed access to the views of the activity_pdf_reader layout, whose top view is a
 * FrameLayout. One entry, layoutAdsLoading, is itself a binding: the view with id
 * layout_ads_loading is wrapped by ContentAdsLoadingBinding.bind. The inflate methods inflate the
 * layout and pass its root to bind. bind checks the eight ids in a fixed order and builds the
 * binding only when all are present, throwing a NullPointerException that names the first missing
 * id otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvoria.scaner.R;

public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnPrint;

  /**
   * Holds a nested binding instead of a view, so its inner views are reached through this object,
   * and its root is the view found under layout_ads_loading.
   */
  @NonNull
  public final ContentAdsLoadingBinding layoutAdsLoading;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout relativeLayouts;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and bind calls this only when every lookup has
   * succeeded.
   */
  private ActivityPdfReaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ImageView btnPrint,
      @NonNull ContentAdsLoadingBinding layoutAdsLoading, @NonNull ConstraintLayout layoutMain,
      @NonNull PDFView pdfView, @NonNull RelativeLayout relativeLayouts,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnPrint = btnPrint;
    this.layoutAdsLoading = layoutAdsLoading;
    this.layoutMain = layoutMain;
    this.pdfView = pdfView;
    this.relativeLayouts = relativeLayouts;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the top view reaches bind whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      ImageView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.layout_ads_loading;
      // This view is looked up as a plain View because it is handed on whole to the nested binding
      // instead of being stored directly.
      View layoutAdsLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, ahead of the lookups for
      // layoutMain, pdfView, relativeLayouts and txtTitle.
      ContentAdsLoadingBinding binding_layoutAdsLoading = ContentAdsLoadingBinding.bind(layoutAdsLoading);

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.relativeLayouts;
      RelativeLayout relativeLayouts = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayouts == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after every
      // lookup has passed.
      return new ActivityPdfReaderBinding((FrameLayout) rootView, btnBack, btnMore, btnPrint,
          binding_layoutAdsLoading, layoutMain, pdfView, relativeLayouts, txtTitle);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
