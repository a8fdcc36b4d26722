/*
 * Converts a status/message/data response, where data is an AvailableDaysWrapper, to and from
 * JSON. GsonTypeAdapter looks up its three field adapters from the given Gson once in its
 * constructor, and write and read reuse them. Writing hands the status to AppUtils.writeResponse
 * and uses its result to decide whether message follows. Reading accepts keys in any order and
 * leaves absent ones null.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_OrderSchedulingHoursResponse extends $AutoValue_OrderSchedulingHoursResponse {

    public AutoValue_OrderSchedulingHoursResponse(
            String status,
            String message,
            AvailableDaysWrapper data) {
        super(status, message, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderSchedulingHoursResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<AvailableDaysWrapper> dataAdapter;
        /**
         * Each JSON key gets its own adapter field, even though status and message share the type
         * String.
         */
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(AvailableDaysWrapper.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, OrderSchedulingHoursResponse object) throws IOException {
            jsonWriter.beginObject();
            // The "status" name is opened before the call, so the next value written belongs to
            // that key. Message is written only when the call returns non-null.
            jsonWriter.name("status");
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            // A null data is left out rather than written as a JSON null.
            if (object.data() != null) {
                jsonWriter.name("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.endObject();
        }
        @Override
        public OrderSchedulingHoursResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            AvailableDaysWrapper data = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // Null values are skipped, so an explicit null and a missing key both leave the
                // local null.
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
                    case "data": {
                        data = dataAdapter.read(jsonReader);
                        break;
                    }
                    // Keys other than status, message and data are skipped together with their
                    // values.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_OrderSchedulingHoursResponse(status, message, data);
        }
    }
}
