/*
 * Routes the server's answer about a confirmed address to the second-step fragment. The checks run
 * in order, so a success that carries an address wins over any fail code. Each later case needs
 * its own data: a redirect needs the other store's encoded name, and a request for more details
 * needs the address latitude. Every outcome reaches the fragment through presenter.runOnUi.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.utils.OnNextSubscriber
import unnamed.AddressSecondStepAction

/**
 * Answer of the server to a confirmed address: the address goes back to the parent with the
 * server's delivery fee; otherwise the redirect to another store, the map for more details, the
 * server's message or a generic error is shown through AddressSecondStepAction.
 */
class AddressConfirmationSubscriber(val presenter: AddressSecondStepPresenter, val address: Address) : OnNextSubscriber<AddressResponse>() {

    override fun onNext(response: AddressResponse) {
        val data = response.data
        if (response.status == "success" && data?.address != null) {
            // Only the delivery fee comes from the server; every other field is the address that
            // the user confirmed.
            val returnAddress = address.copy(deliveryFee = data.address!!.deliveryFee)
            presenter.runOnUi { it.addressParent.onAddressSelected(returnAddress) }
        } else if (AddressResponse.Code.OtherStoreCanDeliver == response.failCode && data?.store?.encodedName != null) {
            presenter.runOnUi { AddressSecondStepAction(1, response)(it) }
        } else if (AddressResponse.Code.MoreInfoNeeded == response.failCode && !data?.address?.geoLat.isNullOrEmpty()) {
            presenter.runOnUi { AddressSecondStepAction(2, response)(it) }
        } else if (!response.message.isNullOrEmpty()) {
            presenter.runOnUi { AddressSecondStepAction(3, response)(it) }
        } else {
            presenter.runOnUi { AddressSecondStepAction(4, this)(it) }
        }
    }

    override fun onCompleted() {
        presenter.runOnUi { it.showLoading() }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // onCompleted is not called after onError, so the error path repeats the call that
        // onCompleted would make.
        presenter.runOnUi { AddressSecondStepAction(4, this)(it) }
        presenter.runOnUi { it.showLoading() }
    }
}
