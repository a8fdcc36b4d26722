package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;

import com.ellenia.direto.model.entity.Invoice;

/**
 * The live data that InvoiceDao_Impl.getInvoiceLiveData returns; InvoiceDao_Impl$3$1 passes each
 * change of the invoice table on to it.
 */
public abstract class InvoiceDao_Impl$3 extends ComputableLiveData<Invoice> {
}
