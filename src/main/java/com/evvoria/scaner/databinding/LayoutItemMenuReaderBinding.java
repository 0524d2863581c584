/*
 * Binds a menu row inflated from R.layout.layout_item_menu_reader to two ImageViews, a
 * LinearLayoutCompat and a TextView under a ConstraintLayout root. inflate creates the view and
 * delegates to bind. bind looks the four children up by id and either returns a binding with all
 * of them set or throws a NullPointerException naming the first id not found. No field is
 * reassigned after the private constructor runs.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutItemMenuReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconMenu;

  @NonNull
  public final ImageView imgPremium;

  /**
   * A container inside the row; it is bound like the leaf views, so the layout must give it this
   * id or bind fails.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TextView txtTitleMenu;

  private LayoutItemMenuReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconMenu, @NonNull ImageView imgPremium,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView txtTitleMenu) {
    this.rootView = rootView;
    this.imgIconMenu = imgIconMenu;
    this.imgPremium = imgPremium;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.txtTitleMenu = txtTitleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMenuReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMenuReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent. addView then
    // attaches the root only when asked, and asking with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_menu_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMenuReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon_menu;
      ImageView imgIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMenu == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.txt_title_menu;
      TextView txtTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMenu == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutItemMenuReaderBinding((ConstraintLayout) rootView, imgIconMenu, imgPremium,
          linearLayoutCompat2, txtTitleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
