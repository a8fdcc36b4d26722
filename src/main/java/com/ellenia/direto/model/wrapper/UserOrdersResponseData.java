/*
 * Holds the orders array under data in a UserOrdersResponse as a list of model Order objects, read
 * by the adapter below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class UserOrdersResponseData {

  public abstract List<Order> orders();

  public static TypeAdapter<UserOrdersResponseData> typeAdapter(final Gson gson) {
    return new AutoValue_UserOrdersResponseData.GsonTypeAdapter(gson);
  }
}
