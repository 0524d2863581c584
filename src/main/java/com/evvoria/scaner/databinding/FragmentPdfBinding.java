/*
 * Binds the fragment_pdf layout's FrameLayout root and five children: a RecyclerRefreshLayout, a
 * RelativeLayout, two RecyclerViews and a TextView. inflate builds the tree and calls bind, which
 * finds the children by id in order and throws a NullPointerException naming the first one absent.
 * As a result, every field of a returned instance is non-null.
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

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.refresh_layout; the field is the camel-case form of that id.
   */
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoFileFound;

  @NonNull
  public final RecyclerView rvPdfFiles;

  @NonNull
  public final RecyclerView rvPdfFilesGrid;

  @NonNull
  public final TextView tvState;

  private FragmentPdfBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoFileFound,
      @NonNull RecyclerView rvPdfFiles, @NonNull RecyclerView rvPdfFilesGrid,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlNoFileFound = rlNoFileFound;
    this.rvPdfFiles = rvPdfFiles;
    this.rvPdfFilesGrid = rvPdfFilesGrid;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id naming that view. When no child is found at all,
    // refresh_layout is the one reported, because it is checked first.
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

      id = R.id.rvPdfFiles;
      RecyclerView rvPdfFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfFiles == null) {
        break missingId;
      }

      id = R.id.rvPdfFilesGrid;
      RecyclerView rvPdfFilesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfFilesGrid == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; a different root type raises ClassCastException
      // rather than the missing-view error.
      return new FragmentPdfBinding((FrameLayout) rootView, refreshLayout, rlNoFileFound,
          rvPdfFiles, rvPdfFilesGrid, tvState);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
