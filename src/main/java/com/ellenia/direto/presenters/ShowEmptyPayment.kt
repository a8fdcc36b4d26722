/*
 * Shows the empty-payment state on the payment fragment. It inflates the empty-payment stub if
 * needed and reveals that view. It also hides card selection, the preview and the insert-card
 * button.
 */
package com.ellenia.direto.presenters

import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.view.View
import android.view.ViewStub
import com.ellenia.direto.R
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.widgets.RoundCornersButton

object ShowEmptyPayment: Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // Called on the fragment before the layout changes below.
        fragment.showLoading()

        // A ViewStub inflates only once. Afterwards this id no longer finds it, so a second run
        // skips the inflate.
        fragment.requireView().findViewById<ViewStub>(R.id.emptyPaymentViewStub)?.inflate()

        // requireView() throws if the fragment has no view, so this must run while its view
        // exists.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.emptyPaymentView).visibility =
            View.VISIBLE
        // Card selection, preview and insert button are hidden so only the empty-payment view
        // stays visible.
        fragment.requireView().findViewById<Group>(R.id.select_card_group).visibility =
            View.GONE
        fragment.requireView().findViewById<View>(R.id.card_preview).visibility =
            View.GONE
        fragment.requireView().findViewById<RoundCornersButton>(R.id.insert_card_details_btn).visibility = View.GONE
    }
}
