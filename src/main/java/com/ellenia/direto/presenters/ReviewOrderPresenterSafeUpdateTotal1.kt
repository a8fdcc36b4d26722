/*
 * First link of the updateTotal chain: hands the next link to runSafely.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterSafeUpdateTotal1(val presenter: ReviewOrderPresenter) : () -> Unit {

    override fun invoke() {
        presenter.runSafely(ReviewOrderPresenterSafeUpdateTotalInner(this))
    }
}
