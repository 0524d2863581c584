/*
 * Holds direct references to the views of the activity_pass_word layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root to bind. bind looks up all
 * twenty child views by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first id that was not found. getRoot
 * returns the layout's top RelativeLayout for the caller to place in a window or parent.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class ActivityPassWordBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bnt0 through bnt9 are ten TextView fields bound to the ids bnt0 to bnt9. Like every public
   * field here, each is final and is non-null once the constructor returns.
   */
  @NonNull
  public final TextView bnt0;

  @NonNull
  public final TextView bnt1;

  @NonNull
  public final TextView bnt2;

  @NonNull
  public final TextView bnt3;

  @NonNull
  public final TextView bnt4;

  @NonNull
  public final TextView bnt5;

  @NonNull
  public final TextView bnt6;

  @NonNull
  public final TextView bnt7;

  @NonNull
  public final TextView bnt8;

  @NonNull
  public final TextView bnt9;

  @NonNull
  public final ImageView bntClean;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imv;

  /**
   * imvPass1 to imvPass4 map to the layout ids imv_pass_1 to imv_pass_4, so a search for the field
   * spelling will not find the id spelling.
   */
  @NonNull
  public final ImageView imvPass1;

  @NonNull
  public final ImageView imvPass2;

  @NonNull
  public final ImageView imvPass3;

  @NonNull
  public final ImageView imvPass4;

  @NonNull
  public final LinearLayout lockView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only path to an instance, and an instance exists only after every view
   * has been found.
   */
  private ActivityPassWordBinding(@NonNull RelativeLayout rootView, @NonNull TextView bnt0,
      @NonNull TextView bnt1, @NonNull TextView bnt2, @NonNull TextView bnt3,
      @NonNull TextView bnt4, @NonNull TextView bnt5, @NonNull TextView bnt6,
      @NonNull TextView bnt7, @NonNull TextView bnt8, @NonNull TextView bnt9,
      @NonNull ImageView bntClean, @NonNull ImageView btnClose, @NonNull ImageView imv,
      @NonNull ImageView imvPass1, @NonNull ImageView imvPass2, @NonNull ImageView imvPass3,
      @NonNull ImageView imvPass4, @NonNull LinearLayout lockView, @NonNull TextView tv,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bnt0 = bnt0;
    this.bnt1 = bnt1;
    this.bnt2 = bnt2;
    this.bnt3 = bnt3;
    this.bnt4 = bnt4;
    this.bnt5 = bnt5;
    this.bnt6 = bnt6;
    this.bnt7 = bnt7;
    this.bnt8 = bnt8;
    this.bnt9 = bnt9;
    this.bntClean = bntClean;
    this.btnClose = btnClose;
    this.imv = imv;
    this.imvPass1 = imvPass1;
    this.imvPass2 = imvPass2;
    this.imvPass3 = imvPass3;
    this.imvPass4 = imvPass4;
    this.lockView = lockView;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent, so layout_* attributes
    // on the layout's top view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while the false
    // flag leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pass_word, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPassWordBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bnt0;
      TextView bnt0 = ViewBindings.findChildViewById(rootView, id);
      if (bnt0 == null) {
        // The first null lookup ends the search. For example, if bnt0 to bnt4 are found but bnt5
        // is not, id still holds R.id.bnt5 when control leaves the block, and the later views are
        // never looked up.
        break missingId;
      }

      id = R.id.bnt1;
      TextView bnt1 = ViewBindings.findChildViewById(rootView, id);
      if (bnt1 == null) {
        break missingId;
      }

      id = R.id.bnt2;
      TextView bnt2 = ViewBindings.findChildViewById(rootView, id);
      if (bnt2 == null) {
        break missingId;
      }

      id = R.id.bnt3;
      TextView bnt3 = ViewBindings.findChildViewById(rootView, id);
      if (bnt3 == null) {
        break missingId;
      }

      id = R.id.bnt4;
      TextView bnt4 = ViewBindings.findChildViewById(rootView, id);
      if (bnt4 == null) {
        break missingId;
      }

      id = R.id.bnt5;
      TextView bnt5 = ViewBindings.findChildViewById(rootView, id);
      if (bnt5 == null) {
        break missingId;
      }

      id = R.id.bnt6;
      TextView bnt6 = ViewBindings.findChildViewById(rootView, id);
      if (bnt6 == null) {
        break missingId;
      }

      id = R.id.bnt7;
      TextView bnt7 = ViewBindings.findChildViewById(rootView, id);
      if (bnt7 == null) {
        break missingId;
      }

      id = R.id.bnt8;
      TextView bnt8 = ViewBindings.findChildViewById(rootView, id);
      if (bnt8 == null) {
        break missingId;
      }

      id = R.id.bnt9;
      TextView bnt9 = ViewBindings.findChildViewById(rootView, id);
      if (bnt9 == null) {
        break missingId;
      }

      id = R.id.bntClean;
      ImageView bntClean = ViewBindings.findChildViewById(rootView, id);
      if (bntClean == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_pass_1;
      ImageView imvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (imvPass1 == null) {
        break missingId;
      }

      id = R.id.imv_pass_2;
      ImageView imvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (imvPass2 == null) {
        break missingId;
      }

      id = R.id.imv_pass_3;
      ImageView imvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (imvPass3 == null) {
        break missingId;
      }

      id = R.id.imv_pass_4;
      ImageView imvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (imvPass4 == null) {
        break missingId;
      }

      id = R.id.lockView;
      LinearLayout lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout,
      // and that check comes only after all twenty lookups succeed.
      return new ActivityPassWordBinding((RelativeLayout) rootView, bnt0, bnt1, bnt2, bnt3, bnt4,
          bnt5, bnt6, bnt7, bnt8, bnt9, bntClean, btnClose, imv, imvPass1, imvPass2, imvPass3,
          imvPass4, lockView, tv, tvConfirm);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
