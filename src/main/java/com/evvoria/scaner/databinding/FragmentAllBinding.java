/*
 * Wraps the fragment_all layout so its views can be reached as typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind requires four child views: a
 * RelativeLayout, two RecyclerViews and a TextView. It stores them, with the FrameLayout root, in
 * a new instance, or throws at the first id it cannot find.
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

import com.evvoria.scaner.R;

public final class FragmentAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  /**
   * Both rvAllFiles and rvAllFilesGrid must be present in the layout, since bind fails if either
   * id is absent, even when only one list is in use.
   */
  @NonNull
  public final RecyclerView rvAllFiles;

  @NonNull
  public final RecyclerView rvAllFilesGrid;

  @NonNull
  public final TextView tvState;

  private FragmentAllBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlNoFileFound,
      @NonNull RecyclerView rvAllFiles, @NonNull RecyclerView rvAllFilesGrid,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.rlNoFileFound = rlNoFileFound;
    this.rvAllFiles = rvAllFiles;
    this.rvAllFilesGrid = rvAllFilesGrid;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The lookups follow a fixed order, and the first one that fails is the only id named in the
      // error.
      id = R.id.rlNoFileFound;
      RelativeLayout rlNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFileFound == null) {
        break missingId;
      }

      id = R.id.rvAllFiles;
      RecyclerView rvAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFiles == null) {
        break missingId;
      }

      id = R.id.rvAllFilesGrid;
      RecyclerView rvAllFilesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFilesGrid == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // FrameLayout fails with ClassCastException, not with the missing-view message.
      return new FragmentAllBinding((FrameLayout) rootView, rlNoFileFound, rvAllFiles,
          rvAllFilesGrid, tvState);
    }
    // For a missing tvState, the thrown message ends with a resource name of the form
    // package:id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
