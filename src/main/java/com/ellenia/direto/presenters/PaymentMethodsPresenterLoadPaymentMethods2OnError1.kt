/*
 * Shows the load error on the fragment with a retry action built around this object, so the retry
 * can reach the presenter through subscriber.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

class PaymentMethodsPresenterLoadPaymentMethods2OnError1(private val throwable: Throwable,
                                                         val subscriber: PaymentMethodsPresenterLoadPaymentMethods2): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showConnectionError(throwable, PaymentMethodsPresenterLoadPaymentMethods2OnError11(this))
    }
}
