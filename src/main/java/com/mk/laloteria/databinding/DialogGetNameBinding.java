/*
 * Binds the dialog_get_name layout: a TextInputEditText, a button and a text view under a
 * LinearLayout root. The inflate overloads build the views and pass the root to bind. bind
 * resolves each child by id, throws naming the first one missing, and otherwise returns a binding
 * with all fields non-null.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mk.laloteria.R;

public final class DialogGetNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Material TextInputEditText, so a plain EditText under this id would make bind
     * throw ClassCastException rather than report a missing view.
     */
    @NonNull
    public final TextInputEditText tiedName;

    @NonNull
    public final Button tutoBtnCancel;

    @NonNull
    public final TextView tutoTitulo;

    private DialogGetNameBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText tiedName, @NonNull Button tutoBtnCancel,
            @NonNull TextView tutoTitulo) {
        this.rootView = rootView;
        this.tiedName = tiedName;
        this.tutoBtnCancel = tutoBtnCancel;
        this.tutoTitulo = tutoTitulo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the attach happens below only when asked, so the returned
        // binding always wraps this layout's root even when a parent is given.
        View root = inflater.inflate(R.layout.dialog_get_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetNameBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // tiedName is looked up first, so a layout missing both it and the button reports
            // tiedName.
            id = R.id.tiedName;
            TextInputEditText tiedName = ViewBindings.findChildViewById(rootView, id);
            if (tiedName == null) {
                break missingId;
            }

            id = R.id.tuto_btn_cancel;
            Button tutoBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (tutoBtnCancel == null) {
                break missingId;
            }

            id = R.id.tuto_titulo;
            TextView tutoTitulo = ViewBindings.findChildViewById(rootView, id);
            if (tutoTitulo == null) {
                break missingId;
            }

            return new DialogGetNameBinding((LinearLayout) rootView, tiedName, tutoBtnCancel,
                    tutoTitulo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
