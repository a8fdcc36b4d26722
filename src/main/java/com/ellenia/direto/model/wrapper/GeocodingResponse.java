/*
 * Top level of a geocoding answer: GenericResponse's shared fields plus the results list, where
 * each result nests its components and geometry.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GeocodingResponse extends GenericResponse {
  public abstract List<GeocodingAddressWrapper> results();

  public static TypeAdapter<GeocodingResponse> typeAdapter(Gson gson) {
    return new AutoValue_GeocodingResponse.GsonTypeAdapter(gson);
  }
}
