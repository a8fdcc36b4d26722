/*
 * Lets an address second step call its parent without checking for one: selections, completion,
 * loading and error calls are all dropped, and nulls are accepted.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.model.entity.Address

/**
 * Stands in for a missing parent of the address second step: every call does nothing.
 */
class NoOpsAddressSecondStepParent : AddressSecondStepParent {
    override fun onAddressSelected(address: Address?) {}

    override fun onStepDone() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(str: String?) {}
}
