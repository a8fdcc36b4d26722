/*
 * Shows a styled alert dialog listing the card options array, and hands each tap to a
 * CardOptionsClickListener that reads this action's presenter and card.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.AlertDialog
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.Card

class CardOptionsDialogAction(
    val presenter: ProfilePresenter,
    val card: Card?
) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        // The cast throws if the view is not a ProfileFragment, and the context is
        // force-unwrapped, so a fragment without a context throws.
        view as ProfileFragment
        val builder = AlertDialog.Builder(view.context!!,
            R.style.DeliveryAlertDialog
        )
        builder.setItems(R.array.card_options_array,
            CardOptionsClickListener(this)
        )
        builder.create().show()
    }

}
