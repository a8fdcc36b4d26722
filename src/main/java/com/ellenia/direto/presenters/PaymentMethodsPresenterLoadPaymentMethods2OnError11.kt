package com.ellenia.direto.presenters

// retry action: loads the payment methods again
class PaymentMethodsPresenterLoadPaymentMethods2OnError11(private val onError1: PaymentMethodsPresenterLoadPaymentMethods2OnError1): Runnable {
    override fun run() {
        onError1.subscriber.presenter.loadPaymentMethods()
    }
}
