/*
 * Converts one geocoding result between JSON and its value type. A result holds the formatted
 * address, a list of address components, a geometry, a place id and a list of type strings. The
 * nested Gson adapter gets a delegate for each field from its Gson, and the two lists get theirs
 * through TypeTokens. The component and geometry delegates come from Gson's lookup, so each nested
 * element is handled by whatever adapter Gson holds for that type. Write emits only non-null
 * fields, in a fixed order. Read accepts the keys in any order and builds a new instance when the
 * object closes.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_GeocodingAddressWrapper extends $AutoValue_GeocodingAddressWrapper {

  public AutoValue_GeocodingAddressWrapper(
      String formatted_address,
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String place_id,
      List<String> types) {
    super(formatted_address, address_components, geometry, place_id, types);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingAddressWrapper> {
    public final TypeAdapter<String> formatted_addressAdapter;
    public final TypeAdapter<List<GeocodingAddressComponent>> address_componentsAdapter;
    public final TypeAdapter<GeocodingGeometryWrapper> geometryAdapter;
    public final TypeAdapter<String> place_idAdapter;
    public final TypeAdapter<List<String>> typesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.formatted_addressAdapter = gson.getAdapter(String.class);
      // The TypeToken carries GeocodingAddressComponent as the element type, so each array element
      // is read by that type's adapter rather than as a generic map.
      this.address_componentsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressComponent>>() {});
      // Geometry is requested by class, so whatever adapter Gson has registered for
      // GeocodingGeometryWrapper does the nested work.
      this.geometryAdapter = gson.getAdapter(GeocodingGeometryWrapper.class);
      this.place_idAdapter = gson.getAdapter(String.class);
      this.typesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingAddressWrapper object) throws IOException {
      jsonWriter.beginObject();
      if (object.formatted_address() != null) {
        jsonWriter.name("formatted_address");
        formatted_addressAdapter.write(jsonWriter, object.formatted_address());
      }
      if (object.address_components() != null) {
        jsonWriter.name("address_components");
        address_componentsAdapter.write(jsonWriter, object.address_components());
      }
      // Each field is checked on its own, so a result with only some fields set writes just those
      // keys.
      if (object.geometry() != null) {
        jsonWriter.name("geometry");
        geometryAdapter.write(jsonWriter, object.geometry());
      }
      if (object.place_id() != null) {
        jsonWriter.name("place_id");
        place_idAdapter.write(jsonWriter, object.place_id());
      }
      if (object.types() != null) {
        jsonWriter.name("types");
        typesAdapter.write(jsonWriter, object.types());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingAddressWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String formatted_address = null;
      List<GeocodingAddressComponent> address_components = null;
      GeocodingGeometryWrapper geometry = null;
      String place_id = null;
      List<String> types = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed without calling a delegate, which leaves the local
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "formatted_address": {
            formatted_address = formatted_addressAdapter.read(jsonReader);
            break;
          }
          case "address_components": {
            address_components = address_componentsAdapter.read(jsonReader);
            break;
          }
          case "geometry": {
            geometry = geometryAdapter.read(jsonReader);
            break;
          }
          case "place_id": {
            place_id = place_idAdapter.read(jsonReader);
            break;
          }
          case "types": {
            types = typesAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole; if a known key repeats, the later value replaces the
          // earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor's parameter order: formatted address,
      // components, geometry, place id, types.
      return new AutoValue_GeocodingAddressWrapper(formatted_address, address_components, geometry, place_id, types);
    }
  }

}
