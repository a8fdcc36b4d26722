/*
 * Server answer to a delivery-fee lookup by coordinates. It carries GenericResponse's shared
 * fields plus a data wrapper and a code, and Gson reads it through the adapter that AutoValue
 * generates.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFeeByLatLngResponse extends GenericResponse {
  public abstract DeliveryFeeByLatLngWrapper data();
  public abstract String code();

  public static TypeAdapter<DeliveryFeeByLatLngResponse> typeAdapter(Gson gson) {
    return new AutoValue_DeliveryFeeByLatLngResponse.GsonTypeAdapter(gson);
  }
}
