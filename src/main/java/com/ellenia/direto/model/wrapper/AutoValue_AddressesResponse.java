/*
 * Holds the concrete addresses-response value plus a Gson adapter that reads and writes it as a
 * JSON object with status, message and data keys. The data value is delegated to whatever adapter
 * Gson supplies for AddressesListWrapper, so the address page is parsed by that nested adapter.
 * Adapters are resolved once per GsonTypeAdapter and reused.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_AddressesResponse extends $AutoValue_AddressesResponse {

    public AutoValue_AddressesResponse(
            final String status,
            final String message,
            final AddressesListWrapper data) {
        super(status, message, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddressesResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<AddressesListWrapper> dataAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            // Status and message share the same String type, so both lookups ask Gson for the same
            // adapter.
            this.messageAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(AddressesListWrapper.class);
        }

        @Override
        public void write(final JsonWriter writer, final AddressesResponse object) throws IOException {
            writer.beginObject();
            // Status is written unconditionally, while message and data are left out when null.
            writer.name("status");
            this.statusAdapter.write(writer, object.status());
            if (object.message() != null) {
                writer.name("message");
                this.messageAdapter.write(writer, object.message());
            }
            if (object.data() != null) {
                writer.name("data");
                this.dataAdapter.write(writer, object.data());
            }
            writer.endObject();
        }

        @Override
        public AddressesResponse read(final JsonReader reader) throws IOException {
            String status = null;
            String message = null;
            AddressesListWrapper data = null;
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A JSON null is consumed and skipped, so the matching field keeps its null
                // starting value.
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
                    case "data":
                        data = this.dataAdapter.read(reader);
                        break;
                    // Unrecognised keys are skipped, so extra fields in a response are ignored.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // A status that is missing or null in the JSON reaches the constructor as null, and
            // the superclass constructor then decides how that is handled.
            return new AutoValue_AddressesResponse(
                    status,
                    message,
                    data);
        }
    }
}
