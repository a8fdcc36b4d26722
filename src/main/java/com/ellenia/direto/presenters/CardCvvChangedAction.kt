/*
 * View action that moves the card form on, to the next field or to finishing.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardDetailsFragment

object CardCvvChangedAction : (CardDetailsFragment) -> Unit {
    override fun invoke(view: CardDetailsFragment) {
        view.nextOrFinish()
    }

}
