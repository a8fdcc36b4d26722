/*
 * Immutable bundle of a DeliveryFee, an Address and a Store, which serves as the payload type of
 * DeliveryFeeByLatLngResponse. Any of the three may be null, since the constructor checks none of
 * them. Equality, hashing and toString each combine the three in the order delivery_fee, address,
 * store.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;

public abstract class $AutoValue_DeliveryFeeByLatLngWrapper extends DeliveryFeeByLatLngWrapper {

  public final DeliveryFee delivery_fee;
  public final Address address;
  public final Store store;

  public $AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee delivery_fee,
      Address address,
      Store store) {
    // No copies are made, so the wrapper keeps the very objects passed in. If any of them is
    // changed later, the results of equals and hashCode change with it.
    this.delivery_fee = delivery_fee;
    this.address = address;
    this.store = store;
  }

  @Override
  public DeliveryFee delivery_fee() {
    return delivery_fee;
  }

  @Override
  public Address address() {
    return address;
  }

  @Override
  public Store store() {
    return store;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeeByLatLngWrapper) {
      DeliveryFeeByLatLngWrapper that = (DeliveryFeeByLatLngWrapper) o;
      // For each part, null matches only null.
      return (this.delivery_fee == null ? that.delivery_fee() == null : this.delivery_fee.equals(that.delivery_fee()))
           && (this.address == null ? that.address() == null : this.address.equals(that.address()))
           && (this.store == null ? that.store() == null : this.store.equals(that.store()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (delivery_fee == null) ? 0 : delivery_fee.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (store == null) ? 0 : store.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngWrapper{"
         + "delivery_fee=" + delivery_fee + ", "
         + "address=" + address + ", "
         + "store=" + store
         + "}";
  }

}
