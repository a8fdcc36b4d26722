/*
 * Opens the card at a fixed index from the presenter's card list on the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.model.Card

class UseCardClicked(private val presenter: OnOrOfflinePaymentPresenter, private val index: Int) :
    Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // index must be inside the card list, or the list lookup throws.
        fragment.openSelectedCard(index, OnOrOfflinePaymentPresenter.getCards(presenter)[index])
    }
}
