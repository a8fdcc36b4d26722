/*
 * Fragment action that passes the address it was built with to the ProfileFragment's
 * notifyAddressChanged, without reading it from a parent lambda.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.AlertDialog
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

class ChangeAddressRunLambda(val address: Address, parent: AlertDialog) : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        p1.notifyAddressChanged(address)
    }
}
