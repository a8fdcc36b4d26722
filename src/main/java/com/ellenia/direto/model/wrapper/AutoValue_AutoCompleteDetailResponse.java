/*
 * Holds the concrete autocomplete-detail response plus a Gson adapter that maps it to and from a
 * JSON object with status, message and result keys. The result value is delegated to Gson's
 * adapter for AutoCompleteDetailWrapper. Field adapters are looked up once in the adapter
 * constructor and reused for every call.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_AutoCompleteDetailResponse extends $AutoValue_AutoCompleteDetailResponse {

    public AutoValue_AutoCompleteDetailResponse(
            final String status,
            final String message,
            final AutoCompleteDetailWrapper result) {
        // The result value is passed to the superclass as its third field.
        super(status, message, result);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteDetailResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<AutoCompleteDetailWrapper> resultAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.resultAdapter = gson.getAdapter(AutoCompleteDetailWrapper.class);
        }

        @Override
        public void write(final JsonWriter writer, final AutoCompleteDetailResponse object) throws IOException {
            writer.beginObject();
            // Status is always written, even when null, while message and result are omitted when
            // null.
            writer.name("status");
            this.statusAdapter.write(writer, object.status());
            if (object.message() != null) {
                writer.name("message");
                this.messageAdapter.write(writer, object.message());
            }
            if (object.result() != null) {
                writer.name("result");
                this.resultAdapter.write(writer, object.result());
            }
            writer.endObject();
        }

        @Override
        public AutoCompleteDetailResponse read(final JsonReader reader) throws IOException {
            String status = null;
            String message = null;
            AutoCompleteDetailWrapper result = null;
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // Null JSON values are skipped, so their fields stay null rather than going
                // through the field adapters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "status":
                        status = this.statusAdapter.read(reader);
                        break;
                    case "message":
                        message = this.messageAdapter.read(reader);
                        break;
                    // The JSON key is result, not data, matching the result() accessor used by
                    // write.
                    case "result":
                        result = this.resultAdapter.read(reader);
                        break;
                    // Any other key is skipped whole, so extra fields in a response are ignored.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Fields missing from the JSON are passed as null, and status may be null here if the
            // input lacked it.
            return new AutoValue_AutoCompleteDetailResponse(
                    status,
                    message,
                    result);
        }
    }
}
