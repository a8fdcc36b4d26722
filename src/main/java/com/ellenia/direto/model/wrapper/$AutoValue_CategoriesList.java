/*
 * Immutable pair of an optional FeaturedItems value and an optional list of Category values.
 * Equals, hashCode and toString combine the two in the order featured_items, then categories.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.entity.FeaturedItems;

public abstract class $AutoValue_CategoriesList extends CategoriesList {

  public final FeaturedItems featured_items;
  public final java.util.List<Category> categories;

  public $AutoValue_CategoriesList(
      FeaturedItems featured_items,
      java.util.List<Category> categories) {
    this.featured_items = featured_items;
    this.categories = categories;
  }

  @Override
  public FeaturedItems featured_items() {
    return featured_items;
  }

  @Override
  public java.util.List<Category> categories() {
    return categories;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoriesList) {
      CategoriesList that = (CategoriesList) o;
      // Both parts must match, and two nulls count as equal. A null on one side only makes the
      // objects unequal.
      return (this.featured_items == null ? that.featured_items() == null : this.featured_items.equals(that.featured_items()))
           && (this.categories == null ? that.categories() == null : this.categories.equals(that.categories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The order of steps matters. Swapping featured_items and categories would change the hash,
    // because the first is multiplied by 1000003 once more than the second.
    int h = 1;
    h *= 1000003;
    h ^= (featured_items == null) ? 0 : featured_items.hashCode();
    h *= 1000003;
    h ^= (categories == null) ? 0 : categories.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CategoriesList{"
         + "featured_items=" + featured_items + ", "
         + "categories=" + categories
         + "}";
  }

}
