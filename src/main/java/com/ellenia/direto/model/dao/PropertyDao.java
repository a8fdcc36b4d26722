package com.ellenia.direto.model.dao;

/**
 * Declares no methods. The insert lives only on PropertyDao_Impl.
 */
public interface PropertyDao {

}
