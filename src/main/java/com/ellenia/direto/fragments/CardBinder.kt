/*
 * Fills one card page's view: applies the shared card binding, makes a tap on the preview select
 * that card, and shrinks the preview when several cards share the pager.
 */
package com.ellenia.direto.fragments

import android.view.View

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.extensions.bindViewWithCard
import com.ellenia.direto.model.Card

class CardBinder(val fragment: OnOrOfflinePaymentFragment, val cards: List<Card>) : (Card, View) -> Unit {

    override fun invoke(t: Card, view: View) {
        fragment.bindViewWithCard()(t, view)

        view.findViewById<View>(id.card_preview).setOnClickListener(CardClickListener(this, t))

        // A single card keeps its layout height.
        if (cards.size > 1) {
            view.findViewById<View>(id.card_preview).layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen.card_preview_min_height)
        }
    }
}
