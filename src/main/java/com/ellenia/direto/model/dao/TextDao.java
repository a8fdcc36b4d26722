package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Text;

/**
 * Data access for the text table; TextDao_Impl implements it.
 */
public interface TextDao {
  void insert(Text... texts);

  LiveData<Text> findByStoreAndKey(long storeId, String key);
}
