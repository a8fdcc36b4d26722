/*
 * Parcelable AutoValue value type for one opening shift, with a factory that hands Gson the
 * generated type adapter.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BusinessHourShift implements Parcelable {
  public static TypeAdapter<BusinessHourShift> typeAdapter(Gson gson) {
    return new $AutoValue_BusinessHourShift.GsonTypeAdapter(gson);
  }
}
