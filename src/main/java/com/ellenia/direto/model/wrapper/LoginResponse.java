/*
 * Parses a login reply into a code string plus a LoginWrapper under data. Neither accessor is
 * marked nullable, so AutoValue rejects a null value for either.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginResponse extends GenericResponse {

  public abstract String code();
  public abstract LoginWrapper data();

  public static TypeAdapter<LoginResponse> typeAdapter(Gson gson) {
    return new AutoValue_LoginResponse.GsonTypeAdapter(gson);
  }

}
