/*
 * Holds the order list of a user-orders response, with equality, hashing and text form based only
 * on that list, which may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;

import java.util.List;

public abstract class $AutoValue_UserOrdersResponseData extends UserOrdersResponseData {

  public final List<Order> orders;

  public $AutoValue_UserOrdersResponseData(
      List<Order> orders) {
    // The list reference is stored as given, without a null check.
    this.orders = orders;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserOrdersResponseData) {
      UserOrdersResponseData that = (UserOrdersResponseData) o;
      // Two instances are equal when both lists are null or List.equals holds.
      return (this.orders == null ? that.orders() == null : this.orders.equals(that.orders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (orders == null) ? 0 : orders.hashCode();
    return h;
  }

  @Override
  public List<Order> orders() {
    return orders;
  }

  @Override
  public String toString() {
    return "UserOrdersResponseData{"
         + "orders=" + orders
         + "}";
  }

}
