/*
 * Parses a loyalty reply whose data object wraps the loyaltyprograms list, adding it to the fields
 * GenericResponse provides.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public  abstract  class LoyaltyResponse extends GenericResponse {
  public abstract LoyaltyProgramsList data();

  public  static TypeAdapter<LoyaltyResponse> typeAdapter(Gson gson) {
    return new AutoValue_LoyaltyResponse.GsonTypeAdapter(gson);
  }
}
