package com.ellenia.direto.model.dao;

/**
 * Declares no methods, so an implementing class owes nothing to it.
 */
public interface StoreDao {

}
