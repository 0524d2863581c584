/*
 * Gives typed access to the layout_choose_vip_dialog layout, whose root is a CardView holding two
 * buttons and two radio buttons. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the four children in order, throws naming the first absent id, and otherwise
 * builds the instance.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class LayoutChooseVipDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioButton rbCoin;

  @NonNull
  public final RadioButton rbPremium;

  private LayoutChooseVipDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull RadioButton rbCoin, @NonNull RadioButton rbPremium) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.rbCoin = rbCoin;
    this.rbPremium = rbPremium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here as well, so the CardView root is what comes back. Adding it to
    // parent is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseVipDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rbCoin;
      RadioButton rbCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbCoin == null) {
        break missingId;
      }

      id = R.id.rbPremium;
      RadioButton rbPremium = ViewBindings.findChildViewById(rootView, id);
      if (rbPremium == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // CardView; otherwise a ClassCastException is thrown instead of the missing-id message.
      return new LayoutChooseVipDialogBinding((CardView) rootView, btnCancel, btnContinue, rbCoin,
          rbPremium);
    }
    // id still holds the lookup that failed. For example, with rbCoin absent it is R.id.rbCoin,
    // and rbPremium is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
