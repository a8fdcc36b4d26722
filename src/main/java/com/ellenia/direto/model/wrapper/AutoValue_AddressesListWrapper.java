/*
 * Holds the concrete address-page value together with a Gson adapter that converts between JSON
 * objects with total and addresses keys and this class. The adapter looks up its field adapters
 * once, in its constructor, and reuses them on every read and write. Reading tolerates missing,
 * null and unknown keys, leaving absent fields null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_AddressesListWrapper extends $AutoValue_AddressesListWrapper {

    public AutoValue_AddressesListWrapper(
            final Integer total,
            final List<Address> addresses) {
        super(total, addresses);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddressesListWrapper> {
        public final TypeAdapter<Integer> totalAdapter;
        public final TypeAdapter<List<Address>> addressesAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.totalAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass keeps the Address element type of the list, which a
            // plain class literal would lose, so Gson can choose an adapter for the elements.
            this.addressesAdapter = gson.getAdapter(new TypeToken<List<Address>>() {
            });
        }

        @Override
        public void write(final JsonWriter writer, final AddressesListWrapper object) throws IOException {
            writer.beginObject();
            // Null fields are left out of the output rather than written as JSON null.
            if (object.total() != null) {
                writer.name("total");
                this.totalAdapter.write(writer, object.total());
            }
            if (object.addresses() != null) {
                writer.name("addresses");
                this.addressesAdapter.write(writer, object.addresses());
            }
            writer.endObject();
        }

        @Override
        public AddressesListWrapper read(final JsonReader reader) throws IOException {
            Integer total = null;
            List<Address> addresses = null;
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A JSON null leaves the field at its null default; for example
                // {"total":null,"addresses":[]} yields a null total and the list read for
                // addresses.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "total":
                        total = this.totalAdapter.read(reader);
                        break;
                    case "addresses":
                        addresses = this.addressesAdapter.read(reader);
                        break;
                    // Unknown keys are skipped whole, including nested objects, so extra fields do
                    // not break parsing.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Keys absent from the JSON leave their fields null in the result.
            return new AutoValue_AddressesListWrapper(
                    total,
                    addresses);
        }
    }
}
