/*
 * Parcelable AutoValue value type for a custom page, with a factory that hands Gson the generated
 * type adapter.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CustomPage implements Parcelable {
  public static TypeAdapter<CustomPage> typeAdapter(Gson gson) {
    return new $AutoValue_CustomPage.GsonTypeAdapter(gson);
  }
}
