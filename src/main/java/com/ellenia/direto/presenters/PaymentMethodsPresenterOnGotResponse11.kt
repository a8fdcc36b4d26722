/*
 * Runnable that reloads the payment methods through the presenter held by the wrapped
 * PaymentMethodsPresenterOnGotResponse1.
 */
package com.ellenia.direto.presenters

class PaymentMethodsPresenterOnGotResponse11(private val onGotResponse1: PaymentMethodsPresenterOnGotResponse1): Runnable {
                        override fun run() {
                            onGotResponse1.presenter.loadPaymentMethods()
                        }
                    }
