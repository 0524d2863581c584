/*
 * Wraps the loading layout, whose root RelativeLayout is its only bound view, so both fields hold
 * the same object. Both inflate methods end in bind, which also accepts a root inflated elsewhere.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvoria.scaner.R;

public final class LayoutLoadingInitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoadingFile;

  private LayoutLoadingInitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoadingFile) {
    this.rootView = rootView;
    this.rlLoadingFile = rlLoadingFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here and attachment happens below, so attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_loading_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingInitialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself; a root of any other type fails this cast with a
    // ClassCastException.
    RelativeLayout rlLoadingFile = (RelativeLayout) rootView;

    return new LayoutLoadingInitialBinding((RelativeLayout) rootView, rlLoadingFile);
  }
}
