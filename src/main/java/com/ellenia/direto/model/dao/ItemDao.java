package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Item;

import java.util.List;

/**
 * Data access for the item table; ItemDao_Impl implements it.
 */
public interface ItemDao {
  long insert(Item item);

  List<Long> insert(List<Item> items);

  void delete(Item item);

  void delete(List<Item> item);

  List<Item> findByCartId(long id);
}
