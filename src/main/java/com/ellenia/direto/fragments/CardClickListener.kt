/*
 * Handles a tap on one card's preview by logging select_card and then passing that card's position
 * to the fragment's presenter.
 */
package com.ellenia.direto.fragments

import android.support.v7.app.ResourcesFlusher
import android.view.View

import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.model.Card
import com.ellenia.direto.presenters.OnOrOfflinePaymentPresenter

class CardClickListener(private val binder: CardBinder, private val card: Card) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position comes from indexOf, which gives the first equal card, or -1 if the card is
        // not in the list.
        ResourcesFlusher.logEvent(binder.fragment.getGa3(), "checkout", "select_card")
        (binder.fragment.presenter as OnOrOfflinePaymentPresenter).onUseCardClicked(binder.cards.indexOf(card))
    }
}
