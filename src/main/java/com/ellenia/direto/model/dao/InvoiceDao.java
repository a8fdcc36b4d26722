package com.ellenia.direto.model.dao;

/**
 * Contract implemented by InvoiceDao_Impl over the invoice table.
 */
public interface InvoiceDao {
}
