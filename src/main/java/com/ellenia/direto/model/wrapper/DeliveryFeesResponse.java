/*
 * Response whose data is a DeliveryFeesList, so the fee list sits one level below the shared
 * GenericResponse fields, as data.fees.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFeesResponse extends GenericResponse {
  public abstract DeliveryFeesList data();

  public static TypeAdapter<DeliveryFeesResponse> typeAdapter(Gson gson) {
    return new AutoValue_DeliveryFeesResponse.GsonTypeAdapter(gson);
  }
}
