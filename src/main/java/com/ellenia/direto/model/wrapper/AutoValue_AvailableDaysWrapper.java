/*
 * Maps a JSON object with a single available_days array to and from a value that wraps a list of
 * AvailableDay. The nested Gson adapter keeps only that key when reading and skips every other
 * key. When writing, it emits the key only if the list is non-null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.AvailableDay;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_AvailableDaysWrapper extends $AutoValue_AvailableDaysWrapper {

  public AutoValue_AvailableDaysWrapper(
      java.util.List<AvailableDay> available_days) {
    super(available_days);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AvailableDaysWrapper> {
    public final TypeAdapter<java.util.List<AvailableDay>> available_daysAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps the AvailableDay element type, so each array entry is decoded as an
      // AvailableDay.
      this.available_daysAdapter = gson.getAdapter(new TypeToken<java.util.List<AvailableDay>>() {});
    }

    @Override
    public AvailableDaysWrapper read(JsonReader reader) throws IOException {
      reader.beginObject();
      java.util.List<AvailableDay> available_days__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is skipped, so {"available_days":null} and {} both give a wrapper whose
        // list is null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "available_days": {
            available_days__ = available_daysAdapter.read(reader);
            break;
          }
          // Any other key is skipped whole, nested content included.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_AvailableDaysWrapper(
          available_days__);
    }

    @Override
    public void write(JsonWriter writer, AvailableDaysWrapper object) throws IOException {
      writer.beginObject();
      // A null list is left out, which produces {} rather than an explicit null entry.
      if (object.available_days() != null) {
        writer.name("available_days");
        available_daysAdapter.write(writer, object.available_days());
      }
      writer.endObject();
    }
  }

}
