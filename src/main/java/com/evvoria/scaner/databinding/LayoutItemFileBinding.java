/*
 * Wraps a list-item view inflated from R.layout.layout_item_file and exposes its ten named child
 * views as final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and builds the object only if all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id. The constructor is
 * private and only bind calls it, so every field of an instance is non-null and keeps the same
 * view for the object's lifetime.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evvoria.scaner.R;

public final class LayoutItemFileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the passed view, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivIconFileType;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLastModified;

  @NonNull
  public final TextView tvStatusReading;

  private LayoutItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivIconFileType, @NonNull ImageView ivMoreAction,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull TextView tv,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvLastModified,
      @NonNull TextView tvStatusReading) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.ivFavorite = ivFavorite;
    this.ivIconFileType = ivIconFileType;
    this.ivMoreAction = ivMoreAction;
    this.linearProgressIndicator = linearProgressIndicator;
    this.tv = tv;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLastModified = tvLastModified;
    this.tvStatusReading = tvStatusReading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's own
    // layout_ size attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build
    // matching layout params and attaching is done by hand with addView. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null and breaks out
    // of the labelled block, id names that first missing view, and the later lookups are never
    // run.
    missingId: {
      id = R.id.cl_item_content;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id of another type throws ClassCastException rather than taking the missing-id path.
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

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_status_reading;
      TextView tvStatusReading = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReading == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new LayoutItemFileBinding((ConstraintLayout) rootView, clItemContent, ivFavorite,
          ivIconFileType, ivMoreAction, linearProgressIndicator, tv, tvFileName, tvFileSize,
          tvLastModified, tvStatusReading);
    }
    // Reached only through a break. The id is reported by resource name, e.g. R.id.tv gives
    // "com.evvoria.scaner:id/tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
