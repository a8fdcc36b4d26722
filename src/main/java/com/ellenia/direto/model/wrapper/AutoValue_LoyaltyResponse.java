/*
 * Converts a loyalty response between JSON and a value with a status, a message and a
 * LoyaltyProgramsList payload. The adapter gets one delegate per field from Gson at construction.
 * Write hands status to a shared helper, whose non-null result decides whether message is written,
 * and adds data only when present. Read turns each key name into an ordinal, reads through the
 * matching delegate and builds the value when the object ends.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_LoyaltyResponse extends $AutoValue_LoyaltyResponse {

  public AutoValue_LoyaltyResponse(
      final String status,
      final String message,
      final LoyaltyProgramsList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<LoyaltyProgramsList> dataAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // The payload delegate is Gson's adapter for LoyaltyProgramsList, so the nested list is
      // written and read by that adapter rather than here.
      this.dataAdapter = gson.getAdapter(LoyaltyProgramsList.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LoyaltyResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // The helper gets the response, the status adapter and the writer just after the status
      // name, and message depends on it returning non-null.
      if (AppUtils.writeResponse(object, this.statusAdapter, jsonWriter) !=null) {
        jsonWriter.name("message");
        this.messageAdapter.write(jsonWriter, object.message());
      }
      // A null payload leaves the data key out rather than writing null.
      if (object.data() !=null) {
        jsonWriter.name("data");
        this.dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyResponse read(final JsonReader jsonReader) throws IOException {
      String status = null;
      String message = null;
      LoyaltyProgramsList data = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed without reaching a delegate, so that field keeps its null
        // default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        final int _ordinal;
        // Unknown names skip their value and continue, so only status, message and data ever reach
        // the ordinal switch.
        switch (_name) {
          case "status": {
            _ordinal = 0;
            break;
          }
          case "message": {
            _ordinal = 1;
            break;
          }
          case "data": {
            _ordinal = 2;
            break;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
        // Each ordinal picks one delegate, and a key that appears twice overwrites the value read
        // first.
        switch (_ordinal) {
          case 0: {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          case 1: {
            message = this.messageAdapter.read(jsonReader);
            break;
          }
          case 2: {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      // Fields not present stay null, so {"data":{...}} yields a null status and a null message.
      return new AutoValue_LoyaltyResponse(status, message, data);
    }
  }
}
