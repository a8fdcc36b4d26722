/*
 * Deferred view action that shows the captured upsell items on the fragment, as given, without
 * filtering.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Item

internal class ReviewOrderPresenterUpsellItemsAction(private val items: List<Item>) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showUpsellItems(items)
    }
}
