/*
 * Gives typed access to the three identified views of the dialog_card layout, a button, an image
 * and a text view, under a LinearLayout root. inflate builds the layout from an inflater and
 * passes the root to bind. bind looks up each child in turn, throws naming the first one it cannot
 * find, and otherwise returns a binding whose fields are all non-null.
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

public final class DialogCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button tutoBtnCancel;

    @NonNull
    public final ImageView tutoImg;

    @NonNull
    public final TextView tutoTitulo;

    private DialogCardBinding(@NonNull LinearLayout rootView, @NonNull Button tutoBtnCancel,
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
    public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added
        // afterwards, so the method still returns this layout's root rather than parent. A null
        // parent with true throws from addView.
        View root = inflater.inflate(R.layout.dialog_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run tuto_btn_cancel, then tuto_img, then tuto_titulo, so if both the image and
        // the title are absent, the message names only tuto_img.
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

            return new DialogCardBinding((LinearLayout) rootView, tutoBtnCancel, tutoImg,
                    tutoTitulo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
