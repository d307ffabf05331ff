package com.valratro.michael.base.compartirvalorar;

import android.app.Activity;
import android.content.Intent;

/**
 * Sharing helpers.
 */
public class CompartirValorar {

    /**
     * Opens a share chooser for the plain text. The result comes back to the activity's
     * onActivityResult with that request code, whether or not anything was shared.
     */
    public static void startCompartir(Activity activity, String text, String chooserTitle, int requestCode) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(sendIntent, chooserTitle);
        activity.startActivityForResult(chooser, requestCode);
    }
}
