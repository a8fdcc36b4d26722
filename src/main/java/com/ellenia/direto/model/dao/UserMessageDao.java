package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.UserMessage;

/**
 * Data access for the user_message table; UserMessageDao_Impl implements it.
 */
public interface UserMessageDao {
  void insert(UserMessage userMessage);

  LiveData<UserMessage> loadMessageById(long messageId);
}
