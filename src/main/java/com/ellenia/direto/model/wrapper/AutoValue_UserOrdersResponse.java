/*
 * Maps UserOrdersResponse to and from a JSON object with the keys status, message and data, with
 * data handled by the adapter for UserOrdersResponseData. The delegate adapters come from Gson
 * once, in the constructor, and are reused on every call. Write always emits the status key with
 * its value supplied by AppUtils.writeResponse, adds message only when that call returns non-null,
 * and omits data when null. Read collects the keys in any order and builds the value once the
 * object closes.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_UserOrdersResponse extends $AutoValue_UserOrdersResponse {

  public AutoValue_UserOrdersResponse(
      String status,
      String message,
      UserOrdersResponseData data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserOrdersResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<UserOrdersResponseData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(UserOrdersResponseData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserOrdersResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // writes the status value and returns the message
      if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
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
    public UserOrdersResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      UserOrdersResponseData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null for any key is skipped, so the matching field ends up null, as if the key were
        // missing.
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
          // Extra keys are skipped along with their value; a duplicate key keeps the last value
          // read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys that never appeared arrive here as null.
      return new AutoValue_UserOrdersResponse(status, message, data);
    }
  }
}
