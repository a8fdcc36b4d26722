/*
 * Hands the stored address to selectAddress on a ProfileFragment, with the same body as
 * SelectAddressAction and the other SelectSavedAddress classes.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.Address

internal class SelectSavedAddressSecond(
    private val address: Address
) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        (view as ProfileFragment).selectAddress(address)
    }

}
