/*
 * Fragment callback that calls showLoading; LoadMemberGetMemberSubscriber runs it on completion.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class LoadLoyaltyCompleted : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showLoading()
    }
}
