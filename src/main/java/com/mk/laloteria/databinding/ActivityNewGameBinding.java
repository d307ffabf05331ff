/*
 * Holds typed references to the views with ids in the activity_new_game layout, so callers can
 * reach them without their own lookups. A caller either gives an inflater to inflate, which builds
 * the layout and passes its root to bind, or passes an existing root straight to bind. bind looks
 * up all 47 child views in a fixed order and throws with the resource name of the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so each
 * public field of a built instance is non-null. The root is kept privately and is returned by
 * getRoot.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mk.laloteria.R;

/**
 * Instances come only from bind because the constructor is private, so no caller can hold a
 * binding with an unresolved view.
 */
public final class ActivityNewGameBinding implements ViewBinding {
    /**
     * Root of the inflated layout, stored as ScrollView because bind casts to that type after the
     * child lookups succeed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Resolved from R.id.btnChangeCarta; like every public field here it is final and non-null
     * once the instance exists, so callers can attach listeners without null checks.
     */
    @NonNull
    public final Button btnChangeCarta;

    /**
     * Second lookup in bind, so if btnChangeCarta is also missing, the error names btnChangeCarta
     * rather than this view.
     */
    @NonNull
    public final Button btnEnviar;

    /**
     * Field names drop the underscores of their ids: img11 comes from R.id.img_11 and img11T from
     * R.id.img_11_t.
     */
    @NonNull
    public final ImageView img11;

    /**
     * Each T field is looked up right after its plain partner, so bind checks the sixteen pairs in
     * the order 11, 11_t, 12, 12_t and so on up to 44_t.
     */
    @NonNull
    public final ImageView img11T;

    @NonNull
    public final ImageView img12;

    @NonNull
    public final ImageView img12T;

    @NonNull
    public final ImageView img13;

    @NonNull
    public final ImageView img13T;

    @NonNull
    public final ImageView img14;

    @NonNull
    public final ImageView img14T;

    /**
     * The second digit wraps from 4 back to 1 as the first digit rises, so img14T is followed by
     * img21 in the fields, the constructor arguments and the lookups alike.
     */
    @NonNull
    public final ImageView img21;

    @NonNull
    public final ImageView img21T;

    @NonNull
    public final ImageView img22;

    @NonNull
    public final ImageView img22T;

    @NonNull
    public final ImageView img23;

    @NonNull
    public final ImageView img23T;

    @NonNull
    public final ImageView img24;

    @NonNull
    public final ImageView img24T;

    @NonNull
    public final ImageView img31;

    @NonNull
    public final ImageView img31T;

    @NonNull
    public final ImageView img32;

    @NonNull
    public final ImageView img32T;

    @NonNull
    public final ImageView img33;

    @NonNull
    public final ImageView img33T;

    @NonNull
    public final ImageView img34;

    @NonNull
    public final ImageView img34T;

    @NonNull
    public final ImageView img41;

    @NonNull
    public final ImageView img41T;

    @NonNull
    public final ImageView img42;

    @NonNull
    public final ImageView img42T;

    @NonNull
    public final ImageView img43;

    @NonNull
    public final ImageView img43T;

    @NonNull
    public final ImageView img44;

    /**
     * Last of the image pairs. The constructor argument list must keep this exact order, because
     * all 32 image parameters share the ImageView type and a swap would still compile but bind the
     * wrong view.
     */
    @NonNull
    public final ImageView img44T;

    /**
     * Typed as RadioButton so callers can read isChecked directly; each radio button is found by
     * its own id, independent of whichever group holds it.
     */
    @NonNull
    public final RadioButton rbApuesta;

    @NonNull
    public final RadioButton rbNoApuesta;

    @NonNull
    public final RadioButton rbNoPublico;

    @NonNull
    public final RadioButton rbPublico;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RadioGroup rg2;

    /**
     * findChildViewById searches the subtrees of the root's children but not the root itself, so
     * views nested inside this table resolve no matter how deep they sit.
     */
    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    public final TextView texPublic;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Because bind's generic lookup takes its type from this declaration, a plain EditText under
     * this id would throw ClassCastException at the assignment rather than be reported as missing.
     */
    @NonNull
    public final TextInputEditText tietApuestaLibre;

    @NonNull
    public final TextInputLayout tilApuesta;

    /**
     * Resolved last in bind, so this lookup runs only when all 46 earlier lookups have succeeded.
     */
    @NonNull
    public final TextView tvTitlet;

    /**
     * Called only from bind. It stores each reference as given and does no checks of its own,
     * relying on bind having rejected nulls first.
     */
    private ActivityNewGameBinding(@NonNull ScrollView rootView, @NonNull Button btnChangeCarta,
            @NonNull Button btnEnviar, @NonNull ImageView img11, @NonNull ImageView img11T,
            @NonNull ImageView img12, @NonNull ImageView img12T, @NonNull ImageView img13,
            @NonNull ImageView img13T, @NonNull ImageView img14, @NonNull ImageView img14T,
            @NonNull ImageView img21, @NonNull ImageView img21T, @NonNull ImageView img22,
            @NonNull ImageView img22T, @NonNull ImageView img23, @NonNull ImageView img23T,
            @NonNull ImageView img24, @NonNull ImageView img24T, @NonNull ImageView img31,
            @NonNull ImageView img31T, @NonNull ImageView img32, @NonNull ImageView img32T,
            @NonNull ImageView img33, @NonNull ImageView img33T, @NonNull ImageView img34,
            @NonNull ImageView img34T, @NonNull ImageView img41, @NonNull ImageView img41T,
            @NonNull ImageView img42, @NonNull ImageView img42T, @NonNull ImageView img43,
            @NonNull ImageView img43T, @NonNull ImageView img44, @NonNull ImageView img44T,
            @NonNull RadioButton rbApuesta, @NonNull RadioButton rbNoApuesta,
            @NonNull RadioButton rbNoPublico, @NonNull RadioButton rbPublico,
            @NonNull RadioGroup rg, @NonNull RadioGroup rg2, @NonNull TableLayout tableLayout,
            @NonNull TextView texPublic, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextInputEditText tietApuestaLibre, @NonNull TextInputLayout tilApuesta,
            @NonNull TextView tvTitlet) {
        this.rootView = rootView;
        this.btnChangeCarta = btnChangeCarta;
        this.btnEnviar = btnEnviar;
        this.img11 = img11;
        this.img11T = img11T;
        this.img12 = img12;
        this.img12T = img12T;
        this.img13 = img13;
        this.img13T = img13T;
        this.img14 = img14;
        this.img14T = img14T;
        this.img21 = img21;
        this.img21T = img21T;
        this.img22 = img22;
        this.img22T = img22T;
        this.img23 = img23;
        this.img23T = img23T;
        this.img24 = img24;
        this.img24T = img24T;
        this.img31 = img31;
        this.img31T = img31T;
        this.img32 = img32;
        this.img32T = img32T;
        this.img33 = img33;
        this.img33T = img33T;
        this.img34 = img34;
        this.img34T = img34T;
        this.img41 = img41;
        this.img41T = img41T;
        this.img42 = img42;
        this.img42T = img42T;
        this.img43 = img43;
        this.img43T = img43T;
        this.img44 = img44;
        this.img44T = img44T;
        this.rbApuesta = rbApuesta;
        this.rbNoApuesta = rbNoApuesta;
        this.rbNoPublico = rbNoPublico;
        this.rbPublico = rbPublico;
        this.rg = rg;
        this.rg2 = rg2;
        this.tableLayout = tableLayout;
        this.texPublic = texPublic;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tietApuestaLibre = tietApuestaLibre;
        this.tilApuesta = tilApuesta;
        this.tvTitlet = tvTitlet;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers get the exact root type
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater ignores the layout parameters declared on the layout's root
     * and attaches nothing.
     */
    @NonNull
    public static ActivityNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static ActivityNewGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Passing parent still lets the inflater build layout
        // parameters for that parent type, and attaching separately keeps root as the inflated
        // view instead of the parent the inflater would otherwise return.
        View root = inflater.inflate(R.layout.activity_new_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are split, so a view created elsewhere can go straight to bind and
        // both paths share the same checks.
        return bind(root);
    }

    /**
     * Example: if the layout lacked img_23_t, the lookups from btnChangeCarta through img_23
     * succeed, id holds R.id.img_23_t at the break, and the thrown message ends with that view's
     * resource name. A root that is not a ViewGroup has no children to search, so it fails at the
     * first lookup, btnChangeCarta.
     */
    @NonNull
    public static ActivityNewGameBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before searching, so at any break id names the view that was absent;
        // the return at the end of the block is the only exit that skips the throw.
        missingId: {
            id = R.id.btnChangeCarta;
            Button btnChangeCarta = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCarta == null) {
                break missingId;
            }

            id = R.id.btnEnviar;
            Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
            if (btnEnviar == null) {
                break missingId;
            }

            id = R.id.img_11;
            ImageView img11 = ViewBindings.findChildViewById(rootView, id);
            if (img11 == null) {
                break missingId;
            }

            id = R.id.img_11_t;
            ImageView img11T = ViewBindings.findChildViewById(rootView, id);
            if (img11T == null) {
                break missingId;
            }

            id = R.id.img_12;
            ImageView img12 = ViewBindings.findChildViewById(rootView, id);
            if (img12 == null) {
                break missingId;
            }

            id = R.id.img_12_t;
            ImageView img12T = ViewBindings.findChildViewById(rootView, id);
            if (img12T == null) {
                break missingId;
            }

            id = R.id.img_13;
            ImageView img13 = ViewBindings.findChildViewById(rootView, id);
            if (img13 == null) {
                break missingId;
            }

            id = R.id.img_13_t;
            ImageView img13T = ViewBindings.findChildViewById(rootView, id);
            if (img13T == null) {
                break missingId;
            }

            id = R.id.img_14;
            ImageView img14 = ViewBindings.findChildViewById(rootView, id);
            if (img14 == null) {
                break missingId;
            }

            id = R.id.img_14_t;
            ImageView img14T = ViewBindings.findChildViewById(rootView, id);
            if (img14T == null) {
                break missingId;
            }

            id = R.id.img_21;
            ImageView img21 = ViewBindings.findChildViewById(rootView, id);
            if (img21 == null) {
                break missingId;
            }

            id = R.id.img_21_t;
            ImageView img21T = ViewBindings.findChildViewById(rootView, id);
            if (img21T == null) {
                break missingId;
            }

            id = R.id.img_22;
            ImageView img22 = ViewBindings.findChildViewById(rootView, id);
            if (img22 == null) {
                break missingId;
            }

            id = R.id.img_22_t;
            ImageView img22T = ViewBindings.findChildViewById(rootView, id);
            if (img22T == null) {
                break missingId;
            }

            id = R.id.img_23;
            ImageView img23 = ViewBindings.findChildViewById(rootView, id);
            if (img23 == null) {
                break missingId;
            }

            id = R.id.img_23_t;
            ImageView img23T = ViewBindings.findChildViewById(rootView, id);
            if (img23T == null) {
                break missingId;
            }

            id = R.id.img_24;
            ImageView img24 = ViewBindings.findChildViewById(rootView, id);
            if (img24 == null) {
                break missingId;
            }

            id = R.id.img_24_t;
            ImageView img24T = ViewBindings.findChildViewById(rootView, id);
            if (img24T == null) {
                break missingId;
            }

            id = R.id.img_31;
            ImageView img31 = ViewBindings.findChildViewById(rootView, id);
            if (img31 == null) {
                break missingId;
            }

            id = R.id.img_31_t;
            ImageView img31T = ViewBindings.findChildViewById(rootView, id);
            if (img31T == null) {
                break missingId;
            }

            id = R.id.img_32;
            ImageView img32 = ViewBindings.findChildViewById(rootView, id);
            if (img32 == null) {
                break missingId;
            }

            id = R.id.img_32_t;
            ImageView img32T = ViewBindings.findChildViewById(rootView, id);
            if (img32T == null) {
                break missingId;
            }

            id = R.id.img_33;
            ImageView img33 = ViewBindings.findChildViewById(rootView, id);
            if (img33 == null) {
                break missingId;
            }

            id = R.id.img_33_t;
            ImageView img33T = ViewBindings.findChildViewById(rootView, id);
            if (img33T == null) {
                break missingId;
            }

            id = R.id.img_34;
            ImageView img34 = ViewBindings.findChildViewById(rootView, id);
            if (img34 == null) {
                break missingId;
            }

            id = R.id.img_34_t;
            ImageView img34T = ViewBindings.findChildViewById(rootView, id);
            if (img34T == null) {
                break missingId;
            }

            id = R.id.img_41;
            ImageView img41 = ViewBindings.findChildViewById(rootView, id);
            if (img41 == null) {
                break missingId;
            }

            id = R.id.img_41_t;
            ImageView img41T = ViewBindings.findChildViewById(rootView, id);
            if (img41T == null) {
                break missingId;
            }

            id = R.id.img_42;
            ImageView img42 = ViewBindings.findChildViewById(rootView, id);
            if (img42 == null) {
                break missingId;
            }

            id = R.id.img_42_t;
            ImageView img42T = ViewBindings.findChildViewById(rootView, id);
            if (img42T == null) {
                break missingId;
            }

            id = R.id.img_43;
            ImageView img43 = ViewBindings.findChildViewById(rootView, id);
            if (img43 == null) {
                break missingId;
            }

            id = R.id.img_43_t;
            ImageView img43T = ViewBindings.findChildViewById(rootView, id);
            if (img43T == null) {
                break missingId;
            }

            id = R.id.img_44;
            ImageView img44 = ViewBindings.findChildViewById(rootView, id);
            if (img44 == null) {
                break missingId;
            }

            id = R.id.img_44_t;
            ImageView img44T = ViewBindings.findChildViewById(rootView, id);
            if (img44T == null) {
                break missingId;
            }

            // Radio buttons are looked up from the root, not through rg or rg2, so moving a button
            // between groups in the layout needs no change here.
            id = R.id.rbApuesta;
            RadioButton rbApuesta = ViewBindings.findChildViewById(rootView, id);
            if (rbApuesta == null) {
                break missingId;
            }

            id = R.id.rbNoApuesta;
            RadioButton rbNoApuesta = ViewBindings.findChildViewById(rootView, id);
            if (rbNoApuesta == null) {
                break missingId;
            }

            id = R.id.rbNoPublico;
            RadioButton rbNoPublico = ViewBindings.findChildViewById(rootView, id);
            if (rbNoPublico == null) {
                break missingId;
            }

            id = R.id.rbPublico;
            RadioButton rbPublico = ViewBindings.findChildViewById(rootView, id);
            if (rbPublico == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rg2;
            RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
            if (rg2 == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.texPublic;
            TextView texPublic = ViewBindings.findChildViewById(rootView, id);
            if (texPublic == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tietApuestaLibre;
            TextInputEditText tietApuestaLibre = ViewBindings.findChildViewById(rootView, id);
            if (tietApuestaLibre == null) {
                break missingId;
            }

            id = R.id.tilApuesta;
            TextInputLayout tilApuesta = ViewBindings.findChildViewById(rootView, id);
            if (tilApuesta == null) {
                break missingId;
            }

            id = R.id.tvTitlet;
            TextView tvTitlet = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlet == null) {
                break missingId;
            }

            // Reached only with all 47 references non-null. The ScrollView cast comes last, so a
            // root of another ViewGroup type whose children are all present fails here with
            // ClassCastException.
            return new ActivityNewGameBinding((ScrollView) rootView, btnChangeCarta, btnEnviar,
                    img11, img11T, img12, img12T, img13, img13T, img14, img14T, img21, img21T,
                    img22, img22T, img23, img23T, img24, img24T, img31, img31T, img32, img32T,
                    img33, img33T, img34, img34T, img41, img41T, img42, img42T, img43, img43T,
                    img44, img44T, rbApuesta, rbNoApuesta, rbNoPublico, rbPublico, rg, rg2,
                    tableLayout, texPublic, textView3, textView4, tietApuestaLibre, tilApuesta,
                    tvTitlet);
        }
        // Converts the numeric id into a readable name; id only ever holds one of the R.id
        // constants assigned above, so there is always a name to find.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never hands back a partial binding, and
        // callers learn only of the first missing view, not a full list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
