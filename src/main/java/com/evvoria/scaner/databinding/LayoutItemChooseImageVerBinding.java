/*
 * Binds layout_item_choose_image_ver, a CardView root with a circle image, a tick image and two
 * text views, into final fields. Both inflate methods pass the inflated tree to bind, which checks
 * the four ids in order and throws on the first one missing. Any instance it returns therefore has
 * every field set.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemChooseImageVerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CircleImageView because bind assigns the found view to that type. If the layout
   * declared imgPicture as a plain ImageView, the assignment from findChildViewById would throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPicture;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtNameImage;

  @NonNull
  public final TextView txtTimeSize;

  private LayoutItemChooseImageVerBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgPicture, @NonNull ImageView imgTick,
      @NonNull TextView txtNameImage, @NonNull TextView txtTimeSize) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.imgTick = imgTick;
    this.txtNameImage = txtNameImage;
    this.txtTimeSize = txtTimeSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChooseImageVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChooseImageVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below runs on parent directly, so a null parent then
    // fails.
    View root = inflater.inflate(R.layout.layout_item_choose_image_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChooseImageVerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgPicture;
      CircleImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txtNameImage;
      TextView txtNameImage = ViewBindings.findChildViewById(rootView, id);
      if (txtNameImage == null) {
        break missingId;
      }

      id = R.id.txtTimeSize;
      TextView txtTimeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSize == null) {
        break missingId;
      }

      // The root must be a CardView, matching getRoot's return type, or this cast throws
      // ClassCastException.
      return new LayoutItemChooseImageVerBinding((CardView) rootView, imgPicture, imgTick,
          txtNameImage, txtTimeSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
