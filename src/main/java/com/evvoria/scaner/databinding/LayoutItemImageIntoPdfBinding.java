/*
 * Binds the card view inflated from R.layout.layout_item_image_into_pdf to its two children, a
 * CheckBox stored as btnShare and an ImageView. bind finds both by id and builds the binding, or
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutItemImageIntoPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox btnShare;

  @NonNull
  public final ImageView imgPicture;

  private LayoutItemImageIntoPdfBinding(@NonNull CardView rootView, @NonNull CheckBox btnShare,
      @NonNull ImageView imgPicture) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgPicture = imgPicture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageIntoPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImageIntoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies only layout params. addView
    // then attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_image_into_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageIntoPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share;
      // A view with this id that is not a CheckBox throws ClassCastException on assignment instead
      // of reaching the missing-id path.
      CheckBox btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      // The root is cast here, after both lookups have succeeded, so it must be a CardView.
      return new LayoutItemImageIntoPdfBinding((CardView) rootView, btnShare, imgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
