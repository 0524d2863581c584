/*
 * Binds R.layout.dialog_guide_permission_center, whose ConstraintLayout root has one required
 * child, tvAllow. bind either returns a binding holding both or throws a NullPointerException
 * naming that id.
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

public final class DialogGuidePermissionCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child reference kept; it must be a TextView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView tvAllow;

    private DialogGuidePermissionCenterBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogGuidePermissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params without attaching, then calls addView itself when
     * attachToParent is true, so that case requires a non-null parent.
     */
    @NonNull
    public static DialogGuidePermissionCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_guide_permission_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuidePermissionCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Looked up among the root's descendants only, never the root itself.
            id = R.id.tvAllow;
            TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow == null) {
                break missingId;
            }

            // Casting after the lookup means a root that is not a ConstraintLayout fails with
            // ClassCastException, not the missing-view error.
            return new DialogGuidePermissionCenterBinding((ConstraintLayout) rootView, tvAllow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
