/*
 * Handles a tap in the card options list by asking the parent's presenter to remove the parent's
 * card.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

class CardOptionsClickListener(
    private val parent: CardOptionsDialogAction
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, position: Int) {
        val presenter = parent.presenter
        // Only the first entry has an effect; taps on any other position do nothing.
        when (position) {
            0 -> presenter.removeCard(parent.card)
        }
    }

}
