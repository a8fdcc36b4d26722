/*
 * Converts a delivery-fee-by-coordinates response between JSON and the immutable value type whose
 * four fields, status, message, data and code, are passed to the superclass. The nested Gson
 * adapter gets one delegate adapter per field from the Gson it is built with. Write emits the
 * fields in a fixed order and read accepts them in any order. On write, the status step goes to
 * AppUtils.writeResponse, and its return value decides whether message follows. Data and code are
 * written only when they are non-null. Read gathers values into locals and builds a new instance
 * once the object closes.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_DeliveryFeeByLatLngResponse extends $AutoValue_DeliveryFeeByLatLngResponse {

  public AutoValue_DeliveryFeeByLatLngResponse(
      String status,
      String message,
      DeliveryFeeByLatLngWrapper data,
      String code) {
    super(status, message, data, code);
  }

  /**
   * The delegate adapters are resolved once, in the constructor, so every write and read reuses
   * them instead of asking Gson for them again.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeeByLatLngResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<DeliveryFeeByLatLngWrapper> dataAdapter;
    public final TypeAdapter<String> codeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(DeliveryFeeByLatLngWrapper.class);
      this.codeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeeByLatLngResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // Writes the status value; a non-null result is followed by the message
      String touchStatus = AppUtils.writeResponse(object, statusAdapter, jsonWriter);
      // Unlike data and code, message is gated on the helper's returned value, not on whether
      // object.message() is null.
      if (touchStatus != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      if (object.code() != null) {
        jsonWriter.name("code");
        codeAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeeByLatLngResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      DeliveryFeeByLatLngWrapper data = null;
      String code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so that field stays null exactly as if
        // the key were absent.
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
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole so extra server fields do not break parsing; a key that
          // repeats overwrites its earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeeByLatLngResponse(status, message, data, code);
    }
  }

}
