/*
 * Ignores the saved address passed in and reports the outer object's getAddress() value to
 * onAddressSaved.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterSaveAddressCallback(private val outer: ReviewOrderPresenterSaveAddressInner) : (Address?) -> Unit {

    override fun invoke(savedAddress: Address?) {
        outer.outer.presenter.onAddressSaved(outer.outer.getAddress())
    }
}
