/*
 * Adds a result() of type AutoCompleteDetailWrapper to the GenericResponse fields and supplies a
 * Gson TypeAdapter that converts this type to and from JSON.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AutoCompleteDetailResponse extends GenericResponse {
  public abstract AutoCompleteDetailWrapper result();

  public static TypeAdapter<AutoCompleteDetailResponse> typeAdapter(Gson gson) {
    return new AutoValue_AutoCompleteDetailResponse.GsonTypeAdapter(gson);
  }
}
