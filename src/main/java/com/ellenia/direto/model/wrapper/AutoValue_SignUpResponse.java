/*
 * Serializes a sign-up response with status, message, a LoginWrapper under "data" and a string
 * "code". GsonTypeAdapter gets its four adapters from the supplied Gson once. Write emits status
 * through AppUtils.writeResponse, adds message only on a non-null result, then adds data and code
 * only when present. Read fills the four locals in any key order before building the value.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_SignUpResponse extends $AutoValue_SignUpResponse {

    public AutoValue_SignUpResponse(
            String status,
            String message,
            LoginWrapper data,
            String code) {
        super(status, message, data, code);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SignUpResponse> {
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<String> messageAdapter;
        public final TypeAdapter<LoginWrapper> dataAdapter;
        public final TypeAdapter<String> codeAdapter;
        /**
         * Data uses whatever adapter Gson has for LoginWrapper, so its inner shape is defined
         * there.
         */
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(LoginWrapper.class);
            this.codeAdapter = gson.getAdapter(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, SignUpResponse object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // The open "status" name must be followed by a value from this call. Its return
            // decides whether message is written, independent of data and code below.
            if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
                jsonWriter.name("message");
                messageAdapter.write(jsonWriter, object.message());
            }
            if (object.data() != null) {
                jsonWriter.name("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            // Code is written after data when both exist. A null code is left out, so it reads
            // back as null.
            if (object.code() != null) {
                jsonWriter.name("code");
                codeAdapter.write(jsonWriter, object.code());
            }
            jsonWriter.endObject();
        }
        @Override
        public SignUpResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            String message = null;
            LoginWrapper data = null;
            String code = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // A null for any key, including data, is skipped before dispatch, so the data
                // adapter never sees a JSON null here.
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
                    case "code": {
                        code = codeAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are discarded along with their values.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SignUpResponse(status, message, data, code);
        }
    }
}
