/*
 * Reads and writes a JSON object whose single key "properties" holds a list of Property entities.
 * The constructor resolves the list adapter once through a TypeToken, so the element type survives
 * erasure. Write omits the key when the list is null, and read returns a PropertiesList even for
 * an empty object.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Property;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_PropertiesList extends $AutoValue_PropertiesList {

    public AutoValue_PropertiesList(
            List<Property> properties) {
        super(properties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PropertiesList> {
        public final TypeAdapter<List<Property>> propertiesAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.propertiesAdapter = gson.getAdapter(new TypeToken<List<Property>>() {});
        }
        @Override
        public void write(JsonWriter jsonWriter, PropertiesList object) throws IOException {
            jsonWriter.beginObject();
            // Omitting a null list produces {} on output, and reading {} back gives properties ==
            // null again.
            if (object.properties() != null) {
                jsonWriter.name("properties");
                propertiesAdapter.write(jsonWriter, object.properties());
            }
            jsonWriter.endObject();
        }
        @Override
        public PropertiesList read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            List<Property> properties = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Only "properties" is read; any other key has its value skipped whole, including
                // arrays and objects.
                switch (_jsonReaderName) {
                    case "properties": {
                        properties = propertiesAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PropertiesList(properties);
        }
    }
}
