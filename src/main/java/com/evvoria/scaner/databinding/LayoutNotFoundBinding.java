/*
 * Binds the not-found layout: a RelativeLayout root that doubles as layoutNotFile, holding an
 * ImageView and a TextView found by ID. inflate builds the view tree and passes its root to bind.
 * bind checks each required child in turn and either returns a binding or throws, naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvNotFile;

  @NonNull
  public final RelativeLayout layoutNotFile;

  @NonNull
  public final TextView txtContent;

  private LayoutNotFoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvNotFile,
      @NonNull RelativeLayout layoutNotFile, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imvNotFile = imvNotFile;
    this.layoutNotFile = layoutNotFile;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.layout_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotFoundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means every child was found.
    missingId: {
      id = R.id.imvNotFile;
      ImageView imvNotFile = ViewBindings.findChildViewById(rootView, id);
      if (imvNotFile == null) {
        break missingId;
      }

      RelativeLayout layoutNotFile = (RelativeLayout) rootView;

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new LayoutNotFoundBinding((RelativeLayout) rootView, imvNotFile, layoutNotFile,
          txtContent);
    }
    // Example: if imvNotFile exists but txtContent does not, id is still R.id.txtContent here, so
    // the message ends in that view's resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
