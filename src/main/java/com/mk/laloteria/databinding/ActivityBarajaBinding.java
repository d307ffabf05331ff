/*
 * Binds the views of the activity_baraja layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up six required descendants in a fixed
 * order and wraps them with the root ConstraintLayout, and it also accepts a tree inflated
 * elsewhere. A missing view makes binding throw rather than return a partly filled object.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mk.laloteria.R;

public final class ActivityBarajaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HorizontalScrollView linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCartas;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBarajaBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button btnStart, @NonNull ImageView imageView,
      @NonNull HorizontalScrollView linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llCartas) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnStart = btnStart;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llCartas = llCartas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarajaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container's layout params; the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarajaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attaching is left
    // to the next step. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_baraja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarajaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Only the first missing view is reported. If btn_start is absent, the adView lookup succeeds,
    // id stays R.id.btn_start, and the four later lookups never run.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      HorizontalScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_cartas;
      LinearLayout llCartas = ViewBindings.findChildViewById(rootView, id);
      if (llCartas == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBarajaBinding((ConstraintLayout) rootView, adView, btnStart, imageView,
          linearLayout, linearLayout2, llCartas);
    }
    // getResourceName turns the numeric id into a readable package:id/name form, so the message
    // names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
