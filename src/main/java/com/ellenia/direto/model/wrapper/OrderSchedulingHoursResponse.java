/*
 * Parses a scheduling-hours reply whose data key holds an AvailableDaysWrapper, on top of
 * GenericResponse's fields, through the Gson adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OrderSchedulingHoursResponse extends GenericResponse {

  public abstract AvailableDaysWrapper data();

  public static TypeAdapter<OrderSchedulingHoursResponse> typeAdapter(final Gson gson) {
    return new AutoValue_OrderSchedulingHoursResponse.GsonTypeAdapter(gson);
  }

}
