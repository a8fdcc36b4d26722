/*
 * Converts a delivery-fees response, made of status, message and a nested fee list, between JSON
 * and its immutable value type. The nested Gson adapter takes one delegate adapter per field from
 * the given Gson. On write, the status step goes to AppUtils.writeResponse, and its returned value
 * decides whether message is written. Data is then written only when non-null. Read collects the
 * three keys in any order and builds a new instance when the object ends.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_DeliveryFeesResponse extends $AutoValue_DeliveryFeesResponse {

  public AutoValue_DeliveryFeesResponse(
      String status,
      String message,
      DeliveryFeesList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeesResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<DeliveryFeesList> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(DeliveryFeesList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeesResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // Writes the status value; a non-null result is followed by the message
      String touchStatus = AppUtils.writeResponse(object, statusAdapter, jsonWriter);
      // Message depends on the helper's result, not on object.message(), while data below is
      // checked against its own value.
      if (touchStatus != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeesResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      DeliveryFeesList data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is skipped, so the matching local keeps its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognized names are skipped, and a key seen twice keeps the last value read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeesResponse(status, message, data);
    }
  }

}
