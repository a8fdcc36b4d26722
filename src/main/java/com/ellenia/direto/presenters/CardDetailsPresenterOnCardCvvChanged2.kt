/*
 * Single stateless action run against CardDetailsFragment; it keeps no data, so the one instance
 * can be reused for every CVV change.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardDetailsFragment

/**
 * A complete CVV of a known brand moves the card form on to its next step.
 */
object `CardDetailsPresenter$onCardCvvChanged$2` : (CardDetailsFragment) -> Unit {
    override fun invoke(view: CardDetailsFragment) {
        view.nextOrFinish()
    }
}
