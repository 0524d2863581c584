/*
 * Wraps a grid-item view inflated from R.layout.layout_item_file_grid, giving typed access to the
 * card root and seven children. inflate builds the view and passes it to bind, which either
 * returns a binding with all fields set or throws a NullPointerException naming the first child id
 * it could not find. Field values never change after construction, and the root is exposed twice,
 * through getRoot and through the cardView field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutItemFileGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from a cast of the one passed view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivIconFileType;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLastModified;

  private LayoutItemFileGridBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clItemContent, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivIconFileType, @NonNull ImageView ivMoreAction,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvLastModified) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clItemContent = clItemContent;
    this.ivFavorite = ivFavorite;
    this.ivIconFileType = ivIconFileType;
    this.ivMoreAction = ivMoreAction;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLastModified = tvLastModified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is added to parent afterwards
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_file_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFileGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is checked; the card is the root itself, so it is
      // taken by cast rather than by id.
      CardView cardView = (CardView) rootView;

      // Lookups run in field order and stop at the first null; id keeps that view's id for the
      // error message below the block.
      id = R.id.cl_item_content;
      ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_icon_file_type;
      ImageView ivIconFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFileType == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_last_modified;
      TextView tvLastModified = ViewBindings.findChildViewById(rootView, id);
      if (tvLastModified == null) {
        break missingId;
      }

      return new LayoutItemFileGridBinding((CardView) rootView, cardView, clItemContent, ivFavorite,
          ivIconFileType, ivMoreAction, tvFileName, tvFileSize, tvLastModified);
    }
    // Reached only when a lookup broke out. getResourceName turns the stored id into a
    // package:type/name string such as com.evvoria.scaner:id/tv_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
