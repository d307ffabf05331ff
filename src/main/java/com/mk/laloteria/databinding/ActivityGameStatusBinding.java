/*
 * Binds the views of the activity_game_status layout to typed fields so callers can reach them
 * without looking each one up. inflate builds the view tree from that layout, may add it to a
 * parent, and then hands it to bind. bind looks up each of the 52 child views by resource id. It
 * either builds the binding or throws, naming the first id it could not find. Every public field
 * is final and set once in the private constructor, so a binding object either holds all of its
 * views or is never created.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mk.laloteria.R;

public final class ActivityGameStatusBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ScrollView before constructing, and
   * getRoot returns this reference unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised.
   * This id already starts with a capital, so the field keeps it as TvReto.
   */
  @NonNull
  public final TextView TvReto;

  /**
   * The AdView is found like any other child. Nothing in this class loads it or configures it; the
   * class only holds the reference.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnChangeCarta2;

  @NonNull
  public final CardView cardBaraja;

  @NonNull
  public final HorizontalScrollView horizontalScrollView3;

  /**
   * There are sixteen ImageView fields named img plus two digits, each digit from 1 to 4, and
   * sixteen more with a T suffix. They come from the ids img_NN and img_NN_t, so img23T is the
   * view with id img_23_t.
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

  @NonNull
  public final ImageView imgTurno;

  @NonNull
  public final LinearLayout llBaraja;

  @NonNull
  public final LinearLayout llbanner;

  @NonNull
  public final LinearLayout llcartas;

  @NonNull
  public final LinearLayout lljugadores;

  @NonNull
  public final LinearLayout llotro;

  @NonNull
  public final LinearLayout llyo;

  @NonNull
  public final Switch swSound;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTurno;

  @NonNull
  public final TextView tvnameotro;

  @NonNull
  public final TextView tvnameyo;

  @NonNull
  public final TextView tvotro;

  @NonNull
  public final TextView tvyo;

  private ActivityGameStatusBinding(@NonNull ScrollView rootView, @NonNull TextView TvReto,
      @NonNull AdView adView, @NonNull Button btnChangeCarta2, @NonNull CardView cardBaraja,
      @NonNull HorizontalScrollView horizontalScrollView3, @NonNull ImageView img11,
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
      @NonNull ImageView img44T, @NonNull ImageView imgTurno, @NonNull LinearLayout llBaraja,
      @NonNull LinearLayout llbanner, @NonNull LinearLayout llcartas,
      @NonNull LinearLayout lljugadores, @NonNull LinearLayout llotro, @NonNull LinearLayout llyo,
      @NonNull Switch swSound, @NonNull TableLayout tableLayout2, @NonNull TextView textView2,
      @NonNull TextView tvTurno, @NonNull TextView tvnameotro, @NonNull TextView tvnameyo,
      @NonNull TextView tvotro, @NonNull TextView tvyo) {
    // Only stores references; no view is read or changed here, so building the binding has no
    // effect on the layout itself.
    this.rootView = rootView;
    this.TvReto = TvReto;
    this.adView = adView;
    this.btnChangeCarta2 = btnChangeCarta2;
    this.cardBaraja = cardBaraja;
    this.horizontalScrollView3 = horizontalScrollView3;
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
    this.imgTurno = imgTurno;
    this.llBaraja = llBaraja;
    this.llbanner = llbanner;
    this.llcartas = llcartas;
    this.lljugadores = lljugadores;
    this.llotro = llotro;
    this.llyo = llyo;
    this.swSound = swSound;
    this.tableLayout2 = tableLayout2;
    this.textView2 = textView2;
    this.tvTurno = tvTurno;
    this.tvnameotro = tvnameotro;
    this.tvnameyo = tvnameyo;
    this.tvotro = tvotro;
    this.tvyo = tvyo;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, which Java's covariant returns allow, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the layout_ attributes on the
   * layout's root are not turned into layout parameters, so whoever adds the root somewhere must
   * supply them.
   */
  @NonNull
  public static ActivityGameStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If it is true with a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityGameStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the parent only supplies
    // layout parameters. With true, LayoutInflater would return the parent instead of the layout's
    // top view, and bind's cast to ScrollView would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_game_status, parent, false);
    // Attaching is done by hand after inflation, and addView without an index appends the root as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is absent, bind throws here. By then the root may already have been
    // added to parent, so a failed call can leave that parent changed.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. rootView must be a ScrollView with every required id among its
   * descendants; otherwise this throws ClassCastException or NullPointerException and returns
   * nothing.
   */
  @NonNull
  public static ActivityGameStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A break out of this labelled block therefore
    // skips the return and leaves id holding the id that failed. Control can only reach the lines
    // after the block through such a break, because the block ends in a return.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If several views are absent, only
      // the earliest one in this sequence is reported.
      id = R.id.TvReto;
      TextView TvReto = ViewBindings.findChildViewById(rootView, id);
      if (TvReto == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnChangeCarta2;
      Button btnChangeCarta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCarta2 == null) {
        break missingId;
      }

      id = R.id.cardBaraja;
      CardView cardBaraja = ViewBindings.findChildViewById(rootView, id);
      if (cardBaraja == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView3;
      HorizontalScrollView horizontalScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView3 == null) {
        break missingId;
      }

      // Ids with underscores map to fields without them, so img_11 fills img11 and img_11_t fills
      // img11T. Each _t id is checked right after its plain partner.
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

      // From here on, the ids match the field names exactly, apart from the type-specific prefixes
      // already present in the layout ids.
      id = R.id.imgTurno;
      ImageView imgTurno = ViewBindings.findChildViewById(rootView, id);
      if (imgTurno == null) {
        break missingId;
      }

      id = R.id.llBaraja;
      LinearLayout llBaraja = ViewBindings.findChildViewById(rootView, id);
      if (llBaraja == null) {
        break missingId;
      }

      id = R.id.llbanner;
      LinearLayout llbanner = ViewBindings.findChildViewById(rootView, id);
      if (llbanner == null) {
        break missingId;
      }

      id = R.id.llcartas;
      LinearLayout llcartas = ViewBindings.findChildViewById(rootView, id);
      if (llcartas == null) {
        break missingId;
      }

      id = R.id.lljugadores;
      LinearLayout lljugadores = ViewBindings.findChildViewById(rootView, id);
      if (lljugadores == null) {
        break missingId;
      }

      id = R.id.llotro;
      LinearLayout llotro = ViewBindings.findChildViewById(rootView, id);
      if (llotro == null) {
        break missingId;
      }

      id = R.id.llyo;
      LinearLayout llyo = ViewBindings.findChildViewById(rootView, id);
      if (llyo == null) {
        break missingId;
      }

      id = R.id.swSound;
      Switch swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTurno;
      TextView tvTurno = ViewBindings.findChildViewById(rootView, id);
      if (tvTurno == null) {
        break missingId;
      }

      id = R.id.tvnameotro;
      TextView tvnameotro = ViewBindings.findChildViewById(rootView, id);
      if (tvnameotro == null) {
        break missingId;
      }

      id = R.id.tvnameyo;
      TextView tvnameyo = ViewBindings.findChildViewById(rootView, id);
      if (tvnameyo == null) {
        break missingId;
      }

      id = R.id.tvotro;
      TextView tvotro = ViewBindings.findChildViewById(rootView, id);
      if (tvotro == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 52 views were found, and only the
      // root's type remains to be checked.
      id = R.id.tvyo;
      TextView tvyo = ViewBindings.findChildViewById(rootView, id);
      if (tvyo == null) {
        break missingId;
      }

      // The cast is checked only at run time. If rootView is not a ScrollView, this throws
      // ClassCastException even though every id was found.
      return new ActivityGameStatusBinding((ScrollView) rootView, TvReto, adView, btnChangeCarta2,
          cardBaraja, horizontalScrollView3, img11, img11T, img12, img12T, img13, img13T, img14,
          img14T, img21, img21T, img22, img22T, img23, img23T, img24, img24T, img31, img31T, img32,
          img32T, img33, img33T, img34, img34T, img41, img41T, img42, img42T, img43, img43T, img44,
          img44T, imgTurno, llBaraja, llbanner, llcartas, lljugadores, llotro, llyo, swSound,
          tableLayout2, textView2, tvTurno, tvnameotro, tvnameyo, tvotro, tvyo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, ending in id/img_22_t when img_22_t is the first absent view, so
    // the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that wants to handle a layout
    // mismatch here must catch that type. No binding object exists in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
