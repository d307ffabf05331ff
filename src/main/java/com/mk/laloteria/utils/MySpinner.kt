/*
 * Builds one dialog from the progress layout so an activity can show or hide a loading indicator
 * through setDialog.
 */
package com.mk.laloteria.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.mk.laloteria.R

class MySpinner(activity: Activity) {

    var activity : Activity
    var builder : AlertDialog.Builder
    var dialog : Dialog

    init {
        this.activity = activity
        builder = AlertDialog.Builder(this.activity)
        builder.setView(R.layout.progress)
        dialog = builder.create()
    }

    /**
     * The same Dialog instance is reused, so show and dismiss can be called repeatedly.
     */
    fun setDialog(show: Boolean){
        if (show)
            dialog.show()
        else
            dialog.dismiss()
    }
}
