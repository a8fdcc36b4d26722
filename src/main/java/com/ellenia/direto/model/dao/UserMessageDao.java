package com.ellenia.direto.model.dao;

/**
 * Declares no methods, so loadMessageById is reachable only through UserMessageDao_Impl.
 */
public interface UserMessageDao {
}
