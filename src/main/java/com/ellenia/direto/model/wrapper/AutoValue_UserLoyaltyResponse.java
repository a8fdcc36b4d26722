/*
 * Serialises UserLoyaltyResponse as a JSON object with the keys status, message and data, where
 * data is delegated to Gson's adapter for UserLoyalty. The three delegate adapters are obtained
 * from Gson once in the adapter's constructor. Write always opens status and lets
 * AppUtils.writeResponse fill it, emits message only when that call returns non-null, and skips a
 * null data. Read collects the keys in any order into locals, ignoring nulls and unknown names,
 * and then constructs the value.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.ellenia.direto.model.entity.UserLoyalty;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_UserLoyaltyResponse extends $AutoValue_UserLoyaltyResponse {

  public AutoValue_UserLoyaltyResponse(
      String status,
      String message,
      UserLoyalty data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserLoyaltyResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<UserLoyalty> dataAdapter;

    /**
     * Each delegate is resolved once here, so later reads and writes reuse the same adapters.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(UserLoyalty.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserLoyaltyResponse object) throws IOException {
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
    public UserLoyaltyResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      UserLoyalty data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null is consumed and treated like an absent key, leaving the field null.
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
          // Unknown keys are skipped whole, nested structures included; a repeated known key
          // overwrites the earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserLoyaltyResponse(status, message, data);
    }
  }
}
