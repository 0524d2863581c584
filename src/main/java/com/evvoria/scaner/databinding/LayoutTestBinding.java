/*
 * Binds the layout_test layout, whose root RelativeLayout is its only bound view, exposed as
 * rlNoFileFound. inflate hands the new root to bind, which wraps it without any child lookups.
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

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  private LayoutTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoFileFound) {
    this.rootView = rootView;
    this.rlNoFileFound = rlNoFileFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would accept null and yield a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlNoFileFound = (RelativeLayout) rootView;

    return new LayoutTestBinding((RelativeLayout) rootView, rlNoFileFound);
  }
}
