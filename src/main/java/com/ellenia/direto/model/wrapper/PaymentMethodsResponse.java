/*
 * Parses a payment-methods reply whose data object contains the payment_forms list, plus
 * GenericResponse's fields, via the Gson adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaymentMethodsResponse extends GenericResponse {

  public abstract PaymentMethodsList data();

  public static TypeAdapter<PaymentMethodsResponse> typeAdapter(Gson gson) {
    return new AutoValue_PaymentMethodsResponse.GsonTypeAdapter(gson);
  }

}
