/*
 * Binds layout_dialog_wait_handle, a CardView holding two SpinKitView views and a title text, into
 * one object with final fields. Both inflate methods end in bind, which resolves each view by id
 * and throws naming the first id it cannot find.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvoria.scaner.R;

public final class LayoutDialogWaitHandleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Comes from the id spin_kit, while spinKitView below comes from the id spinKit. The similar
   * names point at two different views, so swapping them in the layout swaps which field each
   * spinner lands in.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final SpinKitView spinKitView;

  @NonNull
  public final TextView txtTitle;

  private LayoutDialogWaitHandleBinding(@NonNull CardView rootView, @NonNull SpinKitView spinKit,
      @NonNull SpinKitView spinKitView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.spinKitView = spinKitView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogWaitHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWaitHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view as the
    // inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_wait_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWaitHandleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // This id differs from spin_kit above only in spelling. Both must exist in the layout, so
      // renaming either one makes bind throw.
      id = R.id.spinKit;
      SpinKitView spinKitView = ViewBindings.findChildViewById(rootView, id);
      if (spinKitView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutDialogWaitHandleBinding((CardView) rootView, spinKit, spinKitView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
