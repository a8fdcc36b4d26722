package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Status-and-message response with no data field.
 */
public final class AutoValue_SimplestResponse extends $AutoValue_SimplestResponse {

    public AutoValue_SimplestResponse(
            String status,
            String message) {
        super(status, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SimplestResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        /**
         * Both String adapters are fetched once per adapter instance and reused.
         */
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.a(String.class);
            this.messageAdapter = gson.a(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, SimplestResponse object) throws IOException {
            jsonWriter.c();
            // The "status" name is always written. "message" is written only when
            // AppUtils.writeResponse returns non-null, whatever message holds.
            jsonWriter.b("status");
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.b("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.e();
        }
        @Override
        public SimplestResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.b();
            String status = null;
            String message = null;
            while (jsonReader.h()) {
                String _jsonReaderName = jsonReader.x();
                // A JSON null value leaves its field null, the same as a missing key.
                if (jsonReader.B() == JsonToken.NULL) {
                    jsonReader.E();
                    continue;
                }
                // For repeated keys the last one wins; unknown keys assign nothing.
                switch (_jsonReaderName) {
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        message = messageAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.E();
                    }
                }
            }
            jsonReader.f();
            return new AutoValue_SimplestResponse(status, message);
        }
    }
}
