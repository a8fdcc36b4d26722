/*
 * Immutable wrapper around the creditcards list of Card values. Equality, hashing and toString
 * depend only on that list, which may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;

public abstract class $AutoValue_CardsList extends CardsList {

  public final java.util.List<Card> creditcards;

  public $AutoValue_CardsList(
      java.util.List<Card> creditcards) {
    this.creditcards = creditcards;
  }

  @Override
  public java.util.List<Card> creditcards() {
    return creditcards;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardsList) {
      CardsList that = (CardsList) o;
      return (this.creditcards == null ? that.creditcards() == null : this.creditcards.equals(that.creditcards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: a null list gives 1 × 1000003 = 1000003. An empty list, whose List hash is
    // 1, gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= (creditcards == null) ? 0 : creditcards.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CardsList{"
         + "creditcards=" + creditcards
         + "}";
  }

}
