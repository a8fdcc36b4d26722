package com.ellenia.direto.model.dao;

/**
 * Contract implemented by AppConfigDao_Impl over the appconfig table.
 */
public interface AppConfigDao {
}
