/*
 * Cancels whichever dialog it is attached to, regardless of the button index given.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

internal object DismissRemoveAddressListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

}
