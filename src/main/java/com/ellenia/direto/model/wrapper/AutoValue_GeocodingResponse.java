/*
 * Converts a geocoding response, made of a message, a list of results and a status, between JSON
 * and its value type. The nested Gson adapter gets delegate adapters from its Gson; the results
 * list uses a TypeToken so each element goes through the adapter for GeocodingAddressWrapper.
 * Write emits only non-null fields, in the order message, results, status. Read accepts them in
 * any order and returns a new instance with absent or null fields left null.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_GeocodingResponse extends $AutoValue_GeocodingResponse {

  public AutoValue_GeocodingResponse(
      String message,
      List<GeocodingAddressWrapper> results,
      String status) {
    super(message, results, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingResponse> {
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<List<GeocodingAddressWrapper>> resultsAdapter;
    public final TypeAdapter<String> statusAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(String.class);
      // Without the TypeToken the element type would be erased, and results would not be read as
      // GeocodingAddressWrapper values.
      this.resultsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressWrapper>>() {});
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingResponse object) throws IOException {
      jsonWriter.beginObject();
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.results() != null) {
        jsonWriter.name("results");
        resultsAdapter.write(jsonWriter, object.results());
      }
      // Status is checked like every other field here, so a null status is simply left out of the
      // output.
      if (object.status() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String message = null;
      List<GeocodingAddressWrapper> results = null;
      String status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is skipped, so it reads the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "results": {
            results = resultsAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Keys other than message, results and status are skipped whole, so extra fields in the
          // response are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingResponse(message, results, status);
    }
  }

}
