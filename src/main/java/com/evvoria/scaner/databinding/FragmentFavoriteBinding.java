/*
 * Wraps the fragment_favorite layout so its views can be reached as typed fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind requires a RelativeLayout and
 * two RecyclerViews under the root, stores them with the FrameLayout root in a new instance, and
 * throws at the first id it cannot find.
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

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  /**
   * Both lists are required by bind, so removing either id from the layout makes every bind of it
   * throw.
   */
  @NonNull
  public final RecyclerView rvRecentFiles;

  @NonNull
  public final RecyclerView rvRecentFilesGrid;

  private FragmentFavoriteBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the inflater call itself never attaches.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The lookups follow a fixed order, so if all three views were missing, only rlNoFileFound
      // would be named.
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

      // The root is cast only after all three lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentFavoriteBinding((FrameLayout) rootView, rlNoFileFound, rvRecentFiles,
          rvRecentFilesGrid);
    }
    // getResourceName gives a name of the form package:id/rvRecentFilesGrid for the id left from
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
