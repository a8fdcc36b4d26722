/*
 * Wraps a list of PaymentMethod values under the name payment_forms, with value equality on that
 * list. A null list is allowed and equals only another null list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.PaymentMethod;

import java.util.List;

public abstract class $AutoValue_PaymentMethodsList extends PaymentMethodsList {

  public final List<PaymentMethod> payment_forms;

  public $AutoValue_PaymentMethodsList(
      List<PaymentMethod> payment_forms) {
    this.payment_forms = payment_forms;
  }

  @Override
  public List<PaymentMethod> payment_forms() {
    return payment_forms;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodsList) {
      PaymentMethodsList that = (PaymentMethodsList) o;
      // Order matters because List.equals compares element by element, so the same methods in a
      // different order are unequal.
      return (this.payment_forms == null ? that.payment_forms() == null : this.payment_forms.equals(that.payment_forms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (payment_forms == null) ? 0 : payment_forms.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PaymentMethodsList{"
         + "payment_forms=" + payment_forms
         + "}";
  }

}
