/*
 * Parses a server reply whose data key holds a PropertiesList of item properties, on top of
 * GenericResponse's fields, through the Gson adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ItemPropertiesResponse extends GenericResponse {

  public abstract PropertiesList data();

  public static TypeAdapter<ItemPropertiesResponse> typeAdapter(Gson gson) {
    return new AutoValue_ItemPropertiesResponse.GsonTypeAdapter(gson);
  }

}
