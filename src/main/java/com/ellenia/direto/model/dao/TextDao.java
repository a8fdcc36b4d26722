package com.ellenia.direto.model.dao;

/**
 * Declares no methods. findByStoreAndKey exists only on TextDao_Impl.
 */
public interface TextDao {

}
