/*
 * Fragment action that opens a DeliveryAlertDialog-styled list of options for one address. Which
 * list it shows depends on the address, and the dialog listener receives this action so it can
 * reach the presenter and the address.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.AlertDialog
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import unnamed.ProfileAddressDialogListener

class ClickAddressAction(
        val presenter: ProfilePresenter,
        val address: Address): Function1<ProfileFragment, Unit> {

    override fun invoke(p1: ProfileFragment) {
        // Takeout addresses get the takeout options array and listener code 0; all others get the
        // normal array and code 1.
        if (address.isTakeout) {
            // The !! throws if the fragment has no context, for example when it is not attached.
            AlertDialog.Builder(p1.context!!, R.style.DeliveryAlertDialog).apply {
                setItems(R.array.address_takeout_options_array, ProfileAddressDialogListener(0, this@ClickAddressAction))
            }.create().show()
        } else {
            AlertDialog.Builder(p1.context!!, R.style.DeliveryAlertDialog).apply {
                setItems(R.array.address_options_array, ProfileAddressDialogListener(1, this@ClickAddressAction))
            }.create().show()
        }
    }

}
