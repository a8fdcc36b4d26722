/*
 * Rebuilds the credit-card section of the profile list from the given cards. It removes every card
 * row, then inserts the card rows and an empty card row that calls selectCreditCard. A cards title
 * is added only when no card rows existed before.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ProfileAdapter.ProfileCard
import com.ellenia.direto.adapters.ProfileAdapter.ProfileItems
import com.ellenia.direto.adapters.ProfileAdapter.Sections
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card

class CardsLoaded(private val cards: List<Card>) : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        target.adapter?.apply {
            val onCreditCardClick = target.selectCreditCard
            // Index of the last INFO or ADDRESSES row before the first card row. It is -1 when
            // there is none, so inserting starts at 0.
            var lastSectionIndex = -1
            var cardAt = false
            for ((index, item) in items.withIndex()) {
                if (item.section == Sections.INFO || item.section == Sections.ADDRESSES) {
                    lastSectionIndex = index
                }
                if (item.section == Sections.CREDITCARDS) {
                    cardAt = true
                    break
                }
            }

            items.removeAll {
                it.section == Sections.CREDITCARDS
            }

            // an existing cards title stays in place, so insert after it
            var indexToAdd = lastSectionIndex + 1
            // Example: the last address row is at 4, the cards title at 5 and the old cards at 6
            // and 7. After removal, indexToAdd becomes 4 + 1 + 1 = 6.
            if (cardAt)
                indexToAdd++

            val item = ProfileItems(
                    Sections.CREDITCARDS,
                    itemType, null, null, null,
                    ProfileCard(null, onCreditCardClick))
            items.add(indexToAdd, item)
            // inserted in reverse at the same position so they end up in list order
            cards.reversed().forEach {
                items.add(indexToAdd, ProfileItems(Sections.CREDITCARDS, itemType, null, null, null, ProfileCard(it, onCreditCardClick)))
            }
            // An empty cards list still gets the title and the empty card row.
            if (!cardAt) {
                items.add(indexToAdd,
                        ProfileItems(Sections.SECTION_TITLE, itemType,
                                fragment.getString(R.string.cards)))
            }
            runWhenNotComputingLayout { notifyDataSetChanged() }
        }
    }
}
