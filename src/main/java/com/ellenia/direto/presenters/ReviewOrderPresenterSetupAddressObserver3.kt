/*
 * Asks the outer observer's presenter to run the address-observer action through whenViewAttached.
 */
package com.ellenia.direto.presenters

class ReviewOrderPresenterSetupAddressObserver3(val outer: ReviewOrderPresenterSetupAddressObserver1) : () -> Unit {

    override fun invoke() {
        outer.presenter.whenViewAttached(ReviewOrderPresenterSetupAddressObserverAction(this))
    }
}
