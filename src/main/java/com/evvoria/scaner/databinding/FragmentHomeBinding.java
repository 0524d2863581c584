/*
 * Gives typed access to the views of the fragment_home layout: a FrameLayout root plus nine
 * children, among them four RecyclerViews, a FabSpeedDial and a TemplateView. Either inflate
 * overload builds the tree from R.layout.fragment_home and passes the root to bind. bind finds
 * each child by id in declaration order and throws a NullPointerException naming the first absent
 * id. The private constructor is reached only from bind, so every field of a returned instance is
 * non-null.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.ads.TemplateView;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnGridLayoutFile;

  @NonNull
  public final FabSpeedDial btnScanCamera;

  @NonNull
  public final ImageView btnVerLayoutFile;

  @NonNull
  public final LinearLayoutCompat layoutRecentFiles;

  /**
   * Bound from R.id.my_template, whose underscore spelling differs from this field name, so search
   * by the id when renaming it in the layout.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvAllFiles;

  @NonNull
  public final RecyclerView rvMenuHomes;

  @NonNull
  public final RecyclerView rvRecentFiles;

  @NonNull
  public final RecyclerView rvRecentGridFiles;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnGridLayoutFile,
      @NonNull FabSpeedDial btnScanCamera, @NonNull ImageView btnVerLayoutFile,
      @NonNull LinearLayoutCompat layoutRecentFiles, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rvAllFiles, @NonNull RecyclerView rvMenuHomes,
      @NonNull RecyclerView rvRecentFiles, @NonNull RecyclerView rvRecentGridFiles) {
    this.rootView = rootView;
    this.btnGridLayoutFile = btnGridLayoutFile;
    this.btnScanCamera = btnScanCamera;
    this.btnVerLayoutFile = btnVerLayoutFile;
    this.layoutRecentFiles = layoutRecentFiles;
    this.myTemplate = myTemplate;
    this.rvAllFiles = rvAllFiles;
    this.rvMenuHomes = rvMenuHomes;
    this.rvRecentFiles = rvRecentFiles;
    this.rvRecentGridFiles = rvRecentGridFiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. The explicit
    // addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw, leaving id set to the view that
    // was not found.
    missingId: {
      // With btnGridLayoutFile present but btnScanCamera absent, id holds R.id.btnScanCamera at
      // the break, and the thrown message names that id whatever else is missing later.
      id = R.id.btnGridLayoutFile;
      ImageView btnGridLayoutFile = ViewBindings.findChildViewById(rootView, id);
      if (btnGridLayoutFile == null) {
        break missingId;
      }

      id = R.id.btnScanCamera;
      FabSpeedDial btnScanCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCamera == null) {
        break missingId;
      }

      id = R.id.btnVerLayoutFile;
      ImageView btnVerLayoutFile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerLayoutFile == null) {
        break missingId;
      }

      id = R.id.layoutRecentFiles;
      LinearLayoutCompat layoutRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentFiles == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvAllFiles;
      RecyclerView rvAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFiles == null) {
        break missingId;
      }

      id = R.id.rvMenuHomes;
      RecyclerView rvMenuHomes = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuHomes == null) {
        break missingId;
      }

      id = R.id.rvRecentFiles;
      RecyclerView rvRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentFiles == null) {
        break missingId;
      }

      id = R.id.rvRecentGridFiles;
      RecyclerView rvRecentGridFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentGridFiles == null) {
        break missingId;
      }

      // The root must be a FrameLayout in the layout file; any other type throws
      // ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, btnGridLayoutFile, btnScanCamera,
          btnVerLayoutFile, layoutRecentFiles, myTemplate, rvAllFiles, rvMenuHomes, rvRecentFiles,
          rvRecentGridFiles);
    }
    // Resolves the int id to its resource name so the error shows the id as written in XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
