package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Invoice
import android.arch.lifecycle.Observer

class PaymentMethodsPresenterOnProcessOrder21(private val onProcessOrder2: PaymentMethodsPresenterOnProcessOrder2): Observer<Invoice> {
            override fun onChanged(invoice: Invoice?) {
                // With no stored invoice, isRegisteredInvoice is 0 and the document is empty.
                var invoiceFinal = invoice ?: Invoice(isRegisteredInvoice = 0, registeredDocument = "")
                // the store setting is off: send the invoice without document
                if (onProcessOrder2.presenter.checkoutInfo().store?.settings?.invoiceEnabled == false) {
                    invoiceFinal = invoiceFinal.copy(isRegisteredInvoice = 0, registeredDocument = "")
                }

                onProcessOrder2.presenter.sendOrder(invoiceFinal)
            }
        }
