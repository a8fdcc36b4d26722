/*
 * Parses a server reply whose data key holds a CustomPage, on top of the fields GenericResponse
 * declares, through the Gson adapter returned below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.CustomPage;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CustomPageResponse extends GenericResponse {

  public abstract CustomPage data();

  /**
   * Returns the AutoValue Gson extension's adapter, which uses each accessor's name as its JSON
   * key and builds the immutable value from what it reads.
   */
  public static TypeAdapter<CustomPageResponse> typeAdapter(Gson gson) {
    return new AutoValue_CustomPageResponse.GsonTypeAdapter(gson);
  }

}
