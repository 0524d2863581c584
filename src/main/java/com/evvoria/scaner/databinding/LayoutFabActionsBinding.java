/*
 * Gives typed access to the views of layout_fab_actions: a ConstraintLayout root containing an
 * inner ConstraintLayout, five FloatingActionButtons and four text views. Callers get an instance
 * only through bind, either on an existing view or through an inflate method. bind checks all ten
 * ids in a fixed order before constructing, so a returned binding never has a null field.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvoria.scaner.R;

public final class LayoutFabActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionContent;

  @NonNull
  public final FloatingActionButton fabConvertFile;

  @NonNull
  public final FloatingActionButton fabFavorite;

  @NonNull
  public final FloatingActionButton fabMore;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabSnapScreen;

  @NonNull
  public final TextView tvConvertFile;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSnapScreen;

  /**
   * The constructor takes views by position, so the call in bind must list them in the same
   * sequence as the parameters. Swapping two arguments of the same type would still compile but
   * would attach fields to the wrong views.
   */
  private LayoutFabActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionContent, @NonNull FloatingActionButton fabConvertFile,
      @NonNull FloatingActionButton fabFavorite, @NonNull FloatingActionButton fabMore,
      @NonNull FloatingActionButton fabShare, @NonNull FloatingActionButton fabSnapScreen,
      @NonNull TextView tvConvertFile, @NonNull TextView tvFavorite, @NonNull TextView tvShare,
      @NonNull TextView tvSnapScreen) {
    this.rootView = rootView;
    this.clActionContent = clActionContent;
    this.fabConvertFile = fabConvertFile;
    this.fabFavorite = fabFavorite;
    this.fabMore = fabMore;
    this.fabShare = fabShare;
    this.fabSnapScreen = fabSnapScreen;
    this.tvConvertFile = tvConvertFile;
    this.tvFavorite = tvFavorite;
    this.tvShare = tvShare;
    this.tvSnapScreen = tvSnapScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment; the root then carries no
    // layout params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive the root's layout params, because attachment
    // is forced off here. The manual addView below runs only for attachToParent true and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_fab_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clActionContent;
      ConstraintLayout clActionContent = ViewBindings.findChildViewById(rootView, id);
      if (clActionContent == null) {
        break missingId;
      }

      id = R.id.fabConvertFile;
      FloatingActionButton fabConvertFile = ViewBindings.findChildViewById(rootView, id);
      if (fabConvertFile == null) {
        break missingId;
      }

      id = R.id.fabFavorite;
      FloatingActionButton fabFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fabFavorite == null) {
        break missingId;
      }

      // Worked case: if the layout lacked only fabMore, the first three lookups succeed, id is
      // left as R.id.fabMore when the block exits, and the thrown message reads "Missing required
      // view with ID: <package>:id/fabMore".
      id = R.id.fabMore;
      FloatingActionButton fabMore = ViewBindings.findChildViewById(rootView, id);
      if (fabMore == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fabSnapScreen;
      FloatingActionButton fabSnapScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabSnapScreen == null) {
        break missingId;
      }

      id = R.id.tvConvertFile;
      TextView tvConvertFile = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertFile == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSnapScreen;
      TextView tvSnapScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapScreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutFabActionsBinding((ConstraintLayout) rootView, clActionContent,
          fabConvertFile, fabFavorite, fabMore, fabShare, fabSnapScreen, tvConvertFile, tvFavorite,
          tvShare, tvSnapScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
