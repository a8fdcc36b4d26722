/*
 * Clears the cart of the checkout's store; if cartRepository is null nothing runs, and if store is
 * null the !! throws.
 */
package com.ellenia.direto.presenters

class PaymentMethodsPresenterOnCloseCheckoutDone1(private val presenter: PaymentMethodsPresenter): () -> Unit {
    override fun invoke() {
        presenter.cartRepository?.clearCart(presenter.checkoutInfo().store!!.storeId, null)
    }
}
