/*
 * Reads and writes a coordinate pair as a JSON object with lat and lng, both held as text. The
 * class hands the pair to its superclass, and GsonTypeAdapter does the conversion, skipping nulls
 * and unknown keys.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class $AutoValue_GeocodingLocation extends $$AutoValue_GeocodingLocation {

  public $AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    super(lat, lng);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingLocation> {
    public final TypeAdapter<String> latAdapter;
    public final TypeAdapter<String> lngAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Both coordinates use Gson's adapter for String. With the built-in String adapter, a
      // numeric value such as 1.5 is read as the text 1.5.
      this.latAdapter = gson.getAdapter(String.class);
      this.lngAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingLocation object) throws IOException {
      jsonWriter.beginObject();
      // Each coordinate is written only when present, so lat 1.5 with no lng writes {"lat":"1.5"}.
      if (object.lat() != null) {
        jsonWriter.name("lat");
        latAdapter.write(jsonWriter, object.lat());
      }
      if (object.lng() != null) {
        jsonWriter.name("lng");
        lngAdapter.write(jsonWriter, object.lng());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingLocation read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String lat = null;
      String lng = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys may come in any order and may repeat. A repeated key keeps its last value, and any
        // other key is skipped along with its whole value.
        switch (_name) {
          case "lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            lng = lngAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingLocation(lat, lng);
    }
  }

}
