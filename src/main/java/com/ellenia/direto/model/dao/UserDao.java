package com.ellenia.direto.model.dao;

public interface UserDao {

}
