/*
 * Declares the storage calls for Store records: an insert returning a row id, a one-time read by
 * id, and LiveData views of a Store or BasicStore, with or without an id.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Store;

/**
 * Data access for the store table; StoreDao_Impl implements it.
 */
public interface StoreDao {
  long insert(Store store);

  Store getStore(long id);

  LiveData<Store> getCurrentStore();

  LiveData<BasicStore> getBasicStore();

  LiveData<Store> observeStore(long id);

  LiveData<BasicStore> observeBasicStore(long id);
}
