/*
 * Holds typed references to the views of the fragment_word layout: a FrameLayout root, a refresh
 * layout, two RecyclerViews and a no-file panel with its text. Both inflate overloads inflate the
 * layout and pass the root to bind, and callers can also call bind on an existing view. bind
 * resolves each child in a fixed order and throws instead of returning, so every field of a built
 * instance is non-null.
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

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  @NonNull
  public final RecyclerView rvWordFiles;

  @NonNull
  public final RecyclerView rvWordFilesGrid;

  @NonNull
  public final TextView tvNoFileFound;

  private FragmentWordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoFileFound,
      @NonNull RecyclerView rvWordFiles, @NonNull RecyclerView rvWordFilesGrid,
      @NonNull TextView tvNoFileFound) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlNoFileFound = rlNoFileFound;
    this.rvWordFiles = rvWordFiles;
    this.rvWordFilesGrid = rvWordFilesGrid;
    this.tvNoFileFound = tvNoFileFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the addView below does the
    // attaching, and passing true with a null parent makes it throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // The refresh layout's id is refresh_layout, while its field is refreshLayout; the other ids
      // match their field names exactly.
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

      id = R.id.rvWordFiles;
      RecyclerView rvWordFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvWordFiles == null) {
        break missingId;
      }

      id = R.id.rvWordFilesGrid;
      RecyclerView rvWordFilesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvWordFilesGrid == null) {
        break missingId;
      }

      id = R.id.tvNoFileFound;
      TextView tvNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFileFound == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentWordBinding((FrameLayout) rootView, refreshLayout, rlNoFileFound,
          rvWordFiles, rvWordFilesGrid, tvNoFileFound);
    }
    // The id left by the break is turned into its package:type/entry form; for example, a missing
    // rvWordFilesGrid yields a message ending in id/rvWordFilesGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
