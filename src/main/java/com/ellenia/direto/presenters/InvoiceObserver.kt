/*
 * Stores each invoice, null included, on the presenter before asking it to refresh the invoice.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.Invoice

class InvoiceObserver(private val presenter: ReviewOrderPresenter) : Observer<Invoice> {

    override fun onChanged(invoice: Invoice?) {
        presenter.invoice = invoice
        presenter.refreshInvoice()
    }
}
