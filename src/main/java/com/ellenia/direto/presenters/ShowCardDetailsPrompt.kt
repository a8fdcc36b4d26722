/*
 * Switches the payment fragment to a prompt for entering card details when there are no saved
 * cards. It clears the fragment's card flag, shows the title and card preview, and hides card
 * selection.
 */
package com.ellenia.direto.presenters

import android.support.constraint.Group
import android.view.View
import com.ellenia.atilioSushiPrime0.R as AppR
import com.ellenia.direto.R
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.RoundCornersButton

object ShowCardDetailsPrompt : Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // Set before the views change, so the flag agrees with the no-cards layout.
        fragment.hasCards = false
        fragment.requireView().findViewById<DeliveryTextView>(R.id.title).visibility =
            View.VISIBLE
        fragment.requireView().findViewById<View>(R.id.card_preview).visibility =
            View.VISIBLE
        fragment.requireView().findViewById<Group>(R.id.select_card_group).visibility =
            View.GONE
        // Button text comes from the app module's strings (AppR), while view ids come from the
        // direto R.
        fragment.requireView().findViewById<RoundCornersButton>(R.id.insert_card_details_btn).text =
            fragment.getString(AppR.string.insert_card_details)
    }

}
