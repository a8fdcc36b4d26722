/*
 * Fragment action that passes the address it was built with to the ProfileFragment's
 * removeAddress.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

class RemoveAddressRunLambda(val address: Address) : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        p1.removeAddress(address)
    }

}
