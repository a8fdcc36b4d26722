/*
 * Converts a status/message/data response whose data is a Store entity to and from JSON.
 * GsonTypeAdapter resolves its three adapters from the supplied Gson once and reuses them on each
 * call, and the Store is handled entirely by Gson's adapter for that class. Writing gives the
 * status to AppUtils.writeResponse and lets its return gate message. Reading builds the response
 * from whatever keys are present.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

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
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(Store.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, StoreResponse object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // The name written just before is waiting for its value, which this call supplies. For
            // example, a non-null return with message "ok" yields "message":"ok" next.
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            // A null Store is omitted, so the output has no "data" key at all.
            if (object.data() != null) {
                jsonWriter.name("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.endObject();
        }
        @Override
        public StoreResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            Store data = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Dispatch is by exact key, so "Data" or "STATUS" fall to the default branch and
                // are skipped.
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
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject checks that the object is closed; after it, the reader sits just past this
            // response.
            jsonReader.endObject();
            return new AutoValue_StoreResponse(status, message, data);
        }
    }
}
