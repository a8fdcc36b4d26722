/*
 * Shows the response's loyalty description on the review-order view. A missing data or description
 * throws when the action is invoked, not when it is built.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse

class ShowLoyaltyDescriptionAction(
    private val response: UserLoyaltyResponse
) : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).showLoyaltyDescription(
            response.data()!!.description!!
        )
    }
}
