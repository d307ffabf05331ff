/*
 * Wraps the root of the activity_save_user layout, which exposes no child views, so a binding
 * carries only its root. inflate builds the layout and passes it to bind, which checks for null
 * and casts the root to ConstraintLayout.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mk.laloteria.R;

public final class ActivitySaveUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySaveUserBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaveUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_save_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaveUserBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this explicit check is the only way bind rejects
        // a null root; a non-null view of another type fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivitySaveUserBinding((ConstraintLayout) rootView);
    }
}
