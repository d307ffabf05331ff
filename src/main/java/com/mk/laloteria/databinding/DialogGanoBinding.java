/*
 * Binds the dialog_gano layout, which has the same shape and ids as the dialog_card layout in
 * DialogCardBinding: a button, an image and a text view under a LinearLayout root. inflate creates
 * the views and passes the root to bind. bind resolves tuto_btn_cancel, tuto_img and tuto_titulo
 * in that order and throws with the first missing name, so a returned binding never holds a null
 * field.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.laloteria.R;

public final class DialogGanoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button tutoBtnCancel;

    @NonNull
    public final ImageView tutoImg;

    @NonNull
    public final TextView tutoTitulo;

    private DialogGanoBinding(@NonNull LinearLayout rootView, @NonNull Button tutoBtnCancel,
            @NonNull ImageView tutoImg, @NonNull TextView tutoTitulo) {
        this.rootView = rootView;
        this.tutoBtnCancel = tutoBtnCancel;
        this.tutoImg = tutoImg;
        this.tutoTitulo = tutoTitulo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGanoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGanoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as this layout's own view; the optional
        // attach below is the only place parent gains a child, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gano, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGanoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tuto_btn_cancel;
            Button tutoBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (tutoBtnCancel == null) {
                break missingId;
            }

            id = R.id.tuto_img;
            ImageView tutoImg = ViewBindings.findChildViewById(rootView, id);
            if (tutoImg == null) {
                break missingId;
            }

            id = R.id.tuto_titulo;
            TextView tutoTitulo = ViewBindings.findChildViewById(rootView, id);
            if (tutoTitulo == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed, so a root of
            // another ViewGroup type with the right children fails here with ClassCastException. A
            // root that is not a ViewGroup finds no children and fails at the first lookup
            // instead.
            return new DialogGanoBinding((LinearLayout) rootView, tutoBtnCancel, tutoImg,
                    tutoTitulo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
