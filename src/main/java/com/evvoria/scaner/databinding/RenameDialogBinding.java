/*
 * Binds the rename dialog layout: a RelativeLayout root holding an EditText and three TextViews,
 * none of them the root. inflate builds the tree, and bind fetches edtRename, tvCanCel, tvRename
 * and tvSave in that order. It stops at the first absent view and throws with its resource name;
 * otherwise it casts the root and wraps all four.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtRename;

  @NonNull
  public final TextView tvCanCel;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSave;

  private RenameDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtRename,
      @NonNull TextView tvCanCel, @NonNull TextView tvRename, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtRename = edtRename;
    this.tvCanCel = tvCanCel;
    this.tvRename = tvRename;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; with attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // The labelled block has one exit per missing view, each a break to the throw after it, and
    // one normal exit through the return.
    missingId: {
      id = R.id.edtRename;
      EditText edtRename = ViewBindings.findChildViewById(rootView, id);
      if (edtRename == null) {
        break missingId;
      }

      id = R.id.tvCanCel;
      TextView tvCanCel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCel == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as a
      // ClassCastException only when every child was found.
      return new RenameDialogBinding((RelativeLayout) rootView, edtRename, tvCanCel, tvRename,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
