/*
 * Holds typed references to the views of the fragment_slide layout: a FrameLayout root, a refresh
 * layout, two RecyclerViews and a no-file panel with its text. Both inflate overloads inflate the
 * layout and pass the root to bind, and callers can also call bind on a view that is already
 * inflated. bind resolves every child by id in a fixed order and throws instead of returning, so a
 * built instance never holds a null field.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.evvoria.scaner.R;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  @NonNull
  public final RecyclerView rvSlideFiles;

  @NonNull
  public final RecyclerView rvSlideFilesGrid;

  @NonNull
  public final TextView tvNoFileFound;

  private FragmentSlideBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoFileFound,
      @NonNull RecyclerView rvSlideFiles, @NonNull RecyclerView rvSlideFilesGrid,
      @NonNull TextView tvNoFileFound) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlNoFileFound = rlNoFileFound;
    this.rvSlideFiles = rvSlideFiles;
    this.rvSlideFilesGrid = rvSlideFilesGrid;
    this.tvNoFileFound = tvNoFileFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater can still use parent to build layout params for the
    // root, while the addView below decides attachment; passing true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      RecyclerRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlNoFileFound;
      RelativeLayout rlNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFileFound == null) {
        break missingId;
      }

      id = R.id.rvSlideFiles;
      RecyclerView rvSlideFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSlideFiles == null) {
        break missingId;
      }

      id = R.id.rvSlideFilesGrid;
      RecyclerView rvSlideFilesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSlideFilesGrid == null) {
        break missingId;
      }

      id = R.id.tvNoFileFound;
      TextView tvNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFileFound == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentSlideBinding((FrameLayout) rootView, refreshLayout, rlNoFileFound,
          rvSlideFiles, rvSlideFilesGrid, tvNoFileFound);
    }
    // The id still holds the value set just before the failed lookup, so getResourceName gives its
    // package:type/entry form; for example, a missing rlNoFileFound yields a message ending in
    // id/rlNoFileFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
