package com.ellenia.direto.model.dao;

/**
 * Data access interface that declares no methods of its own.
 */
public interface CartDao {
}
