/*
 * Binds the ads-loading layout, whose RelativeLayout root holds a SpinKitView spinner from the
 * SpinKit library. bind needs only one lookup, for the spinner, because the other exposed view is
 * the root itself.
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

public final class ContentAdsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoadingAds;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Private. bind is the only place that creates an instance, once the spinner lookup has
   * succeeded.
   */
  private ContentAdsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoadingAds, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.rlLoadingAds = rlLoadingAds;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.content_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdsLoadingBinding bind(@NonNull View rootView) {
    // rlLoadingAds is the root cast directly, not a child lookup. It and getRoot therefore return
    // the same object, and it needs no null check.
    RelativeLayout rlLoadingAds = (RelativeLayout) rootView;

    int id = R.id.spinKit;
    SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
    // The spinner is the only view that can be missing. Its resource name goes into the exception
    // message.
    if (spinKit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as rootView and once as rlLoadingAds, so both fields point at
    // one view.
    return new ContentAdsLoadingBinding((RelativeLayout) rootView, rlLoadingAds, spinKit);
  }
}
