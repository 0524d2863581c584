/*
 * Wraps the dialog_rate_app layout so its views can be reached as typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up six child views by id and
 * stores them, with the FrameLayout root, in a new instance. bind throws at the first id it cannot
 * find, so an instance exists only when every view was found; this is why every field can be
 * marked non-null.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseRating;

  @NonNull
  public final Button btnRatingApp;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtTitleDialogRating;

  @NonNull
  public final TextView txtTitleSpreadDialog;

  @NonNull
  public final TextView txtTitleThankDialog;

  /**
   * Only bind calls this constructor, after all six lookups have succeeded, so no argument is ever
   * null here.
   */
  private DialogRateAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCloseRating,
      @NonNull Button btnRatingApp, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView txtTitleDialogRating, @NonNull TextView txtTitleSpreadDialog,
      @NonNull TextView txtTitleThankDialog) {
    this.rootView = rootView;
    this.btnCloseRating = btnCloseRating;
    this.btnRatingApp = btnRatingApp;
    this.ratingbar = ratingbar;
    this.txtTitleDialogRating = txtTitleDialogRating;
    this.txtTitleSpreadDialog = txtTitleSpreadDialog;
    this.txtTitleThankDialog = txtTitleThankDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_* attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching happens
    // separately below; when attachToParent is true the parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCloseRating;
      // The lookup is generic, so the result is cast to ImageView on assignment; a view with this
      // id but of another class fails with ClassCastException rather than the missing-view error.
      ImageView btnCloseRating = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRating == null) {
        break missingId;
      }

      id = R.id.btnRatingApp;
      Button btnRatingApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingApp == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txtTitleDialogRating;
      TextView txtTitleDialogRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialogRating == null) {
        break missingId;
      }

      id = R.id.txtTitleSpreadDialog;
      TextView txtTitleSpreadDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSpreadDialog == null) {
        break missingId;
      }

      id = R.id.txtTitleThankDialog;
      TextView txtTitleThankDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleThankDialog == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view message.
      return new DialogRateAppBinding((FrameLayout) rootView, btnCloseRating, btnRatingApp,
          ratingbar, txtTitleDialogRating, txtTitleSpreadDialog, txtTitleThankDialog);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // gives a name of the form package:id/ratingbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
