/*
 * Converts a login response between JSON and a value that carries a status, a message, a
 * LoginWrapper payload and a code string. The Gson-backed adapter resolves a delegate for each
 * field once, in its constructor. Write passes status handling to a shared helper and emits
 * message, data and code only under conditions. Read collects the four keys into locals and builds
 * the value at the end, with the nested login data handled by whatever adapter Gson supplies for
 * LoginWrapper.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_LoginResponse extends $AutoValue_LoginResponse {

  public AutoValue_LoginResponse(
      final String status,
      final String message,
      final LoginWrapper data,
      final String code) {
    super(status, message, data, code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<LoginWrapper> dataAdapter;
    public final TypeAdapter<String> codeAdapter;

    /**
     * Three delegates are requested for String, one per string field, and the payload delegate
     * comes from Gson's lookup for LoginWrapper.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(LoginWrapper.class);
      this.codeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LoginResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // Message is written only when the helper, given the whole response, the status adapter and
      // the writer, returns non-null.
      if (AppUtils.writeResponse(object, this.statusAdapter, jsonWriter) !=null) {
        jsonWriter.name("message");
        this.messageAdapter.write(jsonWriter, object.message());
      }
      // Data and code are optional in the output, and a null value leaves its key out instead of
      // writing a JSON null.
      if (object.data() !=null) {
        jsonWriter.name("data");
        this.dataAdapter.write(jsonWriter, object.data());
      }
      if (object.code() !=null) {
        jsonWriter.name("code");
        this.codeAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoginResponse read(final JsonReader jsonReader) throws IOException {
      String status = null;
      String message = null;
      LoginWrapper data = null;
      String code = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Peeking before the dispatch lets a JSON null be skipped without reaching any delegate,
        // so that field stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Each name goes straight to its adapter and every case continues the loop, so an
        // unrecognised key's value is skipped and a repeated key overwrites the earlier value.
        switch (_name) {
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = this.messageAdapter.read(jsonReader);
            continue;
          }
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            continue;
          }
          case "code": {
            code = this.codeAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Any field that is absent or null in the input is null in the result, so {"code":"X"} gives
      // a null status, message and data.
      return new AutoValue_LoginResponse(status, message, data, code);
    }
  }
}
