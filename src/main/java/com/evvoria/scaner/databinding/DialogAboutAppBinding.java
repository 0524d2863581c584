/*
 * Binds the about-dialog layout, exposing its LinearLayout root and one child LinearLayout found
 * by ID btnCloseDialogAbout. inflate builds R.layout.dialog_about_app and hands the tree to bind,
 * which throws if that child is absent.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class DialogAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCloseDialogAbout;

  /**
   * Private. Instances exist only after bind has found the child.
   */
  private DialogAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCloseDialogAbout) {
    this.rootView = rootView;
    this.btnCloseDialogAbout = btnCloseDialogAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutAppBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. A failure throws at once, with the resource name of
    // this ID.
    int id = R.id.btnCloseDialogAbout;
    LinearLayout btnCloseDialogAbout = ViewBindings.findChildViewById(rootView, id);
    if (btnCloseDialogAbout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogAboutAppBinding((LinearLayout) rootView, btnCloseDialogAbout);
  }
}
