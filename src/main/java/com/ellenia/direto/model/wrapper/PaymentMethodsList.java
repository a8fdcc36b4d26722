/*
 * Holds the payment_forms array of a payment-methods reply as a list of PaymentMethod; the
 * accessor name is the JSON key that Gson matches.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.PaymentMethod;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PaymentMethodsList {

  public abstract List<PaymentMethod> payment_forms();

  public static TypeAdapter<PaymentMethodsList> typeAdapter(Gson gson) {
    return new AutoValue_PaymentMethodsList.GsonTypeAdapter(gson);
  }

}
