/*
 * Waits for the first non-null address, hands it to updateAddress, then unsubscribes so later
 * emissions are ignored; nulls are skipped.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.OnNextSubscriber

internal class ReviewOrderPresenterRefreshDeliveryFeeSubscriber(private val presenter: ReviewOrderPresenter) : OnNextSubscriber<Any>() {

    override fun onNext(`object`: Any) {
        val address = `object` as Address?
        if (address != null) {
            presenter.updateAddress(address)
            unsubscribe()
        }
    }
}
