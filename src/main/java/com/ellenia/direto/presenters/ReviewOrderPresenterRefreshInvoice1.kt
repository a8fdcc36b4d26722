/*
 * Deferred view action that shows the invoice the presenter holds when it runs, not when created.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class ReviewOrderPresenterRefreshInvoice1(private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showInvoice(presenter.invoice)
    }
}
