/*
 * Wraps the view tree of the activity_carta layout in an object that holds a typed, non-null
 * reference to each of its 37 id-named views plus the ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each id up under the root in a fixed order. It either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * Once built, the object keeps no other state, and callers read the public final fields and
 * getRoot.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mk.laloteria.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was found in the tree.
 */
public final class ActivityCartaBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the root
 * to that type.
 */
@NonNull
private final ConstraintLayout rootView;
/**
 * Field names follow their ids with underscores dropped and the next letter capitalised, e.g.
 * img_11_t becomes img11T and btn_change becomes btnChange; adView2 keeps its id unchanged.
 */
@NonNull
public final AdView adView2;
@NonNull
public final Button btnChange;
/**
 * The 32 ImageView fields come in pairs, a plain one and a T-suffixed one, for each two-digit name
 * whose digits both run 1 to 4, from 11 to 44. bind looks them up in that same order: 11, 11T, 12,
 * 12T and so on.
 */
@NonNull
public final ImageView img11;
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
@NonNull
public final ImageView img44T;
/**
 * Typed Button despite its prefix; whatever view carries img_btn_clean must be a Button, or the
 * assignment in bind fails with ClassCastException.
 */
@NonNull
public final Button imgBtnClean;
@NonNull
public final LinearLayout llBaner;
@NonNull
public final TableLayout tableLayout;

/**
 * Only stores the references and does no lookup or null check of its own, relying on bind to pass
 * views it has already found.
 */
private ActivityCartaBinding(@NonNull ConstraintLayout rootView,
    @NonNull AdView adView2, @NonNull Button btnChange, @NonNull ImageView img11,
    @NonNull ImageView img11T, @NonNull ImageView img12, @NonNull ImageView img12T,
    @NonNull ImageView img13, @NonNull ImageView img13T, @NonNull ImageView img14,
    @NonNull ImageView img14T, @NonNull ImageView img21, @NonNull ImageView img21T,
    @NonNull ImageView img22, @NonNull ImageView img22T, @NonNull ImageView img23,
    @NonNull ImageView img23T, @NonNull ImageView img24, @NonNull ImageView img24T,
    @NonNull ImageView img31, @NonNull ImageView img31T, @NonNull ImageView img32,
    @NonNull ImageView img32T, @NonNull ImageView img33, @NonNull ImageView img33T,
    @NonNull ImageView img34, @NonNull ImageView img34T, @NonNull ImageView img41,
    @NonNull ImageView img41T, @NonNull ImageView img42, @NonNull ImageView img42T,
    @NonNull ImageView img43, @NonNull ImageView img43T, @NonNull ImageView img44,
    @NonNull ImageView img44T, @NonNull Button imgBtnClean, @NonNull LinearLayout llBaner,
    @NonNull TableLayout tableLayout) {
  this.rootView = rootView;
  this.adView2 = adView2;
  this.btnChange = btnChange;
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
  this.imgBtnClean = imgBtnClean;
  this.llBaner = llBaner;
  this.tableLayout = tableLayout;
}

/**
 * Returns exactly the view bind received, now typed as ConstraintLayout.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Passes a null parent and false, so the tree is not attached anywhere and no parent is available
 * to build layout params for the root.
 */
@NonNull
public static ActivityCartaBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCartaBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToRoot false, even when attaching, so the call returns the layout's
  // own root rather than the parent; a non-null parent still supplies layout params for it.
  View root = inflater.inflate(R.layout.activity_carta, parent, false);
  // Attachment is done by hand afterwards, so attachToParent true requires a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  // Any id missing from the layout makes this call throw, after the root may already have been
  // added to the parent above.
  return bind(root);
}

/**
 * Also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout containing all
 * 37 ids; otherwise it throws rather than returning a binding with gaps.
 */
@NonNull
public static ActivityCartaBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // id is written before each lookup, so after a null result and a break it still names that view.
  // E.g. if only img_23_t is absent, the 15 lookups before it succeed and id equals R.id.img_23_t
  // at the break. The views after it are never searched.
  missingId: {
    id = R.id.adView2;
    AdView adView2 = ViewBindings.findChildViewById(rootView, id);
    if (adView2 == null) {
      break missingId;
    }

    id = R.id.btn_change;
    Button btnChange = ViewBindings.findChildViewById(rootView, id);
    if (btnChange == null) {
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

    // The last three lookups come after the grid, in this order: the Button, the LinearLayout and
    // the TableLayout. A missing tableLayout is reported only if all 36 earlier ids were found.
    id = R.id.img_btn_clean;
    Button imgBtnClean = ViewBindings.findChildViewById(rootView, id);
    if (imgBtnClean == null) {
      break missingId;
    }

    id = R.id.ll_baner;
    LinearLayout llBaner = ViewBindings.findChildViewById(rootView, id);
    if (llBaner == null) {
      break missingId;
    }

    id = R.id.tableLayout;
    TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
    if (tableLayout == null) {
      break missingId;
    }

    // Reached only when all 37 lookups succeed. The ids are checked but the root's class is not,
    // so a root of another type fails this cast with ClassCastException.
    return new ActivityCartaBinding((ConstraintLayout) rootView, adView2, btnChange, img11, img11T,
        img12, img12T, img13, img13T, img14, img14T, img21, img21T, img22, img22T, img23, img23T,
        img24, img24T, img31, img31T, img32, img32T, img33, img33T, img34, img34T, img41, img41T,
        img42, img42T, img43, img43T, img44, img44T, imgBtnClean, llBaner, tableLayout);
  }
  // Turns the numeric id into its full resource name in package:type/entry form, so the message
  // ends in something like id/img_23_t instead of a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  // There is no fallback to null fields: whichever view is missing, bind ends here with this
  // exception.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
