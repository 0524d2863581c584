/*
 * Binds the search bar layout: a RelativeLayout root, also exposed as rltSearch, containing an
 * ImageView and an EditText found by ID. Callers inflate it, optionally attaching it to a parent,
 * or pass an existing root to bind. Either way they get every view, or a NullPointerException
 * naming the missing one.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHideSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout rltSearch;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHideSearch,
      @NonNull EditText edtSearch, @NonNull RelativeLayout rltSearch) {
    this.rootView = rootView;
    this.btnHideSearch = btnHideSearch;
    this.edtSearch = edtSearch;
    this.rltSearch = rltSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attachment left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.btnHideSearch;
      ImageView btnHideSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnHideSearch == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if both children are absent, only
      // btnHideSearch is reported.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // rltSearch is the root cast rather than looked up, so it cannot be missing, but a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rltSearch = (RelativeLayout) rootView;

      return new LayoutSearchBinding((RelativeLayout) rootView, btnHideSearch, edtSearch, rltSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
