/*
 * Converts a payment method, holding an id, a name, an encoded name, an ask-for-change flag and a
 * sort order, to and from a JSON object through Gson. The writer emits the five keys in a fixed
 * order, reading the fields directly after a cast. The reader accepts the keys in any order,
 * skipping unknown keys and JSON nulls. Missing or null values come back as null, including the
 * Boolean and Integer ones, so ask_for_change and sort_order can be null after reading.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_PaymentMethod extends $AutoValue_PaymentMethod {

    public AutoValue_PaymentMethod(
            String id,
            String name,
            String encoded_name,
            Boolean ask_for_change,
            Integer sort_order) {
        super(id, name, encoded_name, ask_for_change, sort_order);
    }

    /**
     * Uses the same names in JSON and in fields: id, name, encoded_name, ask_for_change and
     * sort_order.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {

        /**
         * There is one adapter per field, each resolved once in the constructor and reused for
         * every write and read.
         */
        public final TypeAdapter<String> idAdapter;
        public final TypeAdapter<String> nameAdapter;
        public final TypeAdapter<String> encoded_nameAdapter;
        public final TypeAdapter<Boolean> ask_for_changeAdapter;
        public final TypeAdapter<Integer> sort_orderAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.encoded_nameAdapter = gson.getAdapter(String.class);
            this.ask_for_changeAdapter = gson.getAdapter(Boolean.class);
            this.sort_orderAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, PaymentMethod object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The cast means only instances built on $AutoValue_PaymentMethod can be written;
            // another PaymentMethod throws ClassCastException after the id key has been emitted.
            $AutoValue_PaymentMethod method = ($AutoValue_PaymentMethod) object;
            // All five fields are passed to their adapters even when null. No field is left out
            // here.
            idAdapter.write(jsonWriter, method.id);
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, method.name);
            jsonWriter.name("encoded_name");
            // The field encodedName is written under encoded_name, and askForChange and sortOrder
            // likewise go under their snake_case keys.
            encoded_nameAdapter.write(jsonWriter, method.encodedName);
            jsonWriter.name("ask_for_change");
            ask_for_changeAdapter.write(jsonWriter, method.askForChange);
            jsonWriter.name("sort_order");
            sort_orderAdapter.write(jsonWriter, method.sortOrder);
            jsonWriter.endObject();
        }

        @Override
        public PaymentMethod read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String id = null;
            String name = null;
            String encoded_name = null;
            Boolean ask_for_change = null;
            // All locals start null, so a method missing sort_order keeps a null sort order rather
            // than 0.
            Integer sort_order = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // For {"id":"p1","ask_for_change":null,"sort_order":3}, the null is skipped here,
                // so the result has id p1, askForChange null and sortOrder 3.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        break;
                    case "encoded_name":
                        encoded_name = encoded_nameAdapter.read(jsonReader);
                        break;
                    case "ask_for_change":
                        ask_for_change = ask_for_changeAdapter.read(jsonReader);
                        break;
                    case "sort_order":
                        sort_order = sort_orderAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Values are passed in the constructor's parameter order; id, name and encoded_name
            // are all Strings, so swapping them would still compile.
            return new AutoValue_PaymentMethod(
                    id,
                    name,
                    encoded_name,
                    ask_for_change,
                    sort_order);
        }
    }
}
