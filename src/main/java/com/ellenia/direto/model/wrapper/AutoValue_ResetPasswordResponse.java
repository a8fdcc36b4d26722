package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Two-field response, status and message, with no data payload.
 */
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
            this.statusAdapter = gson.a(String.class);
            this.messageAdapter = gson.a(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, ResetPasswordResponse object) throws IOException {
            jsonWriter.c();
            // "status" is always named. "message" follows only when AppUtils.writeResponse returns
            // non-null, so a non-null message can still be left out.
            jsonWriter.b("status");
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.b("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.e();
        }
        @Override
        public ResetPasswordResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.b();
            String status = null;
            String message = null;
            while (jsonReader.h()) {
                String _jsonReaderName = jsonReader.x();
                // JSON null on either key is passed over, leaving that field null.
                if (jsonReader.B() == JsonToken.NULL) {
                    jsonReader.E();
                    continue;
                }
                // For repeated keys the last value wins; other keys assign nothing.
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
            // An empty object returns an instance with both fields null.
            return new AutoValue_ResetPasswordResponse(status, message);
        }
    }
}
