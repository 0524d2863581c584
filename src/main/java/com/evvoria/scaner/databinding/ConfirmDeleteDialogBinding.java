/*
 * Binds the delete-confirmation dialog layout. inflate builds R.layout.confirm_delete_dialog and
 * passes the tree to bind. bind looks up four TextViews under a RelativeLayout root and either
 * stores them as final fields or throws, naming the first ID it could not find.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class ConfirmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contenDelete;

  @NonNull
  public final TextView titleRename;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private. Only bind creates instances, after all four lookups have returned non-null.
   */
  private ConfirmDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contenDelete, @NonNull TextView titleRename, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.contenDelete = contenDelete;
    this.titleRename = titleRename;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment happens below and needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.confirm_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of the block with id set to that
    // child's ID, which the code after the block turns into its resource name.
    missingId: {
      id = R.id.contenDelete;
      TextView contenDelete = ViewBindings.findChildViewById(rootView, id);
      if (contenDelete == null) {
        break missingId;
      }

      id = R.id.titleRename;
      TextView titleRename = ViewBindings.findChildViewById(rootView, id);
      if (titleRename == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to RelativeLayout, so the
      // layout's top element must be one or a ClassCastException follows.
      return new ConfirmDeleteDialogBinding((RelativeLayout) rootView, contenDelete, titleRename,
          tvNo, tvYes);
    }
    // The message names the first missing ID, so one run reports at most one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
