/*
 * Task that loads all stored invoices and then deletes that list.
 */
package com.ellenia.direto.repositories

class DeleteAllInvoices(private val repository: InvoiceRepository) : Function0<Unit> {

    override fun invoke() {
        val list = repository.invoiceDao.allInvoices
        repository.invoiceDao.delete(list)
    }

}
