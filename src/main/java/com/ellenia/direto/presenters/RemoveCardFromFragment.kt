/*
 * Removes from a profile fragment's adapter the first credit-card row whose wrapped card equals
 * the given card.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.adapters.RemoveCardAdapterAction
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.Card

class RemoveCardFromFragment(
    private val card: Card
) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        view as ProfileFragment
        view.adapter?.run {

            // A match needs both the CREDITCARDS section and an equal card; indexOfFirst gives -1
            // when nothing matches.
            val position = items.indexOfFirst {
                it.section == ProfileAdapter.Sections.CREDITCARDS
                        && it.card?.card == card
            }
            // With no match, nothing is removed and no notification is queued.
            if (position > -1) {
                // The removal notification is queued before the item leaves the list.
                runWhenNotComputingLayout(RemoveCardAdapterAction(this, position))
                items.removeAt(position)
            }

        }
    }

}
