/*
 * Stateless singleton listener; any button press on its dialog just dismisses it.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface

object GotBackFromPaymentMethodsDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
