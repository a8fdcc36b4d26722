/*
 * Names one field that an order submission reports as missing; these entries are listed in
 * SubmitOrderWrapper.fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MissingField {

  public abstract String name();

  public static TypeAdapter<MissingField> typeAdapter(Gson gson) {
    return new AutoValue_MissingField.GsonTypeAdapter(gson);
  }
}
