/*
 * Selects ordering now for orderId through the interactor, then updates the schedule UI. The order
 * schedule is always hidden, and the schedule container is shown only when the store offers
 * delivery. The steps are shared ReviewOrderStepThree instances, so queuing adds the same objects
 * each time.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import unnamed.ReviewOrderStepThree

class SelectOrderNowAction(
    private val presenter: ReviewOrderPresenter,
    private val orderId: Long
) : () -> Unit {

    override fun invoke() {
        presenter.interactor().selectOrderType(orderId, 0, null)
        // Each view update runs now if a view is attached, otherwise its action is queued
        ReviewOrderStepThree.stepZeroInstance.run {
            presenter.view?.let { it.hideOrderSchedule() } ?: presenter.pendingActions.add(this)
        }
        // Throws if the store has not been loaded yet.
        if (presenter.store!!.isDeliveryAvailable) {
            ReviewOrderStepThree.stepOneInstance.run {
                presenter.view?.let { it.showScheduleOrderContainer() } ?: presenter.pendingActions.add(this)
            }
        } else {
            ReviewOrderStepThree.stepTwoInstance.run {
                presenter.view?.let { it.hideScheduleOrderContainer() } ?: presenter.pendingActions.add(this)
            }
        }
    }
}
