/*
 * Converts a logout response, which has only a status and a message, between JSON and a value.
 * Write puts the status name and then passes the response, the status adapter and the writer to a
 * shared helper, whose non-null result decides whether the message key is written. Read maps each
 * key to an ordinal and then dispatches to the matching String adapter.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_LogoutResponse extends $AutoValue_LogoutResponse {

  public AutoValue_LogoutResponse(
      final String status,
      final String message) {
    super(status, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LogoutResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LogoutResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // A null return from the helper leaves message unwritten even when the response holds one.
      if (AppUtils.writeResponse(object, this.statusAdapter, jsonWriter) !=null) {
        jsonWriter.name("message");
        this.messageAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public LogoutResponse read(final JsonReader jsonReader) throws IOException {
      String status = null;
      String message = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // JSON nulls are consumed here, so they never reach the String adapter and the field stays
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        final int _ordinal;
        // Unknown names skip their value and continue before _ordinal is used, which is what lets
        // the second switch treat it as definitely assigned.
        switch (_name) {
          case "status": {
            _ordinal = 0;
            break;
          }
          case "message": {
            _ordinal = 1;
            break;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
        // Ordinal 0 reads status and ordinal 1 reads message, and a later duplicate key overwrites
        // the earlier value.
        switch (_ordinal) {
          case 0: {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          case 1: {
            message = this.messageAdapter.read(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      // An empty object {} yields a value with both fields null.
      return new AutoValue_LogoutResponse(status, message);
    }
  }
}
