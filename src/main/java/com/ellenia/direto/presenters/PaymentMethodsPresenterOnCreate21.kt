/*
 * Asks the presenter, reached through the wrapped PaymentMethodsPresenterOnCreate2, to refresh the
 * checkout.
 */
package com.ellenia.direto.presenters

class PaymentMethodsPresenterOnCreate21(private val presenterOnCreate2: PaymentMethodsPresenterOnCreate2): () -> Unit {
    override fun invoke() {
        presenterOnCreate2.presenter.refreshCheckout()
    }
}
