/*
 * Maps an object holding a single items array to a value that wraps a List<Item>, and back. The
 * adapter gets a list adapter from Gson through a TypeToken so that the element type is kept.
 * Write always emits the items key, and read fills the list only from a non-null items entry.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_ItemsList extends $AutoValue_ItemsList {

  public AutoValue_ItemsList(
      final List<Item> items) {
    super(items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItemsList> {
    public final TypeAdapter<List<Item>> itemsAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass captures List<Item> as a full generic type, so Gson can
      // supply an adapter that handles each element as an Item.
      this.itemsAdapter = gson.getAdapter(new TypeToken<List<Item>>() {});
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ItemsList object) throws IOException {
      jsonWriter.beginObject();
      // No null check comes first, so the items key is always written and a null list is passed to
      // the list adapter as it is.
      jsonWriter.name("items");
      this.itemsAdapter.write(jsonWriter, object.items());
      jsonWriter.endObject();
    }

    @Override
    public ItemsList read(final JsonReader jsonReader) throws IOException {
      List<Item> items = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values and unknown names are skipped, so an object with no usable items key reads
        // as a value whose list is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "items": {
            items = this.itemsAdapter.read(jsonReader);
            // A repeated items key replaces the list read earlier rather than adding to it.
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItemsList(items);
    }
  }
}
