/*
 * Shows the delivery-fee notes as one string, one note per line; an empty list shows an empty
 * string.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class ReviewOrderPresenterSetDeliveryFeeNotes(private val notes: ArrayList<String>) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showDeliveryFeeNotes(notes.joinToString("\n"))
    }
}
