/*
 * On confirm, asks the parent action's presenter to delete the parent's address, whatever button
 * index arrives.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

internal class RemoveAddressConfirmListener(
    private val parent: RemoveAddressAction
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        parent.presenter.deleteAddress(parent.address)
    }

}
