package com.ellenia.direto.model.dao;

/**
 * Declares no methods. The insert lives only on OptionDao_Impl.
 */
public interface OptionDao {

}
