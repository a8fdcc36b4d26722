/*
 * Reads the stored invoice through a CachedLiveData observed with the presenter as lifecycle
 * owner, and hands each value to PaymentMethodsPresenterOnProcessOrder21, which sends the order.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.utils.CachedLiveData

class PaymentMethodsPresenterOnProcessOrder2(val presenter: PaymentMethodsPresenter): () -> Unit {
    override fun invoke() {
        CachedLiveData(presenter.invoiceRepository.observeInvoice()).observe(presenter,
                PaymentMethodsPresenterOnProcessOrder21(this))
    }
}
