/*
 * Each click event, with its value ignored, asks the presenter to save the given address using
 * this view and dialog.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.AlertDialog
import android.view.View
import com.ellenia.direto.model.entity.Address
import rx.functions.Action1

class EditAddressClick(val instance: ProfilePresenter, val view: View, val dialog: AlertDialog, val address: Address) : Action1<Unit> {
    override fun call(t: Unit?) {
        instance.saveAddress(view, dialog, address)
    }
}
