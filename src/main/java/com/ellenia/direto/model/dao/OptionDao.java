package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Option;

import java.util.List;

/**
 * Data access for the option table; OptionDao_Impl implements it.
 */
public interface OptionDao {
  long insert(Option option);

  List<Long> insert(List<Option> option);

  void delete(Option option);

  void delete(List<Option> options);
}
