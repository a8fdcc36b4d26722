/*
 * Wraps a list of Property values under properties, and compares, hashes and prints through that
 * single list, which may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

public abstract class $AutoValue_PropertiesList extends PropertiesList {

  public final List<Property> properties;

  public $AutoValue_PropertiesList(
      List<Property> properties) {
    // The caller's list is stored by reference, so changing it afterwards changes this object's
    // equality and hash.
    this.properties = properties;
  }

  @Override
  public List<Property> properties() {
    return properties;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertiesList) {
      PropertiesList that = (PropertiesList) o;
      return (this.properties == null ? that.properties() == null : this.properties.equals(that.properties()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes to 1, giving 1000002, while a null list gives 1000003.
    h ^= (properties == null) ? 0 : properties.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PropertiesList{"
         + "properties=" + properties
         + "}";
  }

}
