/*
 * Wraps the drop_menu_fitler layout, whose root is a CardView. inflate builds the view tree and
 * passes its root to bind. bind looks up four children by id and stores them in a new instance,
 * with the root held twice, as rootView and as cvDropMenu. A missing id makes bind throw before
 * any instance is built.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;

public final class DropMenuFitlerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field holds the same object as rootView, because bind takes it from the root itself and
   * not from a lookup.
   */
  @NonNull
  public final CardView cvDropMenu;

  @NonNull
  public final RadioButton rBtnDate;

  @NonNull
  public final RadioButton rBtnName;

  @NonNull
  public final RadioButton rBtnSize;

  @NonNull
  public final RadioGroup radioGroupFilter;

  private DropMenuFitlerBinding(@NonNull CardView rootView, @NonNull CardView cvDropMenu,
      @NonNull RadioButton rBtnDate, @NonNull RadioButton rBtnName, @NonNull RadioButton rBtnSize,
      @NonNull RadioGroup radioGroupFilter) {
    this.rootView = rootView;
    this.cvDropMenu = cvDropMenu;
    this.rBtnDate = rBtnDate;
    this.rBtnName = rBtnName;
    this.rBtnSize = rBtnSize;
    this.radioGroupFilter = radioGroupFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropMenuFitlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropMenuFitlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the inflater call itself never attaches.
    View root = inflater.inflate(R.layout.drop_menu_fitler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropMenuFitlerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is searched. id is not yet assigned here, which the
      // code allows because no break can happen before the first assignment.
      CardView cvDropMenu = (CardView) rootView;

      id = R.id.rBtnDate;
      RadioButton rBtnDate = ViewBindings.findChildViewById(rootView, id);
      if (rBtnDate == null) {
        break missingId;
      }

      id = R.id.rBtnName;
      RadioButton rBtnName = ViewBindings.findChildViewById(rootView, id);
      if (rBtnName == null) {
        break missingId;
      }

      id = R.id.rBtnSize;
      RadioButton rBtnSize = ViewBindings.findChildViewById(rootView, id);
      if (rBtnSize == null) {
        break missingId;
      }

      // The group is looked up after its three buttons, so if a button and the group were both
      // missing, the error would name the button.
      id = R.id.radioGroupFilter;
      RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilter == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as cvDropMenu.
      return new DropMenuFitlerBinding((CardView) rootView, cvDropMenu, rBtnDate, rBtnName,
          rBtnSize, radioGroupFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
