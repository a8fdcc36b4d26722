/*
 * Finishes the given activity whenever the dialog it watches is dismissed, whether by a button, by
 * cancelling or from code.
 */
package com.ellenia.direto.utils

import android.app.Activity
import android.content.DialogInterface

/**
 * The update dialog of the store screen: however it is dismissed, the app does not go on.
 */
class UpdateAppDialogListener(private val activity: Activity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
