/*
 * Last link, which climbs both outer links to the presenter and calls updateTotal.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterSafeUpdateTotalInnerAction(private val outer: ReviewOrderPresenterSafeUpdateTotalInner) : () -> Unit {

    override fun invoke() {
        outer.outer.presenter.updateTotal()
    }
}
