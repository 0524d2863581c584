/*
 * Binds a slide page inflated from R.layout.layout_item_slide to an ImageView, a SpinKitView
 * loading indicator and a TextView under a LinearLayout root. bind finds the three children by id
 * in that order, stopping at the first that is missing and throwing a NullPointerException that
 * names it. Otherwise the binding holds all three.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvoria.scaner.R;

public final class LayoutItemSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlide;

  /**
   * Taken from the spinkit library; bind requires this view to be in the layout, like the other
   * children.
   */
  @NonNull
  public final SpinKitView spinKitLoading;

  @NonNull
  public final TextView tvContent;

  private LayoutItemSlideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSlide,
      @NonNull SpinKitView spinKitLoading, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
    this.spinKitLoading = spinKitLoading;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The addView below attaches the root when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_slide;
      ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      // A view with this id that is not a SpinKitView makes the cast of the generic result throw
      // ClassCastException instead of reaching the missing-id error.
      id = R.id.spinKitLoading;
      SpinKitView spinKitLoading = ViewBindings.findChildViewById(rootView, id);
      if (spinKitLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutItemSlideBinding((LinearLayout) rootView, ivSlide, spinKitLoading,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
