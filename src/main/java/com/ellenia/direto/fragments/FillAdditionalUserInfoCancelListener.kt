/*
 * Negative-button handler for the incomplete-profile dialog, which only closes that dialog.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface

object FillAdditionalUserInfoCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
