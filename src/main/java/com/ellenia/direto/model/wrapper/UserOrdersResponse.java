/*
 * Parses a user-orders reply whose data object holds the orders list, added to GenericResponse's
 * fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserOrdersResponse extends GenericResponse {

  public abstract UserOrdersResponseData data();

  public static TypeAdapter<UserOrdersResponse> typeAdapter(final Gson gson) {
    return new AutoValue_UserOrdersResponse.GsonTypeAdapter(gson);
  }

}
