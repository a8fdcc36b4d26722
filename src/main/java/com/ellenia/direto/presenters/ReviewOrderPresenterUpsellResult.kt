/*
 * Shows the items of a captured upsell result; the cast throws unless the result is a Success,
 * including when it is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.UpsellItemRepository

internal class ReviewOrderPresenterUpsellResult(private val result: UpsellItemRepository.Result?) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showUpsellItems((result as UpsellItemRepository.Result.Success).items)
    }
}
