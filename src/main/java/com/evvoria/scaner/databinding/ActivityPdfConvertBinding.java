/*
 * Gives typed access to the seven child views of the activity_pdf_convert layout and to its top
 * ConstraintLayout. The inflate methods build the view tree and pass its root to bind. bind finds
 * each child by id and either returns a complete binding or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPdfConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConvert;

  @NonNull
  public final ImageView btnPrint;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout relativeLayouts;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, so each field of an instance refers to a view that was found.
   */
  private ActivityPdfConvertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConvert, @NonNull ImageView btnPrint, @NonNull ImageView btnShare,
      @NonNull PDFView pdfView, @NonNull RelativeLayout relativeLayouts,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConvert = btnConvert;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.pdfView = pdfView;
    this.relativeLayouts = relativeLayouts;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when a parent is given; that happens in the addView
    // call below. bind therefore always receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_pdf_convert, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfConvertBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      TextView btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      ImageView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        // For example, if pdfView is missing, the four button lookups before it have already
        // succeeded, and id holds R.id.pdfView when control leaves the block.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // seven lookups have passed.
      return new ActivityPdfConvertBinding((ConstraintLayout) rootView, btnBack, btnConvert,
          btnPrint, btnShare, pdfView, relativeLayouts, txtTitle);
    }
    // id is the id of the first lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
