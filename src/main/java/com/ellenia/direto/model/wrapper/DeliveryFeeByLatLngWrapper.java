/*
 * Payload of the coordinate-based delivery-fee answer, holding the fee, the matched address and
 * the store together. Gson reads it through the AutoValue adapter, with JSON keys spelled like the
 * accessors, such as delivery_fee.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFeeByLatLngWrapper {
  public abstract DeliveryFee delivery_fee();
  public abstract Address address();
  public abstract Store store();

  public static TypeAdapter<DeliveryFeeByLatLngWrapper> typeAdapter(Gson gson) {
    return new AutoValue_DeliveryFeeByLatLngWrapper.GsonTypeAdapter(gson);
  }
}
