/*
 * Typed as a function of CardDetailsFragment, so it can be run on that view or queued without a
 * cast.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardDetailsFragment

/**
 * Stateless action with one shared instance; it hides the loading indicator.
 */
object HideCardDetailsLoadingAction : (CardDetailsFragment) -> Unit {
    override fun invoke(view: CardDetailsFragment) {
        view.hideLoading()
    }
}
