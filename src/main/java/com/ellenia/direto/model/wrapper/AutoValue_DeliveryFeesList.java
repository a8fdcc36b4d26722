/*
 * Serializes a list of delivery fees as a JSON object with a single "fees" array. It uses a Gson
 * adapter for List<DeliveryFee> built from a TypeToken. A null list is left out on write. A
 * missing or null "fees" key reads back as a null list, not an empty one.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_DeliveryFeesList extends $AutoValue_DeliveryFeesList {

  public AutoValue_DeliveryFeesList(
      List<DeliveryFee> fees) {
    super(fees);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeesList> {
    public final TypeAdapter<List<DeliveryFee>> feesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
      // builds an adapter that reads each array element as a DeliveryFee.
      this.feesAdapter = gson.getAdapter(new TypeToken<List<DeliveryFee>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeesList object) throws IOException {
      jsonWriter.beginObject();
      if (object.fees() != null) {
        jsonWriter.name("fees");
        feesAdapter.write(jsonWriter, object.fees());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeesList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<DeliveryFee> fees = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "fees": {
            fees = feesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeesList(fees);
    }
  }

}
