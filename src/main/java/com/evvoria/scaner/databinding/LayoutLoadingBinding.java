/*
 * Binds the loading overlay inflated from R.layout.layout_loading, a RelativeLayout holding a
 * SpinKitView. The root is exposed both through getRoot and as layoutLoading. bind throws a
 * NullPointerException naming the spinner's id when the spinner is not found under the root.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvoria.scaner.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final SpinKitView spinKit;

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLoading, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // This cast runs before the spinner lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when the spinner exists.
    RelativeLayout layoutLoading = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((RelativeLayout) rootView, layoutLoading, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
