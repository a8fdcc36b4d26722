/*
 * Fragment callback that shows the applied loyalty discount text and the loyalty description,
 * using an empty string when the description is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.UserLoyalty

class ApplyLoyaltyProgramAction(val formattedDiscount: String?, val userLoyalty: UserLoyalty) : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showLoyaltyApplied(formattedDiscount!!)
        reviewOrderFragment.showLoyaltyDescription(userLoyalty.description ?: "")
    }
}
