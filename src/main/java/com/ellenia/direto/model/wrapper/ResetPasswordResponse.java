/*
 * Parses a password-reset reply that adds no accessors of its own, so only what GenericResponse
 * declares is read.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ResetPasswordResponse extends GenericResponse {

  public static TypeAdapter<ResetPasswordResponse> typeAdapter(Gson gson) {
    return new AutoValue_ResetPasswordResponse.GsonTypeAdapter(gson);
  }
}
