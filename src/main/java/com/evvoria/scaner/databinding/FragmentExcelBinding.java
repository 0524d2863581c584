/*
 * Wraps the fragment_excel layout so its views can be reached as typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up five children, a RecyclerRefreshLayout, a
 * RelativeLayout, two RecyclerViews and a TextView, and stores them with the FrameLayout root. The
 * first missing id makes bind throw, so a returned binding always has every field set.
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

public final class FragmentExcelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view comes from the com.dinuscxj.refresh library, and the layout entry must be that class
   * or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  @NonNull
  public final RecyclerView rvExcelFiles;

  @NonNull
  public final RecyclerView rvExcelFilesGrid;

  @NonNull
  public final TextView tvNoFileFound;

  /**
   * Parameter order must match the call in bind, because the two RecyclerView parameters could be
   * swapped without a compile error.
   */
  private FragmentExcelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoFileFound,
      @NonNull RecyclerView rvExcelFiles, @NonNull RecyclerView rvExcelFilesGrid,
      @NonNull TextView tvNoFileFound) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlNoFileFound = rlNoFileFound;
    this.rvExcelFiles = rvExcelFiles;
    this.rvExcelFilesGrid = rvExcelFilesGrid;
    this.tvNoFileFound = tvNoFileFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is a separate addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The id resource is refresh_layout while the field is refreshLayout, so the layout entry
      // has to be searched for under the underscored name.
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

      id = R.id.rvExcelFiles;
      RecyclerView rvExcelFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvExcelFiles == null) {
        break missingId;
      }

      id = R.id.rvExcelFilesGrid;
      RecyclerView rvExcelFilesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvExcelFilesGrid == null) {
        break missingId;
      }

      id = R.id.tvNoFileFound;
      TextView tvNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFileFound == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of the wrong class fails
      // even when every child is present.
      return new FragmentExcelBinding((FrameLayout) rootView, refreshLayout, rlNoFileFound,
          rvExcelFiles, rvExcelFilesGrid, tvNoFileFound);
    }
    // id still holds the lookup that failed; if refresh_layout is missing, the message names
    // package:id/refresh_layout and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
