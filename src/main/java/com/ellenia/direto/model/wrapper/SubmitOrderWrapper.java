/*
 * Holds a submitted order's transaction_result, its list of MissingField entries and the resulting
 * Order. This is the model Order, not the entity Order that OrderWrapper holds.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SubmitOrderWrapper {

  public abstract Integer transaction_result();

  public abstract List<MissingField> fields();

  public abstract Order order();

  public static TypeAdapter<SubmitOrderWrapper> typeAdapter(Gson gson) {
    return new AutoValue_SubmitOrderWrapper.GsonTypeAdapter(gson);
  }
}
