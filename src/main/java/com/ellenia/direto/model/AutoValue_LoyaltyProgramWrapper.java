/*
 * Converts a loyalty program wrapper, which holds a single status string, to and from a JSON
 * object through Gson. The writer leaves out the status key when the value is null. The reader
 * treats a missing key, a JSON null and an unknown key alike, so a write followed by a read keeps
 * the value.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_LoyaltyProgramWrapper extends $AutoValue_LoyaltyProgramWrapper {

    public AutoValue_LoyaltyProgramWrapper(String status) {
        super(status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyProgramWrapper> {

        public final TypeAdapter<String> statusAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LoyaltyProgramWrapper object) throws IOException {
            jsonWriter.beginObject();
            // The cast reads the field directly, so write accepts only instances built on
            // $AutoValue_LoyaltyProgramWrapper; any other LoyaltyProgramWrapper throws
            // ClassCastException.
            $AutoValue_LoyaltyProgramWrapper wrapper = ($AutoValue_LoyaltyProgramWrapper) object;
            if (wrapper.status != null) {
                jsonWriter.name("status");
                statusAdapter.write(jsonWriter, wrapper.status);
            }
            jsonWriter.endObject();
        }

        @Override
        public LoyaltyProgramWrapper read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here before the switch. So {"status":null,"x":1} yields
                // a wrapper whose status stays null, and the default branch skips x.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LoyaltyProgramWrapper(status);
        }
    }
}
