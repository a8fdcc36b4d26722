/*
 * Serializes and parses a JSON object whose only field is the string "name", backed by a value
 * class whose constructor passes name up to its parent. GsonTypeAdapter fetches a String adapter
 * from the supplied Gson once, and write and read then reuse it on each call.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_MissingField extends $AutoValue_MissingField {

    public AutoValue_MissingField(
            String name) {
        super(name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MissingField> {
        public final TypeAdapter<String> nameAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, MissingField object) throws IOException {
            jsonWriter.beginObject();
            // A null name leaves the key out entirely, so writing and then reading gives back null
            // either way.
            if (object.name() != null) {
                jsonWriter.name("name");
                nameAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.endObject();
        }
        @Override
        public MissingField read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String name = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // A JSON null is consumed and ignored, so {"name": null} yields the same result as
                // {}: name stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_jsonReaderName) {
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, nested or not. If
                    // "name" repeats, the last value wins.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MissingField(name);
        }
    }
}
