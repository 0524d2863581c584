/*
 * Binds the fragment_recent layout: a FrameLayout root with one RelativeLayout and two
 * RecyclerViews found by id. Both inflate overloads end in bind, which checks the three ids in
 * order and throws a NullPointerException naming the first missing one. Only bind reaches the
 * private constructor, so no field of a returned binding is null.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  @NonNull
  public final RecyclerView rvRecentFiles;

  @NonNull
  public final RecyclerView rvRecentFilesGrid;

  private FragmentRecentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlNoFileFound, @NonNull RecyclerView rvRecentFiles,
      @NonNull RecyclerView rvRecentFilesGrid) {
    this.rootView = rootView;
    this.rlNoFileFound = rlNoFileFound;
    this.rvRecentFiles = rvRecentFiles;
    this.rvRecentFilesGrid = rvRecentFilesGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the explicit addView below does the attaching and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If rlNoFileFound and rvRecentFiles are found but rvRecentFilesGrid is not, id is
    // R.id.rvRecentFilesGrid when the block breaks, and that name ends up in the exception
    // message.
    missingId: {
      id = R.id.rlNoFileFound;
      RelativeLayout rlNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFileFound == null) {
        break missingId;
      }

      id = R.id.rvRecentFiles;
      RecyclerView rvRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentFiles == null) {
        break missingId;
      }

      id = R.id.rvRecentFilesGrid;
      RecyclerView rvRecentFilesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentFilesGrid == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise this cast throws ClassCastException.
      return new FragmentRecentBinding((FrameLayout) rootView, rlNoFileFound, rvRecentFiles,
          rvRecentFilesGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
