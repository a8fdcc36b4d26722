/*
 * Converts between JSON objects and an immutable place-detail value that holds address components,
 * geometry, a formatted address and a name. The value class only passes its four fields to its
 * superclass, and its nested Gson adapter does all the mapping. Reading walks the object's keys
 * once, sends each known key to a per-field adapter fetched from Gson at construction, and builds
 * the value at the end. Writing emits only the fields that are non-null.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_AutoCompleteDetailWrapper extends $AutoValue_AutoCompleteDetailWrapper {

  public AutoValue_AutoCompleteDetailWrapper(
      java.util.List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String formatted_address,
      String name) {
    super(address_components, geometry, formatted_address, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteDetailWrapper> {
    public final TypeAdapter<java.util.List<GeocodingAddressComponent>> address_componentsAdapter;
    public final TypeAdapter<GeocodingGeometryWrapper> geometryAdapter;
    public final TypeAdapter<String> formatted_addressAdapter;
    public final TypeAdapter<String> nameAdapter;

    /**
     * Adapters are looked up once here and reused by every read and write, so no lookup happens
     * per object.
     */
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the GeocodingAddressComponent element type, so Gson
      // returns a list adapter that decodes each array entry as that type instead of as a generic
      // map.
      this.address_componentsAdapter = gson.getAdapter(new TypeToken<java.util.List<GeocodingAddressComponent>>() {});
      this.geometryAdapter = gson.getAdapter(GeocodingGeometryWrapper.class);
      this.formatted_addressAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public AutoCompleteDetailWrapper read(JsonReader reader) throws IOException {
      reader.beginObject();
      java.util.List<GeocodingAddressComponent> address_components__ = null;
      GeocodingGeometryWrapper geometry__ = null;
      String formatted_address__ = null;
      String name__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and skipped, which leaves the field null; for example
        // {"name":null} gives the same result as leaving the name key out.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Keys may come in any order, and if a key repeats, the later value overwrites the earlier
        // one.
        switch (_name) {
          case "address_components": {
            address_components__ = address_componentsAdapter.read(reader);
            break;
          }
          case "geometry": {
            geometry__ = geometryAdapter.read(reader);
            break;
          }
          case "formatted_address": {
            formatted_address__ = formatted_addressAdapter.read(reader);
            break;
          }
          case "name": {
            name__ = nameAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the input do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Any field absent from the JSON reaches the constructor as null.
      return new AutoValue_AutoCompleteDetailWrapper(
          address_components__,
          geometry__,
          formatted_address__,
          name__);
    }

    @Override
    public void write(JsonWriter writer, AutoCompleteDetailWrapper object) throws IOException {
      writer.beginObject();
      // Each field is written only when it is non-null, so a value whose four fields are all null
      // serialises as {}.
      if (object.address_components() != null) {
        writer.name("address_components");
        address_componentsAdapter.write(writer, object.address_components());
      }
      if (object.geometry() != null) {
        writer.name("geometry");
        geometryAdapter.write(writer, object.geometry());
      }
      if (object.formatted_address() != null) {
        writer.name("formatted_address");
        formatted_addressAdapter.write(writer, object.formatted_address());
      }
      if (object.name() != null) {
        writer.name("name");
        nameAdapter.write(writer, object.name());
      }
      writer.endObject();
    }
  }

}
