/*
 * Holds the list of delivery fees that a response carries under its data, and Gson reads it
 * through the AutoValue adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class DeliveryFeesList {
  public abstract List<DeliveryFee> fees();

  public static TypeAdapter<DeliveryFeesList> typeAdapter(Gson gson) {
    return new AutoValue_DeliveryFeesList.GsonTypeAdapter(gson);
  }
}
