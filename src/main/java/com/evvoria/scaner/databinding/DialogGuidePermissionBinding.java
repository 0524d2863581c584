/*
 * Binds the dialog_guide_permission layout, a ConstraintLayout root with one required child,
 * tvAllow. inflate builds the tree, and bind either returns a filled binding or throws a
 * NullPointerException naming the missing id.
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

import com.evvoria.scaner.R;

public final class DialogGuidePermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAllow;

    private DialogGuidePermissionBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView tvAllow) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent, so it needs a non-null parent; otherwise the
     * parent only supplies layout params.
     */
    @NonNull
    public static DialogGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_guide_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuidePermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Searches only the views beneath the root, so a tvAllow id placed on the root itself
            // would not be found.
            id = R.id.tvAllow;
            TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow == null) {
                break missingId;
            }

            // The root is cast after the lookup succeeds, so a root of another type throws
            // ClassCastException instead.
            return new DialogGuidePermissionBinding((ConstraintLayout) rootView, tvAllow);
        }
        // Yields com.evvoria.scaner:id/tvAllow, the only id that can be reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
