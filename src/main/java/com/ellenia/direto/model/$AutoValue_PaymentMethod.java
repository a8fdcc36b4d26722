/*
 * Holds a payment method as an immutable value with one optional field, and gives it equals,
 * hashCode and toString over all five fields in declaration order.
 */
package com.ellenia.direto.model;

/**
 * Every field but sortOrder is required. A null argument throws NullPointerException before any
 * later field is assigned.
 */
public abstract class $AutoValue_PaymentMethod extends PaymentMethod {

  public final String id;
  public final String name;
  public final String encodedName;
  public final Boolean askForChange;
  public final Integer sortOrder;

  public $AutoValue_PaymentMethod(
      String id,
      String name,
      String encodedName,
      Boolean askForChange,
      Integer sortOrder) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (encodedName == null) {
      throw new NullPointerException("Null encoded_name");
    }
    this.encodedName = encodedName;
    if (askForChange == null) {
      throw new NullPointerException("Null ask_for_change");
    }
    this.askForChange = askForChange;
    // sortOrder is stored without a check because it is the one nullable field; equals and
    // hashCode each give it an explicit null branch.
    this.sortOrder = sortOrder;
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      $AutoValue_PaymentMethod that = ($AutoValue_PaymentMethod) o;
        // Only sortOrder needs a null guard here, because the constructor has already refused null
        // for the other four fields.
        return (this.id.equals(that.id))
             && (this.name.equals(that.name))
             && (this.encodedName.equals(that.encodedName))
             && (this.askForChange.equals(that.askForChange))
             && ((this.sortOrder == null) ? (that.sortOrder == null) : this.sortOrder.equals(that.sortOrder));
    }
    return false;
  }

    /**
     * Uses the same multiply-by-1000003-then-XOR mix over id, name, encodedName, askForChange and
     * sortOrder, in that order. Only sortOrder may be null.
     */
    @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.encodedName.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives a fixed value for true and another for false, so askForChange takes
    // part like any other field.
    h$ ^= this.askForChange.hashCode();
    h$ *= 1000003;
    h$ ^= (sortOrder == null) ? 0 : this.sortOrder.hashCode();
    return h$;
  }

    @Override
  public String toString() {
    // Uses snake_case labels, for example encodedName prints as encoded_name and sortOrder as
    // sort_order; a null sortOrder prints as null.
    return "PaymentMethod{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "encoded_name=" + encodedName + ", "
         + "ask_for_change=" + askForChange + ", "
         + "sort_order=" + sortOrder
         + "}";
  }

}
