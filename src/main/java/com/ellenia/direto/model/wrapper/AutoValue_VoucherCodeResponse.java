/*
 * Serialises VoucherCodeResponse as a JSON object with the keys status, message and data, where
 * data is converted by Gson's adapter for VoucherWrapper. The delegates are fetched once in the
 * constructor. Write always starts with status and lets AppUtils.writeResponse provide its value,
 * adds message only when that call returns non-null, and drops a null data. Read matches the keys
 * by name in any order, skips nulls and unknown keys, then creates the value.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_VoucherCodeResponse extends $AutoValue_VoucherCodeResponse {

  public AutoValue_VoucherCodeResponse(
      String status,
      String message,
      VoucherWrapper data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoucherCodeResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<VoucherWrapper> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(VoucherWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, VoucherCodeResponse object) throws IOException {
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
    public VoucherCodeResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      VoucherWrapper data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null values are consumed and leave the local at null, matching an absent key.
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
          // Unknown keys are skipped whole; for a repeated known key the last occurrence wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VoucherCodeResponse(status, message, data);
    }
  }
}
