/*
 * Dialog button action that closes the checkout-done dialog and returns the user to the store.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.view.View

class OnShowCheckoutDoneAction(private val fragment: CardDetailsFragment) : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View): Unit {
        dialog.dismiss()
        fragment.openStore()
    }
}
