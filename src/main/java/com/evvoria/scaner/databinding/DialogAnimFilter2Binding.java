/*
 * Binds a filter dialog layout: a ConstraintLayout root holding a ToggleButtonGroupTableLayout and
 * three RadioButtons. inflate builds R.layout.dialog_anim_filter2 and hands the tree to bind. bind
 * resolves each child in turn and throws at the first one it cannot find, so a returned binding
 * always has every reference set. The binding only holds the group and the buttons. It does not
 * connect the buttons to the group or set any checked state, so that is left to the code that uses
 * it.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvoria.scaner.R;
import com.evvoria.scaner.widget.ToggleButtonGroupTableLayout;

public final class DialogAnimFilter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clDialogFilter1;

  /**
   * A widget class from this app's widget package. bind requires a view of this class under
   * R.id.gridRadioGroup, or the assignment raises ClassCastException.
   */
  @NonNull
  public final ToggleButtonGroupTableLayout gridRadioGroup;

  @NonNull
  public final RadioButton rbDate2;

  @NonNull
  public final RadioButton rbName2;

  @NonNull
  public final RadioButton rbSize2;

  private DialogAnimFilter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogFilter1,
      @NonNull ToggleButtonGroupTableLayout gridRadioGroup, @NonNull RadioButton rbDate2,
      @NonNull RadioButton rbName2, @NonNull RadioButton rbSize2) {
    this.rootView = rootView;
    this.clDialogFilter1 = clDialogFilter1;
    this.gridRadioGroup = gridRadioGroup;
    this.rbDate2 = rbDate2;
    this.rbName2 = rbName2;
    this.rbSize2 = rbSize2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_anim_filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimFilter2Binding bind(@NonNull View rootView) {
    // The root is cast directly instead of being looked up. This cast and the one in the
    // constructor call apply to the same view, so a root of another type fails here first.
    ConstraintLayout clDialogFilter1 = (ConstraintLayout) rootView;

    // Each lookup here repeats its own throw rather than breaking out of a labeled block. The
    // outcome is the same: the first missing ID in this order is the one reported.
    int id = R.id.gridRadioGroup;
    ToggleButtonGroupTableLayout gridRadioGroup = ViewBindings.findChildViewById(rootView, id);
    if (gridRadioGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rbDate2;
    // The buttons are searched for across the whole tree under the root, not only inside
    // gridRadioGroup. The lookup succeeds wherever the button sits below the root.
    RadioButton rbDate2 = ViewBindings.findChildViewById(rootView, id);
    if (rbDate2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rbName2;
    RadioButton rbName2 = ViewBindings.findChildViewById(rootView, id);
    if (rbName2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rbSize2;
    RadioButton rbSize2 = ViewBindings.findChildViewById(rootView, id);
    if (rbSize2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all four lookups returned non-null. The root appears twice in the
    // arguments, as rootView and as clDialogFilter1.
    return new DialogAnimFilter2Binding((ConstraintLayout) rootView, clDialogFilter1, gridRadioGroup,
        rbDate2, rbName2, rbSize2);
  }
}
