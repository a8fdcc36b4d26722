/*
 * Holds the data part of an order submission: a transaction result number, an order and a list of
 * MissingField entries. Any of the three may be null. Equality, hashing and text form all cover
 * the three fields in the same order.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;

import java.util.List;

public abstract class $AutoValue_SubmitOrderWrapper extends SubmitOrderWrapper {

  public final Integer transaction_result;
  public final Order order;
  public final List<MissingField> fields;

  public $AutoValue_SubmitOrderWrapper(
      Integer transaction_result,
      Order order,
      List<MissingField> fields) {
    // Nothing is checked, so a null argument is stored as is and later compared, hashed and
    // printed as null.
    this.transaction_result = transaction_result;
    this.order = order;
    this.fields = fields;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitOrderWrapper) {
      SubmitOrderWrapper that = (SubmitOrderWrapper) o;
      // Each field is compared null-safely, and the list uses List.equals, so element order
      // matters.
      return (this.transaction_result == null ? that.transaction_result() == null : this.transaction_result.equals(that.transaction_result()))
           && (this.order == null ? that.order() == null : this.order.equals(that.order()))
           && (this.fields == null ? that.fields() == null : this.fields.equals(that.fields()));
    }
    return false;
  }

  @Override
  public List<MissingField> fields() {
    return fields;
  }

  @Override
  public int hashCode() {
    // This uses the same multiply-by-1000003 then XOR pattern as the response classes, with null
    // fields adding 0.
    int h = 1;
    h *= 1000003;
    h ^= (transaction_result == null) ? 0 : transaction_result.hashCode();
    h *= 1000003;
    h ^= (order == null) ? 0 : order.hashCode();
    h *= 1000003;
    h ^= (fields == null) ? 0 : fields.hashCode();
    return h;
  }

  @Override
  public Order order() {
    return order;
  }

  @Override
  public String toString() {
    return "SubmitOrderWrapper{"
         + "transaction_result=" + transaction_result + ", "
         + "order=" + order + ", "
         + "fields=" + fields
         + "}";
  }

  @Override
  public Integer transaction_result() {
    return transaction_result;
  }

}
