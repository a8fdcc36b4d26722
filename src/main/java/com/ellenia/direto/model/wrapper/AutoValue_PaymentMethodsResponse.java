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

    /**
     * Gson adapter for status, message and a PaymentMethodsList as data. Reading an empty object
     * gives all three fields null.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<PaymentMethodsList> dataAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.a(String.class);
            this.messageAdapter = gson.a(String.class);
            this.dataAdapter = gson.a(PaymentMethodsList.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, PaymentMethodsResponse object) throws IOException {
            jsonWriter.c();
            // The "status" name is written unconditionally. "message" is written only when
            // AppUtils.writeResponse returns non-null, whether or not message is null.
            jsonWriter.b("status");
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.b("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            // Null data leaves out the "data" key rather than writing null.
            if (object.data() != null) {
                jsonWriter.b("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.e();
        }
        @Override
        public PaymentMethodsResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.b();
            String status = null;
            String message = null;
            PaymentMethodsList data = null;
            while (jsonReader.h()) {
                String _jsonReaderName = jsonReader.x();
                // A key holding JSON null skips the switch, so null and absent read the same.
                if (jsonReader.B() == JsonToken.NULL) {
                    jsonReader.E();
                    continue;
                }
                // Duplicate keys overwrite earlier ones; unknown keys assign nothing.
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
            return new AutoValue_PaymentMethodsResponse(status, message, data);
        }
    }
}
