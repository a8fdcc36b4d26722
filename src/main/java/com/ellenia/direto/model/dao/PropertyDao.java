package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

/**
 * Data access for the property table; PropertyDao_Impl implements it.
 */
public interface PropertyDao {
  long insert(Property property);

  List<Long> insert(List<Property> property);

  void delete(Property property);

  void delete(List<Property> properties);
}
