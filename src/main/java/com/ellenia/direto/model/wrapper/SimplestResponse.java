/*
 * Parses a reply that has no accessors beyond GenericResponse's, for calls whose reply carries
 * nothing further to read.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SimplestResponse extends GenericResponse {

  public static TypeAdapter<SimplestResponse> typeAdapter(Gson gson) {
    return new AutoValue_SimplestResponse.GsonTypeAdapter(gson);
  }
}
