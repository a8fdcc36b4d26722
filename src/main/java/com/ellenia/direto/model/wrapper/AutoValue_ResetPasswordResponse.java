/*
 * Converts a two-field response, status and message, to and from JSON. GsonTypeAdapter holds one
 * String adapter per field, taken from the given Gson. Write lets AppUtils.writeResponse supply
 * the status and uses its return to decide whether message is added. Read collects both fields in
 * whatever order they arrive.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_ResetPasswordResponse extends $AutoValue_ResetPasswordResponse {

    public AutoValue_ResetPasswordResponse(
            String status,
            String message) {
        super(status, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ResetPasswordResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, ResetPasswordResponse object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // When writeResponse returns null, the object ends right after status, so message is
            // left out whatever its value.
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.endObject();
        }
        @Override
        public ResetPasswordResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // Explicit nulls are consumed without assignment, so {"status":null} and {} read
                // the same.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_jsonReaderName) {
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        message = messageAdapter.read(jsonReader);
                        break;
                    }
                    // Extra keys, such as a data block, are skipped, so a fuller response still
                    // parses into this two-field type.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ResetPasswordResponse(status, message);
        }
    }
}
