/*
 * Maps a status/message/data response whose data is a PaymentMethodsList to and from JSON. The
 * nested GsonTypeAdapter resolves one adapter per field from the Gson it is built with. Data goes
 * to the PaymentMethodsList adapter Gson provides, so the nested "payment_forms" object is handled
 * there. On write, AppUtils.writeResponse supplies the status and its result gates message; on
 * read, fields may arrive in any order and absent or null ones stay null.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_PaymentMethodsResponse extends $AutoValue_PaymentMethodsResponse {

    public AutoValue_PaymentMethodsResponse(
            String status,
            String message,
            PaymentMethodsList data) {
        super(status, message, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<PaymentMethodsList> dataAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(PaymentMethodsList.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, PaymentMethodsResponse object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // The "status" name is already open, so its value is expected from this call. A
            // non-null result lets "message" be written, even when message() itself is null.
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            // Skipping a null data keeps the key out of the output entirely.
            if (object.data() != null) {
                jsonWriter.name("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.endObject();
        }
        @Override
        public PaymentMethodsResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            PaymentMethodsList data = null;
            // Loops over each key of the object; a repeated key overwrites the earlier value.
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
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
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PaymentMethodsResponse(status, message, data);
        }
    }
}
