/*
 * Adds no field to GenericResponse; its own adapter lets Gson read the logout answer as this type.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LogoutResponse extends GenericResponse {
  public static TypeAdapter<LogoutResponse> typeAdapter(Gson gson) {
    return new AutoValue_LogoutResponse.GsonTypeAdapter(gson);
  }
}
