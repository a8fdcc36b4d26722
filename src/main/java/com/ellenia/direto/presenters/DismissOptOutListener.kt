/*
 * Cancels the dialog on any button press, whatever button index arrives.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

internal object DismissOptOutListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

}
