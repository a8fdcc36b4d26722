/*
 * Geometry of a geocoding result, wrapping only its location. Because it is Parcelable, another
 * AutoValue extension writes the final class, so the Gson adapter is taken from the $AutoValue_
 * class.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GeocodingGeometryWrapper implements Parcelable {
  public abstract GeocodingLocation location();

  public static TypeAdapter<GeocodingGeometryWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_GeocodingGeometryWrapper.GsonTypeAdapter(gson);
  }
}
