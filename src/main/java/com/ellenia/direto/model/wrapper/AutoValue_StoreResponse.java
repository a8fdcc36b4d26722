package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Response carrying a Store as data alongside status and message.
 */
public final class AutoValue_StoreResponse extends $AutoValue_StoreResponse {

    public AutoValue_StoreResponse(
            String status,
            String message,
            Store data) {
        super(status, message, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StoreResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<Store> dataAdapter;
        /**
         * Adapters are fetched once here and reused for every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.a(String.class);
            this.messageAdapter = gson.a(String.class);
            this.dataAdapter = gson.a(Store.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, StoreResponse object) throws IOException {
            jsonWriter.c();
            // "status" is named unconditionally. "message" depends only on the result of
            // AppUtils.writeResponse, not on message being non-null.
            jsonWriter.b("status");
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.b("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            // A null Store drops the "data" key rather than writing null.
            if (object.data() != null) {
                jsonWriter.b("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.e();
        }
        @Override
        public StoreResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.b();
            String status = null;
            String message = null;
            Store data = null;
            while (jsonReader.h()) {
                String _jsonReaderName = jsonReader.x();
                // JSON null on any key skips assignment, so null and missing read alike.
                if (jsonReader.B() == JsonToken.NULL) {
                    jsonReader.E();
                    continue;
                }
                // Duplicate keys overwrite, so the last value wins; other keys set no field.
                switch (_jsonReaderName) {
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
            return new AutoValue_StoreResponse(status, message, data);
        }
    }
}
