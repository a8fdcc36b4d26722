/*
 * Saves the outer address with a timestamp under the current store id; a null store throws.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterSaveAddressInner(val outer: ReviewOrderPresenterSaveAddress1) : () -> Unit {

    override fun invoke() {
        outer.presenter.mAddressRepository.saveAddressWithTimestamp(outer.getAddress(), outer.presenter.store!!.storeId, ReviewOrderPresenterSaveAddressCallback(this))
    }
}
