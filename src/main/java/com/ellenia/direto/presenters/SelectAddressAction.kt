/*
 * Passes its address to selectAddress on the view; the view must be a ProfileFragment or the cast
 * throws.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.Address

class SelectAddressAction(
    private val address: Address
) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        (view as ProfileFragment).selectAddress(address)
    }

}
