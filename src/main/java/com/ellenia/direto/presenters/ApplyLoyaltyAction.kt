package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class ApplyLoyaltyAction(private val check: LoyaltyApplyCheck) : (Any) -> Unit {

    /**
     * Puts the cart into its loading state (as CartLoadingAction does), then asks the presenter to
     * apply loyaltyId; the reloaded cart ends the loading.
     */
    override fun invoke(view: Any) {
        CartLoadingAction(view as ReviewOrderFragment)
        check.presenter.applyLoyalty(check.loyaltyId)
    }
}
