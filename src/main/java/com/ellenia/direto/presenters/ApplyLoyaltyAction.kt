package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class ApplyLoyaltyAction(private val check: LoyaltyApplyCheck) : (Any) -> Unit {

    /**
     * Calls showError on the view, then asks the presenter to apply loyaltyId.
     */
    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).showError()
        check.presenter.applyLoyalty(check.loyaltyId)
    }
}
