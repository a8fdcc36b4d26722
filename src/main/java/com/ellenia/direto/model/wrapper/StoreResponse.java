/*
 * Parses a reply whose data key holds a single Store entity, together with GenericResponse's
 * fields, through the Gson adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Store;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class StoreResponse extends GenericResponse {

  public abstract Store data();

  public static TypeAdapter<StoreResponse> typeAdapter(Gson gson) {
    return new AutoValue_StoreResponse.GsonTypeAdapter(gson);
  }

}
