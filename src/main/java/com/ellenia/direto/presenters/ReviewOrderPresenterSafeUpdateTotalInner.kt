/*
 * Middle link that asks the presenter to run the final updateTotal step through whenViewAttached.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterSafeUpdateTotalInner(val outer: ReviewOrderPresenterSafeUpdateTotal1) : () -> Unit {

    override fun invoke() {
        outer.presenter.whenViewAttached(ReviewOrderPresenterSafeUpdateTotalInnerAction(this))
    }
}
