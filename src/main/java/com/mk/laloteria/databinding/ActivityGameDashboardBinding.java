/*
 * Binds the activity_game_dashboard layout to 13 typed view fields under a ConstraintLayout root:
 * an AdView, a Button, four LinearLayouts, three HorizontalScrollViews and four TextViews.
 * Inflating always ends in bind, which fetches the ids in field order. It returns a complete
 * binding or throws with the name of the first id it did not find, and it never returns a partly
 * filled binding.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mk.laloteria.R;

public final class ActivityGameDashboardBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final AdView adView;
@NonNull
public final Button button;
/**
 * Spelled exactly as its id R.id.conttentBanner. In this layout every field name equals its id
 * unchanged.
 */
@NonNull
public final LinearLayout conttentBanner;
@NonNull
public final LinearLayout gameActuals;
@NonNull
public final LinearLayout gameOlds;
@NonNull
public final LinearLayout gamePublics;
/**
 * Three scroll views share a type but are separate lookups, so each of horizontalScrollView,
 * horizontalScrollView2 and horizontalScrollView3 must exist in the tree.
 */
@NonNull
public final HorizontalScrollView horizontalScrollView;
@NonNull
public final HorizontalScrollView horizontalScrollView2;
@NonNull
public final HorizontalScrollView horizontalScrollView3;
@NonNull
public final TextView tvTitleActivos;
@NonNull
public final TextView tvTitleOld;
@NonNull
public final TextView tvTitlePublic;
@NonNull
public final TextView tvTitlet;

/**
 * Argument order must match the call in bind, which passes same-typed views side by side. Swapping
 * two LinearLayout or TextView arguments would still compile but bind the wrong views to the
 * fields.
 */
private ActivityGameDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
    @NonNull Button button, @NonNull LinearLayout conttentBanner,
    @NonNull LinearLayout gameActuals, @NonNull LinearLayout gameOlds,
    @NonNull LinearLayout gamePublics, @NonNull HorizontalScrollView horizontalScrollView,
    @NonNull HorizontalScrollView horizontalScrollView2,
    @NonNull HorizontalScrollView horizontalScrollView3, @NonNull TextView tvTitleActivos,
    @NonNull TextView tvTitleOld, @NonNull TextView tvTitlePublic, @NonNull TextView tvTitlet) {
  this.rootView = rootView;
  this.adView = adView;
  this.button = button;
  this.conttentBanner = conttentBanner;
  this.gameActuals = gameActuals;
  this.gameOlds = gameOlds;
  this.gamePublics = gamePublics;
  this.horizontalScrollView = horizontalScrollView;
  this.horizontalScrollView2 = horizontalScrollView2;
  this.horizontalScrollView3 = horizontalScrollView3;
  this.tvTitleActivos = tvTitleActivos;
  this.tvTitleOld = tvTitleOld;
  this.tvTitlePublic = tvTitlePublic;
  this.tvTitlet = tvTitlet;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityGameDashboardBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityGameDashboardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false, so the returned View is the layout's root, which bind then casts to
  // ConstraintLayout.
  View root = inflater.inflate(R.layout.activity_game_dashboard, parent, false);
  if (attachToParent) {
    // The root joins the parent before bind checks any id, so if bind throws, the view stays in
    // the parent.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityGameDashboardBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // Each step stores the id before searching. E.g. a tree lacking only tvTitlePublic passes the
  // first 11 lookups and leaves id at R.id.tvTitlePublic, and tvTitlet is never searched.
  missingId: {
    id = R.id.adView;
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      break missingId;
    }

    id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }

    id = R.id.conttentBanner;
    LinearLayout conttentBanner = ViewBindings.findChildViewById(rootView, id);
    if (conttentBanner == null) {
      break missingId;
    }

    id = R.id.gameActuals;
    LinearLayout gameActuals = ViewBindings.findChildViewById(rootView, id);
    if (gameActuals == null) {
      break missingId;
    }

    id = R.id.gameOlds;
    LinearLayout gameOlds = ViewBindings.findChildViewById(rootView, id);
    if (gameOlds == null) {
      break missingId;
    }

    id = R.id.gamePublics;
    LinearLayout gamePublics = ViewBindings.findChildViewById(rootView, id);
    if (gamePublics == null) {
      break missingId;
    }

    id = R.id.horizontalScrollView;
    HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
    if (horizontalScrollView == null) {
      break missingId;
    }

    id = R.id.horizontalScrollView2;
    HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
    if (horizontalScrollView2 == null) {
      break missingId;
    }

    id = R.id.horizontalScrollView3;
    HorizontalScrollView horizontalScrollView3 = ViewBindings.findChildViewById(rootView, id);
    if (horizontalScrollView3 == null) {
      break missingId;
    }

    id = R.id.tvTitleActivos;
    TextView tvTitleActivos = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleActivos == null) {
      break missingId;
    }

    id = R.id.tvTitleOld;
    TextView tvTitleOld = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleOld == null) {
      break missingId;
    }

    id = R.id.tvTitlePublic;
    TextView tvTitlePublic = ViewBindings.findChildViewById(rootView, id);
    if (tvTitlePublic == null) {
      break missingId;
    }

    id = R.id.tvTitlet;
    TextView tvTitlet = ViewBindings.findChildViewById(rootView, id);
    if (tvTitlet == null) {
      break missingId;
    }

    // Reached only after all 13 lookups succeed. Nothing checks the root's class before this
    // point, so a root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityGameDashboardBinding((ConstraintLayout) rootView, adView, button,
        conttentBanner, gameActuals, gameOlds, gamePublics, horizontalScrollView,
        horizontalScrollView2, horizontalScrollView3, tvTitleActivos, tvTitleOld, tvTitlePublic,
        tvTitlet);
  }
  // Resolves the stored id to its full resource name so the exception message names the missing
  // view rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
