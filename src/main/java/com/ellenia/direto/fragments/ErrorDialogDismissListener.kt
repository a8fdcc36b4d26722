/*
 * Click handler for the order error dialog's OK button that only closes the dialog.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface

object ErrorDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
