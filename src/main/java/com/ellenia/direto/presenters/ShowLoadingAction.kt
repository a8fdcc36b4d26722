/*
 * View action that shows the loading indicator on a card details fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardDetailsFragment

object ShowLoadingAction : (CardDetailsFragment) -> Unit {
    override fun invoke(view: CardDetailsFragment) {
        view.showLoading()
    }
}
