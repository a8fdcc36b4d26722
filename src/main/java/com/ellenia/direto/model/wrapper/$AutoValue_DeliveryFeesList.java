/*
 * Immutable holder of one list of DeliveryFee values. Equals, hashCode and toString depend only on
 * that list, and a null list is stored as given.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;

import java.util.List;

public abstract class $AutoValue_DeliveryFeesList extends DeliveryFeesList {

  public final List<DeliveryFee> fees;

  public $AutoValue_DeliveryFeesList(
      List<DeliveryFee> fees) {
    this.fees = fees;
  }

  @Override
  public List<DeliveryFee> fees() {
    return fees;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeesList) {
      DeliveryFeesList that = (DeliveryFeesList) o;
      return (this.fees == null ? that.fees() == null : this.fees.equals(that.fees()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List equality and hash follow element order. So the same fees in a different order make a
    // different DeliveryFeesList, unless the fees themselves are equal.
    h ^= (fees == null) ? 0 : fees.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeliveryFeesList{"
         + "fees=" + fees
         + "}";
  }

}
