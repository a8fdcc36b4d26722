/*
 * Puts a loading row at the top of the payment method list once, then hands the adapter a
 * PaymentMethodAdapterShowLoading1 to run when it is not computing layout.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.adapters.PaymentMethodAdapterShowLoading1
import com.ellenia.direto.fragments.PaymentMethodsFragment

object PaymentMethodsPresenterLoadPaymentMethods1: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        val adapter: PaymentMethodAdapter = fragment.adapter!!
        // type 1 is the loading item; add it only once at the top
        if (adapter.items.size < 1 || adapter.items[0].getType() != 1) {
            adapter.items.add(0, PaymentMethodAdapter.PaymentLoading())

            // The adapter's items already include the new row at index 0 before this runs.
            adapter.runWhenNotComputingLayout(PaymentMethodAdapterShowLoading1(adapter))
        }
    }
}
