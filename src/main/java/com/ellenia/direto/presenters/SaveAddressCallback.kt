/*
 * Saves the chosen address for the presenter's store. It runs as an observeStore callback, so the
 * store is already set when it reads it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

/**
 * Saves Address in AddressRepository.
 */
class SaveAddressCallback(
        private val presenter: MyOrdersPresenter,
        private val address: Address
) : () -> Unit {

    override fun invoke() {
        presenter.addressRepository!!.saveAddressWithTimestamp(address, presenter.store!!.storeId) {}
    }
}
