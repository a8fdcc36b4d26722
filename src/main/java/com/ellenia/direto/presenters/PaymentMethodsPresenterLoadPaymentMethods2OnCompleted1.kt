package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

/**
 * Runs when the payment methods stream completes; it removes the loading row.
 */
object PaymentMethodsPresenterLoadPaymentMethods2OnCompleted1: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.hideLoading()
    }
}
