package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.User;

/**
 * Data access for the user table; UserDao_Impl implements it.
 */
public interface UserDao {
  long insertUser(User p);

  User loadUser();

  LiveData<User> getUserLiveData();

  void deleteUser(User user);
}
