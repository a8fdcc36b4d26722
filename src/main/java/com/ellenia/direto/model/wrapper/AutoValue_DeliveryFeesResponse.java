package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Envelope with status, message and a fee list as data. Unlike the lat/lng variant, it carries no
 * code field.
 */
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
      jsonWriter.c();
      // The "status" name is written unconditionally, so every output carries that key.
      jsonWriter.b("status");
      // Writes the status value; a non-null result is followed by the message
      String touchStatus = AppUtils.writeResponse(object, statusAdapter, jsonWriter);
      if (touchStatus != null) {
        jsonWriter.b("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      // Null data leaves its key out. Reading the output back restores null, since the reader
      // starts every field at null.
      if (object.data() != null) {
        jsonWriter.b("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.e();
    }

    @Override
    public DeliveryFeesResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.b();
      String status = null;
      String message = null;
      DeliveryFeesList data = null;
      while (jsonReader.h()) {
        String _name = jsonReader.x();
        // JSON nulls are skipped before dispatch, leaving the matching local null.
        if (jsonReader.B() == JsonToken.NULL) {
          jsonReader.E();
          continue;
        }
        // Key order is free. A repeated key keeps its last value, and unknown keys set nothing.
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
          default: {
            jsonReader.E();
          }
        }
      }
      jsonReader.f();
      return new AutoValue_DeliveryFeesResponse(status, message, data);
    }
  }

}
