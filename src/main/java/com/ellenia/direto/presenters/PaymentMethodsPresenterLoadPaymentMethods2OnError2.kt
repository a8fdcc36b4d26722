package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

/**
 * Runs after the error has been shown; it removes the loading row.
 */
object PaymentMethodsPresenterLoadPaymentMethods2OnError2: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.hideLoading()
    }
}
