/*
 * Wraps a list of LoyaltyProgramWrapper entries under the name loyaltyprograms. The list is stored
 * as passed, so later changes to the caller's list show through.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.LoyaltyProgramWrapper;

import java.util.List;

public abstract class $AutoValue_LoyaltyProgramsList extends LoyaltyProgramsList {

  public final List<LoyaltyProgramWrapper> loyaltyprograms;

  public $AutoValue_LoyaltyProgramsList(
      List<LoyaltyProgramWrapper> loyaltyprograms) {
    this.loyaltyprograms = loyaltyprograms;
  }

  @Override
  public List<LoyaltyProgramWrapper> loyaltyprograms() {
    return loyaltyprograms;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyProgramsList) {
      LoyaltyProgramsList that = (LoyaltyProgramsList) o;
      // List equality compares element by element in order, so the same programs in a different
      // order make two instances unequal.
      return (this.loyaltyprograms == null ? that.loyaltyprograms() == null : this.loyaltyprograms.equals(that.loyaltyprograms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes to 1, which gives h = 1000002. A null list leaves h at 1000003, so the
    // two cases stay distinct, as they are in equals.
    h ^= (loyaltyprograms == null) ? 0 : loyaltyprograms.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LoyaltyProgramsList{"
         + "loyaltyprograms=" + loyaltyprograms
         + "}";
  }

}
