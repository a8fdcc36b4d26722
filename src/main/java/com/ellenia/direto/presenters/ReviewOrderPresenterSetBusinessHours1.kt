/*
 * Deferred view action that passes the captured business-hour list unchanged to the fragment's
 * setBusinessHours.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.BusinessHour

internal class ReviewOrderPresenterSetBusinessHours1(private val businessHours: List<BusinessHour>) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.setBusinessHours(businessHours)
    }
}
