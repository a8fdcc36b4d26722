/*
 * Immutable holder of an Integer total and a list of Address. Both may be null. The list passed in
 * is stored as the same reference, so later changes to it show in equals, hashCode and toString.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;

import java.util.List;

public abstract class $AutoValue_AddressesListWrapper extends AddressesListWrapper {

  public final Integer total;

  public final List<Address> addresses;

  public $AutoValue_AddressesListWrapper(
      Integer total,
      List<Address> addresses) {
    this.total = total;
    this.addresses = addresses;
  }

  @Override
  public Integer total() {
    return total;
  }

  @Override
  public List<Address> addresses() {
    return addresses;
  }

  @Override
  public String toString() {
    return "AddressesListWrapper{"
        + "total=" + total + ", "
        + "addresses=" + addresses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressesListWrapper) {
      AddressesListWrapper that = (AddressesListWrapper) o;
      // The lists are compared with List.equals, so both order and element equality matter. The
      // total is compared by value, not by reference.
      return (this.total == null ? that.total() == null : this.total.equals(that.total()))
           && (this.addresses == null ? that.addresses() == null : this.addresses.equals(that.addresses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in declaration order: total first, then addresses. A null field adds 0
    // after the multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : this.total.hashCode();
    h$ *= 1000003;
    h$ ^= (addresses == null) ? 0 : this.addresses.hashCode();
    return h$;
  }

}
