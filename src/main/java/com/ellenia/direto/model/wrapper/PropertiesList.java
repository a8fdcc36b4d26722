/*
 * Holds the properties array found under data in an ItemPropertiesResponse as a list of Property
 * entities, parsed by the adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Property;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PropertiesList {

  public abstract List<Property> properties();

  public static TypeAdapter<PropertiesList> typeAdapter(Gson gson) {
    return new AutoValue_PropertiesList.GsonTypeAdapter(gson);
  }

}
