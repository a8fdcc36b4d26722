/*
 * Coordinates of a geocoding result, kept as strings, so callers parse lat and lng themselves.
 * Because it is Parcelable, its adapter comes from the $AutoValue_ class.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GeocodingLocation implements Parcelable {
  public abstract String lat();
  public abstract String lng();

  public static TypeAdapter<GeocodingLocation> typeAdapter(Gson gson) {
    return new $AutoValue_GeocodingLocation.GsonTypeAdapter(gson);
  }
}
