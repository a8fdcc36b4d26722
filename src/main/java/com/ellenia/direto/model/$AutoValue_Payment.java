/*
 * Holds card payment data as three required strings. The constructor rejects null, which lets
 * equals and hashCode call methods on every field without null guards.
 */
package com.ellenia.direto.model;

public abstract class $AutoValue_Payment extends Payment {

  public final String token;
  public final String brand;
  public final String lastDigits;

  public $AutoValue_Payment(
      String token,
      String brand,
      String lastDigits) {
    // Checks run one at a time in field order, so a null token throws before brand is looked at.
    if (token == null) {
      throw new NullPointerException("Null id");
    }
    this.token = token;
    if (brand == null) {
      throw new NullPointerException("Null name");
    }
    this.brand = brand;
    if (lastDigits == null) {
      throw new NullPointerException("Null type");
    }
    this.lastDigits = lastDigits;
  }

    @Override
  public String getToken() {
    return token;
  }

    @Override
  public String getBrand() {
    return brand;
  }

    @Override
  public String getLastDigits() {
    return lastDigits;
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Payment) {
      $AutoValue_Payment that = ($AutoValue_Payment) o;
        return (this.token.equals(that.token))
             && (this.brand.equals(that.brand))
             && (this.lastDigits.equals(that.lastDigits));
    }
    return false;
  }

    @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.token.hashCode();
    h$ *= 1000003;
    h$ ^= this.brand.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastDigits.hashCode();
    return h$;
  }

    @Override
  public String toString() {
    // Prints token, brand and lastDigits under the labels id, name and type, which is what log
    // output will show for these fields.
    return "Payment{"
         + "id=" + token + ", "
         + "name=" + brand + ", "
         + "type=" + lastDigits
         + "}";
  }

}
