/*
 * Converts UserOrdersResponseData to and from a JSON object holding one key, orders, a list of
 * Order values. Write emits orders only when it is non-null, so a null list gives {}. Read skips a
 * null orders value and any other key, then builds the value from whatever list it found.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_UserOrdersResponseData extends $AutoValue_UserOrdersResponseData {

  public AutoValue_UserOrdersResponseData(
      List<Order> orders) {
    super(orders);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserOrdersResponseData> {
    public final TypeAdapter<List<Order>> ordersAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken keeps the Order element type, so Gson builds Order items rather
      // than generic maps.
      this.ordersAdapter = gson.getAdapter(new TypeToken<List<Order>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, UserOrdersResponseData object) throws IOException {
      jsonWriter.beginObject();
      if (object.orders() != null) {
        jsonWriter.name("orders");
        ordersAdapter.write(jsonWriter, object.orders());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserOrdersResponseData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<Order> orders = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"orders":null} is consumed here, so orders() ends up null, not an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "orders": {
            orders = ordersAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If the object has no orders key, the constructor receives null; an empty JSON array gives
      // an empty list instead.
      return new AutoValue_UserOrdersResponseData(orders);
    }
  }
}
