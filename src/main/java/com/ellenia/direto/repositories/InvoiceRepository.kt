/*
 * Wraps the invoice DAO: it observes the invoice, deletes all invoices, saves one through the
 * BackgroundExecutor, and works out which invoice data applies to a store.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import com.ellenia.direto.model.dao.InvoiceDao
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.BackgroundExecutor

class InvoiceRepository constructor(
        val invoiceDao: InvoiceDao,
        val executor: BackgroundExecutor) {

    fun observeInvoice(): LiveData<Invoice> = invoiceDao.getInvoiceLiveData()

    fun deleteAll(onDeleted: ((Unit) -> Unit)?) = executor.execute(DeleteAllInvoices(this), onDeleted)

    fun resolveInvoice(invoice: Invoice?, store: Store): Invoice {
        // A missing invoice becomes an unregistered one with an empty document.
        val resolved = invoice ?: Invoice(isRegisteredInvoice = 0, registeredDocument = "")
        // clear the registered data when the store has invoices disabled
        return if (store.settings.invoiceEnabled == false) {
            resolved.copy(isRegisteredInvoice = 0, registeredDocument = "")
        } else {
            resolved
        }
    }

    fun insertOrUpdate(invoice: Invoice, onInsert: ((Invoice) -> Unit)? = null) {
        executor.execute({
            invoiceDao.insertAll(invoice)
            invoice
        }, onInsert)
    }
}
