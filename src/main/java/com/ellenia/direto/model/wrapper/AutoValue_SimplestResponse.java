/*
 * Converts the minimal response shape, status and message only, to and from JSON. The nested
 * GsonTypeAdapter takes a String adapter for each field from the given Gson. Write defers the
 * status value to AppUtils.writeResponse and writes message only on a non-null return. Read
 * gathers both fields and ignores everything else.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_SimplestResponse extends $AutoValue_SimplestResponse {

    public AutoValue_SimplestResponse(
            String status,
            String message) {
        super(status, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SimplestResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, SimplestResponse object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // If the call returns non-null but message() is null, message is passed to the adapter
            // as null. How that appears in the output depends on the writer's null handling.
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.endObject();
        }
        @Override
        public SimplestResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // Skipping nulls here means a missing field and a null field cannot be told apart
                // after reading.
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
                    // A data key, or any other key, is skipped, so richer responses can still be
                    // read into this shape.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SimplestResponse(status, message);
        }
    }
}
