/*
 * Shows the change input when the total is positive. It makes the container visible, focuses the
 * field, sets a zero amount hint in the configured currency, scrolls the store list, and attaches
 * a ChangeInputWatcher.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.fragments.ChangeInputWatcher
import com.ellenia.direto.widgets.DeliveryRecyclerView
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PaymentMethodsPresenterOnShowChangeInput1: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        // A null mTotalPrice counts as 0.0, so nothing is shown when the total is unknown or zero.
        val totalPrice = fragment.mTotalPrice ?: 0.00
        if (totalPrice > 0) {

            fragment.mChangeContainer!!.visibility = View.VISIBLE
            fragment.mChangeView!!.requestFocus()

            // set the default hint
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            // The currency code comes from a string resource; Currency.getInstance throws
            // IllegalArgumentException for a code it does not know.
            format.currency = Currency.getInstance(fragment.activity!!
                    .getString(com.ellenia.atilioSushiPrime0.R.string.currency))
            fragment.mChangeView!!.hint = format.format(0.0)

            // Scroll down to the last item
            val recyclerView = fragment.requireView().findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView)
            recyclerView.smoothScrollToPosition(recyclerView.childCount - 1)

            fragment.mChangeView!!.addTextChangedListener(ChangeInputWatcher(fragment))
        }
    }
}
