/*
 * Saves that the age warning was dismissed for the presenter's current store, through the
 * presenter's appPreferences, then closes the dialog.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface
import com.ellenia.direto.presenters.StoreParentPresenter

class AgeAlertClickListener(private val fragment : StoreParentFragment): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        (fragment.presenter as StoreParentPresenter).apply {
            appPreferences.setAgeWarningDismissed(store!!.id)
        }
        dialog.dismiss()
    }

}
