/*
 * Wraps the list of items that a response carries under its data, and Gson reads it through the
 * AutoValue adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ItemsList {
  public abstract List<Item> items();

  public static TypeAdapter<ItemsList> typeAdapter(Gson gson) {
    return new AutoValue_ItemsList.GsonTypeAdapter(gson);
  }
}
