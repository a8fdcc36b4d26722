/*
 * View action bound to one address: it hides the first step and the address list, then opens the
 * second step with that address.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address

internal class SelectAddressCallback(private val address: Address) : (MyStreetFragment) -> Unit {
    override fun invoke(view: MyStreetFragment) {
        view.hideFirstStep()
        view.hideAddressList()
        view.showSecondStep(address)
    }
}
