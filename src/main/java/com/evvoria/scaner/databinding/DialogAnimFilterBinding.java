/*
 * Turns the filter dialog layout into typed view references. inflate builds the tree from
 * R.layout.dialog_anim_filter and hands the root to bind. bind looks up twenty-one children by id,
 * in a fixed order, and passes them with the root to the private constructor; callers then read
 * the public final fields. The root is stored twice, as rootView and as clDialogFilter1. If any id
 * is absent, bind stops at the first gap and throws a NullPointerException naming it, so a partly
 * filled binding is never returned.
 */
package com.evvoria.scaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.evvoria.scaner.R;
import com.evvoria.scaner.widget.ToggleButtonGroupTableLayout;

public final class DialogAnimFilterBinding implements ViewBinding {
    /**
     * Same object as clDialogFilter1; kept private and exposed through getRoot for the ViewBinding
     * contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnApply;

    /**
     * Never looked up by id: bind assigns the root view itself, so changes made through this field
     * affect the whole dialog layout.
     */
    @NonNull
    public final ConstraintLayout clDialogFilter1;

    /**
     * Declared as the app's ToggleButtonGroupTableLayout, so the layout must use that class for
     * this id. Any other view type fails with ClassCastException in bind instead of the
     * missing-view error.
     */
    @NonNull
    public final ToggleButtonGroupTableLayout gridRadioGroup;

    @NonNull
    public final ImageView ivGridView;

    @NonNull
    public final ImageView ivListView;

    @NonNull
    public final LinearLayout llGridView;

    @NonNull
    public final LinearLayout llListView;

    @NonNull
    public final LinearLayout llViewAs;

    @NonNull
    public final MaterialDivider materialDivider;

    @NonNull
    public final MaterialDivider materialDivider2;

    @NonNull
    public final RadioButton rbAscending;

    @NonNull
    public final RadioButton rbDate;

    @NonNull
    public final RadioButton rbDescending;

    @NonNull
    public final RadioButton rbName;

    @NonNull
    public final RadioButton rbSize;

    @NonNull
    public final RadioButton rbType;

    @NonNull
    public final RadioGroup rgOrder;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvGridView;

    @NonNull
    public final TextView tvListView;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvSortBy;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores
     * references and does no checking of its own.
     */
    private DialogAnimFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
                                    @NonNull ConstraintLayout clDialogFilter1,
                                    @NonNull ToggleButtonGroupTableLayout gridRadioGroup,
                                    @NonNull ImageView ivGridView, @NonNull ImageView ivListView,
                                    @NonNull LinearLayout llGridView, @NonNull LinearLayout llListView,
                                    @NonNull LinearLayout llViewAs, @NonNull MaterialDivider materialDivider,
                                    @NonNull MaterialDivider materialDivider2, @NonNull RadioButton rbAscending,
                                    @NonNull RadioButton rbDate, @NonNull RadioButton rbDescending,
                                    @NonNull RadioButton rbName, @NonNull RadioButton rbSize,
                                    @NonNull RadioButton rbType, @NonNull RadioGroup rgOrder,
                                    @NonNull TextView tvFilter, @NonNull TextView tvGridView,
                                    @NonNull TextView tvListView, @NonNull TextView tvOrder,
                                    @NonNull TextView tvSortBy) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.clDialogFilter1 = clDialogFilter1;
        this.gridRadioGroup = gridRadioGroup;
        this.ivGridView = ivGridView;
        this.ivListView = ivListView;
        this.llGridView = llGridView;
        this.llListView = llListView;
        this.llViewAs = llViewAs;
        this.materialDivider = materialDivider;
        this.materialDivider2 = materialDivider2;
        this.rbAscending = rbAscending;
        this.rbDate = rbDate;
        this.rbDescending = rbDescending;
        this.rbName = rbName;
        this.rbSize = rbSize;
        this.rbType = rbType;
        this.rgOrder = rgOrder;
        this.tvFilter = tvFilter;
        this.tvGridView = tvGridView;
        this.tvListView = tvListView;
        this.tvOrder = tvOrder;
        this.tvSortBy = tvSortBy;
    }

    /**
     * Returns the covariant ConstraintLayout type, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static DialogAnimFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only to resolve the root's layout params. The view is
     * attached here with addView when attachToParent is true, which therefore needs a non-null
     * parent.
     */
    @NonNull
    public static DialogAnimFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_anim_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree, not just one from inflate. Each lookup searches the views
     * beneath rootView, and the first null skips the constructor call and falls through to the
     * throw.
     */
    @NonNull
    public static DialogAnimFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if btnApply is found but both
            // gridRadioGroup and rbDate are absent, the block exits at gridRadioGroup and rbDate
            // is never checked.
            id = R.id.btnApply;
            TextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when every child id is present.
            ConstraintLayout clDialogFilter1 = (ConstraintLayout) rootView;

            // Each step sets id before its lookup, so when a break fires, id always names the view
            // that was being searched.
            id = R.id.gridRadioGroup;
            ToggleButtonGroupTableLayout gridRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (gridRadioGroup == null) {
                break missingId;
            }

            id = R.id.ivGridView;
            ImageView ivGridView = ViewBindings.findChildViewById(rootView, id);
            if (ivGridView == null) {
                break missingId;
            }

            id = R.id.ivListView;
            ImageView ivListView = ViewBindings.findChildViewById(rootView, id);
            if (ivListView == null) {
                break missingId;
            }

            id = R.id.llGridView;
            LinearLayout llGridView = ViewBindings.findChildViewById(rootView, id);
            if (llGridView == null) {
                break missingId;
            }

            id = R.id.llListView;
            LinearLayout llListView = ViewBindings.findChildViewById(rootView, id);
            if (llListView == null) {
                break missingId;
            }

            id = R.id.llViewAs;
            LinearLayout llViewAs = ViewBindings.findChildViewById(rootView, id);
            if (llViewAs == null) {
                break missingId;
            }

            id = R.id.materialDivider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            id = R.id.materialDivider2;
            MaterialDivider materialDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider2 == null) {
                break missingId;
            }

            id = R.id.rbAscending;
            RadioButton rbAscending = ViewBindings.findChildViewById(rootView, id);
            if (rbAscending == null) {
                break missingId;
            }

            id = R.id.rbDate;
            RadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
            if (rbDate == null) {
                break missingId;
            }

            id = R.id.rbDescending;
            RadioButton rbDescending = ViewBindings.findChildViewById(rootView, id);
            if (rbDescending == null) {
                break missingId;
            }

            id = R.id.rbName;
            RadioButton rbName = ViewBindings.findChildViewById(rootView, id);
            if (rbName == null) {
                break missingId;
            }

            id = R.id.rbSize;
            RadioButton rbSize = ViewBindings.findChildViewById(rootView, id);
            if (rbSize == null) {
                break missingId;
            }

            id = R.id.rbType;
            RadioButton rbType = ViewBindings.findChildViewById(rootView, id);
            if (rbType == null) {
                break missingId;
            }

            id = R.id.rgOrder;
            RadioGroup rgOrder = ViewBindings.findChildViewById(rootView, id);
            if (rgOrder == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tvGridView;
            TextView tvGridView = ViewBindings.findChildViewById(rootView, id);
            if (tvGridView == null) {
                break missingId;
            }

            id = R.id.tvListView;
            TextView tvListView = ViewBindings.findChildViewById(rootView, id);
            if (tvListView == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tvSortBy;
            TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
            if (tvSortBy == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The root is cast a
            // second time for rootView and so equals clDialogFilter1.
            return new DialogAnimFilterBinding((ConstraintLayout) rootView, btnApply, clDialogFilter1,
                    gridRadioGroup, ivGridView, ivListView, llGridView, llListView, llViewAs, materialDivider,
                    materialDivider2, rbAscending, rbDate, rbDescending, rbName, rbSize, rbType, rgOrder,
                    tvFilter, tvGridView, tvListView, tvOrder, tvSortBy);
        }
        // getResourceName yields the full package:type/entry name, so the example above reports
        // com.evvoria.scaner:id/gridRadioGroup.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException rather than a resource or inflation exception,
        // so a caller guarding against a mismatched layout has to catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
