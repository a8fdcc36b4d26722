/*
 * Pairs a callback with its PaymentPresenterComponent and PaymentMethodsPresenter; invoking the
 * object runs the callback and nothing else.
 */
package com.ellenia.direto.presenters

/**
 * Runs once the checkout's models are loaded: the presenter's step that closes the finished
 * checkout.
 */
class PaymentPresenterComponentWhenModelsAreLoaded1(
        private val component: PaymentPresenterComponent,
        private val presenter: PaymentMethodsPresenter,
        private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
