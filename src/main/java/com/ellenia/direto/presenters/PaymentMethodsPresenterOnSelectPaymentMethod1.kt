/*
 * Checks the payment method whose name equals the given id and unchecks every other payment item.
 * Each position that changes is passed to the adapter through runWhenNotComputingLayout. Rows that
 * are not PaymentItem are skipped.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.fragments.PaymentMethodsFragment
import unnamed.PaymentMethodSelectLambda

class PaymentMethodsPresenterOnSelectPaymentMethod1(private val paymentMethodId: Long?): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        val adapter = fragment.adapter!!
        var payment: PaymentMethodAdapter.PaymentMethodItem
        for (i in 0 until adapter.items.size) {
            payment = adapter.items.get(i)
            if (payment !is PaymentMethodAdapter.PaymentItem) {
                continue
            }

            // The id is compared as text, so a null id becomes "null" and matches only a name of
            // "null".
            if (payment.name == paymentMethodId.toString()) {
                // Only rows whose state actually changes are updated and queued; rows already in
                // the right state cause no adapter call. The 0 or 1 is passed as is to
                // PaymentMethodSelectLambda.
                if (!payment.isChecked) {
                    payment.isChecked = true
                    adapter.runWhenNotComputingLayout(
                            PaymentMethodSelectLambda(
                                    0,
                                    i, adapter)
                    )
                }
            } else {
                if (payment.isChecked) {

                    payment.isChecked = false
                    adapter.runWhenNotComputingLayout(
                            PaymentMethodSelectLambda(
                                    1,
                                    i, adapter)
                    )
                }
            }
        }
    }
}
