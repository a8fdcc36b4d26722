/*
 * Access to stored invoices: a single invoice observed as LiveData or read directly, every invoice
 * as a list, and bulk insert and delete.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Invoice;

import java.util.List;

public interface InvoiceDao {
  LiveData<Invoice> getInvoiceLiveData();

  Invoice getInvoice();

  List<Invoice> getAllInvoices();

  void insertAll(Invoice... invoices);

  void delete(List<Invoice> invoices);
}
