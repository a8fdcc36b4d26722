/*
 * Holds a reference to a list of items and gives it value semantics. Two instances are equal when
 * their lists are equal, and also when both lists are null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;

import java.util.List;

public abstract class $AutoValue_ItemsList extends ItemsList {

  public final List<Item> items;

  public $AutoValue_ItemsList(
      List<Item> items) {
    this.items = items;
  }

  @Override
  public List<Item> items() {
    return items;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemsList) {
      ItemsList that = (ItemsList) o;
      // The other side is read through that.items() rather than a field, so any ItemsList can be
      // compared, not only this class.
      return (this.items == null ? that.items() == null : this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (items == null) ? 0 : items.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ItemsList{"
         + "items=" + items
         + "}";
  }

}
