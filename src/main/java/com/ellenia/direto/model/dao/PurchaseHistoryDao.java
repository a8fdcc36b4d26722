/*
 * Declares the storage calls for PurchaseHistory records: a single insert, a batch delete, a
 * one-time read of all rows, and LiveData lookups by record id and by store id.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.PurchaseHistory;

import java.util.List;

/**
 * Data access for the purchase_history table; PurchaseHistoryDao_Impl implements it.
 */
public interface PurchaseHistoryDao {
  void insert(PurchaseHistory purchaseHistory);

  void delete(List<PurchaseHistory> purchaseHistories);

  List<PurchaseHistory> getAll();

  LiveData<PurchaseHistory> findLiveById(long id);

  LiveData<List<PurchaseHistory>> findLiveByStoreId(long storeId);
}
