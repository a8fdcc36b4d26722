/*
 * The checks run in order, so an error status or a missing address takes precedence over every
 * fail code. Only an answer that passes all three checks reaches showSecondStep. The !! there
 * relies on the first check having ruled out a missing address.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.utils.OnNextSubscriber
import unnamed.ZipCodeResultAction

/**
 * Turns the answer of a zip search into view actions: the invalid-zip message, the redirect to
 * another store, or the second step with the address found.
 */
class ZipCodeProcessSubscriber(val presenter: ZipCodePresenter) : OnNextSubscriber<AddressResponse>() {

    override fun onNext(response: AddressResponse) {
        if ("error" == response.status || response.data?.address == null) {
            // A message from the server means the zip is not served; with none it is a generic
            // error.
            val kind = if (response.message.isNullOrEmpty()) 3 else 1
            presenter.runOnUi { ZipCodeResultAction(kind, this)(it) }
        } else if ("fail" == response.status && AddressResponse.Code.OtherStoreCanDeliver == response.failCode) {
            presenter.runOnUi { ZipCodeResultAction(0, response)(it) }
        } else if (AddressResponse.Code.ZipCodeInactive == response.failCode) {
            presenter.runOnUi { ZipCodeResultAction(2, this)(it) }
        } else {
            val address = response.data!!.address!!
            // A "fail" status with an address still reaches the second step, with the full form.
            val showCompleteForm = "fail" == response.status
            presenter.runOnUi { it.showSecondStep(address, showCompleteForm) }
        }
    }

    override fun onCompleted() {
        presenter.runOnUi { it.showLoading() }
    }

    /**
     * super.onError runs first, and then the result with kind 3 is shown, the same as an error
     * answer without a message.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.runOnUi { ZipCodeResultAction(3, this)(it) }
        presenter.runOnUi { it.showLoading() }
    }
}
