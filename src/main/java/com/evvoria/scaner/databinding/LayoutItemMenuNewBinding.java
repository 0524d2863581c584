/*
 * Binds a card view inflated from R.layout.layout_item_menu_new to two ImageViews and a TextView.
 * bind looks the children up in the order btnPremium, imgIconMenu, txtTitleMenu. The first one not
 * found ends the search and is named in a NullPointerException; otherwise the private constructor
 * stores all three with the CardView root.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutItemMenuNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView imgIconMenu;

  @NonNull
  public final TextView txtTitleMenu;

  private LayoutItemMenuNewBinding(@NonNull CardView rootView, @NonNull ImageView btnPremium,
      @NonNull ImageView imgIconMenu, @NonNull TextView txtTitleMenu) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.imgIconMenu = imgIconMenu;
    this.txtTitleMenu = txtTitleMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ size attributes have nothing to resolve against
    // and are dropped, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMenuNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_premium;
      // The result is cast to ImageView through the generic return type, so a view with this id of
      // another class throws ClassCastException, not the missing-view error.
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.img_icon_menu;
      ImageView imgIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMenu == null) {
        break missingId;
      }

      id = R.id.txt_title_menu;
      TextView txtTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMenu == null) {
        break missingId;
      }

      return new LayoutItemMenuNewBinding((CardView) rootView, btnPremium, imgIconMenu,
          txtTitleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
