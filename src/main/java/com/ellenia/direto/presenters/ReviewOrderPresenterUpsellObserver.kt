/*
 * Observes upsell results. A success stores the items on the presenter and shows them now or
 * queues the display. An error is only logged and leaves earlier items in place. Null results are
 * ignored.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.repositories.UpsellItemRepository
import timber.log.Timber

internal class ReviewOrderPresenterUpsellObserver(private val presenter: ReviewOrderPresenter) : Observer<UpsellItemRepository.Result> {

    override fun onChanged(result: UpsellItemRepository.Result?) {
        if (result is UpsellItemRepository.Result.Success) {
            // Stored before the view check, so the items are kept even when the display is queued.
            presenter.upsellItems = result.items
            val action = ReviewOrderPresenterUpsellResult(result)
            val view = presenter.view
            // Runs the action right away when a view is attached, otherwise queues it for later
            if (view != null) {
                action.invoke(view)
            } else {
                presenter.pendingActions.add(action)
            }
        } else if (result is UpsellItemRepository.Result.Error) {
            val error = result.error
            Timber.d("Error getting upsell items", error)
        }
    }
}
