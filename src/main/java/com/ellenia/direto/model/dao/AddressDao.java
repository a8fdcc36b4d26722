package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Address;

import java.util.List;

/**
 * Data access for the address table; AddressDao_Impl implements it.
 */
public interface AddressDao {
  Address getSelectedAddress(long storeId);

  LiveData<Address> observeSelectedAddress(long storeId);

  List<Address> getAllAddresses();

  void insertAll(Address... addresses);

  void delete(List<Address> addresses);
}
