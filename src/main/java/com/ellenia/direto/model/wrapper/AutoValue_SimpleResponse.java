/*
 * Maps a status/message response with an untyped data payload to and from JSON. The data adapter
 * is the one Gson gives for Object, so reading yields whatever structure Gson builds for arbitrary
 * JSON, and writing picks the adapter by the run-time type of data. Status goes through
 * AppUtils.writeResponse, whose result decides whether message is written.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_SimpleResponse extends $AutoValue_SimpleResponse {

    public AutoValue_SimpleResponse(
            String status,
            String message,
            Object data) {
        super(status, message, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SimpleResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<Object> dataAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            // Because the type is Object, under Gson's default settings a JSON number in data
            // comes back as a Double and a JSON object as a map, not as any domain class.
            this.dataAdapter = gson.getAdapter(Object.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, SimpleResponse object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }

            // Data is written only when non-null, so an absent payload produces no "data" key.
            if (object.data() != null) {
                jsonWriter.name("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.endObject();
        }
        @Override
        public SimpleResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            Object data = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // Null values are consumed and skipped, leaving the local null.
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
                    // Data can be any non-null JSON value here (an array, a string or an object)
                    // because the Object adapter accepts each.
                    case "data": {
                        data = dataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SimpleResponse(status, message, data);
        }
    }
}
