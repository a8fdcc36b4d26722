package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

/**
 * Runs after the error has been shown; it calls showLoading.
 */
object PaymentMethodsPresenterLoadPaymentMethods2OnError2: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showLoading()
    }
}
