/*
 * Binds the forty required views of the activity_baraja_carta layout to typed fields: an ad view,
 * three buttons, thirty-two ImageViews whose ids run img_11, img_11_t through img_44, img_44_t,
 * two LinearLayouts, a HorizontalScrollView and a TableLayout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks the views up in one fixed order and only then
 * constructs the object around the root ConstraintLayout. The first view that cannot be found
 * aborts binding with an exception naming its id, so a caller never receives a partly filled
 * binding.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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

public final class ActivityBarajaCartaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in lookup order, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final AdView adView3;

  @NonNull
  public final Button btnChangeBc;

  @NonNull
  public final Button btnEcharBc;

  /**
   * Each two-digit image field, with both digits from 1 to 4, is paired with a T-suffixed field
   * bound from the same id with _t appended, giving sixteen pairs.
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
   * Typed as Button despite its img prefix. The view under img_btn_clean_bc must be a Button, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button imgBtnCleanBc;

  /**
   * Held as a HorizontalScrollView; the same type rule applies to the view under the linearLayout3
   * id.
   */
  @NonNull
  public final HorizontalScrollView linearLayout3;

  @NonNull
  public final LinearLayout llBaner;

  @NonNull
  public final LinearLayout llCartas2;

  @NonNull
  public final TableLayout tabla;

  private ActivityBarajaCartaBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView3,
      @NonNull Button btnChangeBc, @NonNull Button btnEcharBc, @NonNull ImageView img11,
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
      @NonNull ImageView img44T, @NonNull Button imgBtnCleanBc,
      @NonNull HorizontalScrollView linearLayout3, @NonNull LinearLayout llBaner,
      @NonNull LinearLayout llCartas2, @NonNull TableLayout tabla) {
    this.rootView = rootView;
    this.adView3 = adView3;
    this.btnChangeBc = btnChangeBc;
    this.btnEcharBc = btnEcharBc;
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
    this.imgBtnCleanBc = imgBtnCleanBc;
    this.linearLayout3 = linearLayout3;
    this.llBaner = llBaner;
    this.llCartas2 = llCartas2;
    this.tabla = tabla;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view to place in a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityBarajaCartaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarajaCartaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params can be generated for it. attachToRoot stays false because
    // inflate would otherwise return the parent rather than the layout root that bind needs. The
    // add happens separately below, and a null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_baraja_carta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarajaCartaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Lookups stop at the first null. If img_23_t is missing, the sixteen lookups from adView3 to
    // img_23 succeed and the seventeenth breaks out with id equal to R.id.img_23_t. Nothing after
    // it, such as tabla, is checked, so at most one missing id is reported.
    missingId: {
      id = R.id.adView3;
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.btn_change_bc;
      Button btnChangeBc = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBc == null) {
        break missingId;
      }

      id = R.id.btn_echar_bc;
      Button btnEcharBc = ViewBindings.findChildViewById(rootView, id);
      if (btnEcharBc == null) {
        break missingId;
      }

      // The image lookups go pair by pair, each plain id before its _t partner, from 11 to 14,
      // then 21 to 24 and on to 44; this order decides which id is reported when several are
      // absent.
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

      // After the thirty-two images come the clean button, the scroll view, both LinearLayouts and
      // the table, in that order.
      id = R.id.img_btn_clean_bc;
      Button imgBtnCleanBc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCleanBc == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      HorizontalScrollView linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_baner;
      LinearLayout llBaner = ViewBindings.findChildViewById(rootView, id);
      if (llBaner == null) {
        break missingId;
      }

      id = R.id.ll_cartas2;
      LinearLayout llCartas2 = ViewBindings.findChildViewById(rootView, id);
      if (llCartas2 == null) {
        break missingId;
      }

      id = R.id.tabla;
      // Last lookup; if only this one fails, every other required view was present.
      TableLayout tabla = ViewBindings.findChildViewById(rootView, id);
      if (tabla == null) {
        break missingId;
      }

      // Reached only when all forty views were found. The cast requires the root of
      // activity_baraja_carta to be a ConstraintLayout, else ClassCastException is thrown here.
      return new ActivityBarajaCartaBinding((ConstraintLayout) rootView, adView3, btnChangeBc,
          btnEcharBc, img11, img11T, img12, img12T, img13, img13T, img14, img14T, img21, img21T,
          img22, img22T, img23, img23T, img24, img24T, img31, img31T, img32, img32T, img33, img33T,
          img34, img34T, img41, img41T, img42, img42T, img43, img43T, img44, img44T, imgBtnCleanBc,
          linearLayout3, llBaner, llCartas2, tabla);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName converts it
    // to package:type/name form, such as com.mk.laloteria:id/img_23_t, so the exception names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
