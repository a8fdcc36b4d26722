/*
 * Reads and writes SubmitOrderWrapper as a JSON object with the keys transaction_result, order and
 * fields, through a nested Gson TypeAdapter whose delegate adapters are fetched once in its
 * constructor. Unlike the response adapters, write has no key that is always present: each of the
 * three is written only when its accessor is non-null, so a value whose accessors all return null
 * becomes {}. Read accepts the keys in any order, drops nulls and unknown keys, and hands whatever
 * it found to the constructor.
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

public final class AutoValue_SubmitOrderWrapper extends $AutoValue_SubmitOrderWrapper {

  public AutoValue_SubmitOrderWrapper(
      Integer transaction_result,
      Order order,
      List<MissingField> fields) {
    super(transaction_result, order, fields);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubmitOrderWrapper> {
    public final TypeAdapter<Integer> transaction_resultAdapter;
    public final TypeAdapter<Order> orderAdapter;
    public final TypeAdapter<List<MissingField>> fieldsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // A boxed Integer lets an absent or null transaction_result stay null rather than turning
      // into 0.
      this.transaction_resultAdapter = gson.getAdapter(Integer.class);
      this.orderAdapter = gson.getAdapter(Order.class);
      // The anonymous TypeToken subclass keeps the MissingField element type that a plain class
      // literal would erase, so the list is built from MissingField items rather than generic
      // maps.
      this.fieldsAdapter = gson.getAdapter(new TypeToken<List<MissingField>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, SubmitOrderWrapper object) throws IOException {
      jsonWriter.beginObject();
      if (object.transaction_result() != null) {
        jsonWriter.name("transaction_result");
        transaction_resultAdapter.write(jsonWriter, object.transaction_result());
      }
      if (object.order() != null) {
        jsonWriter.name("order");
        orderAdapter.write(jsonWriter, object.order());
      }
      if (object.fields() != null) {
        jsonWriter.name("fields");
        fieldsAdapter.write(jsonWriter, object.fields());
      }
      jsonWriter.endObject();
    }

    @Override
    public SubmitOrderWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Integer transaction_result = null;
      Order order = null;
      List<MissingField> fields = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so the matching local stays null, the same result as leaving the
        // key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "transaction_result": {
            transaction_result = transaction_resultAdapter.read(jsonReader);
            break;
          }
          case "order": {
            order = orderAdapter.read(jsonReader);
            break;
          }
          case "fields": {
            fields = fieldsAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped along with their value; if a known key appears twice,
          // the last value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys reach the constructor as null; for example {"order":{...}} gives
      // transaction_result null and fields null.
      return new AutoValue_SubmitOrderWrapper(transaction_result, order, fields);
    }
  }
}
