package com.ellenia.direto.presenters

class LoyaltyApplyCheck(
    val presenter: ReviewOrderPresenter,
    val loyaltyId: Long
) : (Any?) -> Unit {

    /**
     * The value must be a Boolean; loyalty is applied only when it is false.
     */
    override fun invoke(value: Any?) {
        if (!(value as Boolean)) {
            // Run on the attached view, or queue until a view is attached
            ApplyLoyaltyAction(this).run { presenter.view?.let { invoke(it) } ?: presenter.pendingActions.add(this) }
        }
    }
}
