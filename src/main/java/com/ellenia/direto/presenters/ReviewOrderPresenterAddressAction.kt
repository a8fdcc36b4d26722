/*
 * Deferred view action that shows the captured address's full text and takeout flag on the
 * review-order fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterAddressAction(private val address: Address) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showAddress(address.fullAddress, address.isTakeout)
    }
}
