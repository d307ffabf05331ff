/*
 * Binds the seven child views of the activity_menu layout, six Buttons and one TextView, to final
 * fields under a ScrollView root. inflate builds the tree and passes it to bind. bind looks up
 * each id in turn and either constructs the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.laloteria.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBaraja;

  @NonNull
  public final Button btnCarta;

  @NonNull
  public final Button btnCartaBaraja;

  @NonNull
  public final Button btnConfig;

  @NonNull
  public final Button btnOnline;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView tvMenu;

  /**
   * Private; only bind calls it, and only after all seven lookups succeeded, so no field is ever
   * null.
   */
  private ActivityMenuBinding(@NonNull ScrollView rootView, @NonNull Button btnBaraja,
      @NonNull Button btnCarta, @NonNull Button btnCartaBaraja, @NonNull Button btnConfig,
      @NonNull Button btnOnline, @NonNull Button shareBtn, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.btnBaraja = btnBaraja;
    this.btnCarta = btnCarta;
    this.btnCartaBaraja = btnCartaBaraja;
    this.btnConfig = btnConfig;
    this.btnOnline = btnOnline;
    this.shareBtn = shareBtn;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ScrollView rather than parent.
    // Attaching happens separately just below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the failed lookup's id and jumps past the return to the throw.
    missingId: {
      // Field names drop underscores and capitalise the next letter, so btn_Baraja becomes
      // btnBaraja and btn_carta_baraja becomes btnCartaBaraja.
      id = R.id.btn_Baraja;
      Button btnBaraja = ViewBindings.findChildViewById(rootView, id);
      if (btnBaraja == null) {
        break missingId;
      }

      id = R.id.btn_carta;
      Button btnCarta = ViewBindings.findChildViewById(rootView, id);
      if (btnCarta == null) {
        break missingId;
      }

      id = R.id.btn_carta_baraja;
      Button btnCartaBaraja = ViewBindings.findChildViewById(rootView, id);
      if (btnCartaBaraja == null) {
        break missingId;
      }

      id = R.id.btn_config;
      Button btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      Button btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // If rootView is not a ScrollView, this cast throws ClassCastException after every id has
      // been found.
      return new ActivityMenuBinding((ScrollView) rootView, btnBaraja, btnCarta, btnCartaBaraja,
          btnConfig, btnOnline, shareBtn, tvMenu);
    }
    // Converts the numeric id into its full resource name, so the message ends in id/tv_menu when
    // tv_menu is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
