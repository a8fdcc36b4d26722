/*
 * Subscriber that stores the saved-addresses answer on MyAddressesPresenter and calls its
 * onGotResponse. It sends the end or the failure of the request through runOnUi.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.AddressesResponse
import rx.Subscriber
import unnamed.MyAddressesLoadAction

/**
 * Subscriber of the saved-addresses request: the response is kept on the presenter and shown; the
 * end of the request, or an error, is reported through MyAddressesLoadAction.
 */
class `MyAddressesPresenter$onLoadAddresses$4`(@JvmField val `this$0`: MyAddressesPresenter) : Subscriber<AddressesResponse>() {

    override fun onCompleted() {
        `this$0`.runOnUi(MyAddressesLoadAction(1, this))
    }

    override fun onError(e: Throwable) {
        // onCompleted does not follow onError, so the error path sends the end action itself after
        // the error action.
        `this$0`.runOnUi(MyAddressesLoadAction(0, this))
        `this$0`.runOnUi(MyAddressesLoadAction(1, this))
    }

    override fun onNext(response: AddressesResponse) {
        `this$0`.response = response
        `this$0`.onGotResponse(response)
    }
}
