package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

/**
 * Runs when the payment methods stream completes; it calls showLoading.
 */
object PaymentMethodsPresenterLoadPaymentMethods2OnCompleted1: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showLoading()
    }
}
