/*
 * Fragment action that calls notifyAddressChanged on the ProfileFragment with the address held by
 * its parent ChangeAddressLambda.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

class ChangeAddressNotify(val parent: ChangeAddressLambda) : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        p1.notifyAddressChanged(parent.address)
    }

}
