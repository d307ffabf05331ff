package com.valratro.michael.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds a notice shown at the bottom of the screen, full width, with a title, a subtitle and a
 * button that closes it. Text is white, so the background colour should be dark.
 */
public class ToastBottomBuilder {

    private final Activity activity;
    private int colorBackground = android.R.color.black;
    private boolean canceable = true;
    private String textCancelButton;
    private String title;
    private String subtitle;
    private View.OnClickListener clickListenerCancel;

    public ToastBottomBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Colour resource of the background. Black by default.
     */
    public ToastBottomBuilder setColorBackground(int colorRes) {
        this.colorBackground = colorRes;
        return this;
    }

    /**
     * Whether Back and a touch outside close the notice. True by default. Closing it that way does
     * not call the cancel listener.
     */
    public ToastBottomBuilder setCanceable(boolean canceable) {
        this.canceable = canceable;
        return this;
    }

    /**
     * Text of the button. With none set, the system "OK" text is used.
     */
    public ToastBottomBuilder setTextCancelButton(String textCancelButton) {
        this.textCancelButton = textCancelButton;
        return this;
    }

    /**
     * With no title set, no title line is shown.
     */
    public ToastBottomBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * With no subtitle set, no subtitle line is shown.
     */
    public ToastBottomBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Called after the button has closed the notice.
     */
    public ToastBottomBuilder setClickListenercanceel(View.OnClickListener clickListenerCancel) {
        this.clickListenerCancel = clickListenerCancel;
        return this;
    }

    /**
     * Shows the notice.
     */
    public void build() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(16);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(ContextCompat.getColor(activity, colorBackground));
        content.setPadding(padding, padding, padding, dp(8));

        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        content.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView subtitleView = new TextView(activity);
        subtitleView.setTextColor(Color.WHITE);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = dp(4);
        content.addView(subtitleView, subtitleParams);

        Button button = new Button(activity, null, android.R.attr.borderlessButtonStyle);
        button.setTextColor(Color.WHITE);
        button.setText(textCancelButton != null ? textCancelButton : activity.getString(android.R.string.ok));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickListenerCancel != null) {
                    clickListenerCancel.onClick(v);
                }
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        buttonParams.topMargin = dp(8);
        content.addView(button, buttonParams);

        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(canceable);
        dialog.setCancelable(canceable);

        Window window = dialog.getWindow();
        if (window != null) {
            // A plain window background drops the dialog theme's insets, so the content reaches
            // both sides and the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
