/*
 * Binds the layout_item_choose_image layout: its FrameLayout root, an image view and a text view.
 * The inflate methods build the view tree and pass it to bind, which resolves both children by id
 * and throws naming the first missing one.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutItemChooseImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView txtIndexImage;

  private LayoutItemChooseImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPicture,
      @NonNull TextView txtIndexImage) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.txtIndexImage = txtIndexImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it even when
    // attachToParent is false; when it is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChooseImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgPicture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.txtIndexImage;
      TextView txtIndexImage = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexImage == null) {
        break missingId;
      }

      // The id imgPicture is also bound in the choose-image-ver binding, where it is typed as
      // CircleImageView. Each bind searches only its own root, so the two do not conflict.
      return new LayoutItemChooseImageBinding((FrameLayout) rootView, imgPicture, txtIndexImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
