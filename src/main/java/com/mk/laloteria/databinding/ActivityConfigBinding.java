/*
 * Binds the activity_config layout, a SeekBar and two TextViews under a ConstraintLayout root,
 * found by id in bind, which both inflate overloads call after inflating.
 */
package com.mk.laloteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.laloteria.R;

public final class ActivityConfigBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final SeekBar seekBar;
@NonNull
public final TextView textView;
@NonNull
public final TextView tvValue;

private ActivityConfigBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar,
    @NonNull TextView textView, @NonNull TextView tvValue) {
  this.rootView = rootView;
  this.seekBar = seekBar;
  this.textView = textView;
  this.tvValue = tvValue;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_config, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityConfigBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // Checks seekBar, then textView, then tv_value. If both seekBar and tv_value are absent, the
  // message names seekBar only, because the first break wins.
  missingId: {
    id = R.id.seekBar;
    SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
    if (seekBar == null) {
      break missingId;
    }

    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }

    id = R.id.tv_value;
    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
    if (tvValue == null) {
      break missingId;
    }

    // Passes the root, cast to ConstraintLayout, and the three found views in field order.
    return new ActivityConfigBinding((ConstraintLayout) rootView, seekBar, textView, tvValue);
  }
  // Gives the full package:type/entry name of the id left by the break.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
