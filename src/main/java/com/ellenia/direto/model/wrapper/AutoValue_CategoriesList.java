/*
 * Maps a JSON object that holds featured_items and a categories array to and from a value with a
 * FeaturedItems and a list of Category. The nested Gson adapter reads both keys in any order and
 * skips nulls and unknown keys. On write, featured_items is emitted only when non-null, while
 * categories is emitted every time.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.entity.FeaturedItems;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_CategoriesList extends $AutoValue_CategoriesList {

  public AutoValue_CategoriesList(
      FeaturedItems featured_items,
      java.util.List<Category> categories) {
    super(featured_items, categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoriesList> {
    public final TypeAdapter<FeaturedItems> featured_itemsAdapter;
    public final TypeAdapter<java.util.List<Category>> categoriesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.featured_itemsAdapter = gson.getAdapter(FeaturedItems.class);
      // The TypeToken keeps Category as the element type, so each array entry is decoded as a
      // Category.
      this.categoriesAdapter = gson.getAdapter(new TypeToken<java.util.List<Category>>() {});
    }

    @Override
    public CategoriesList read(JsonReader reader) throws IOException {
      reader.beginObject();
      FeaturedItems featured_items__ = null;
      java.util.List<Category> categories__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is skipped and its field stays null, so {"categories":null} gives a null
        // list, not an empty one.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "featured_items": {
            featured_items__ = featured_itemsAdapter.read(reader);
            break;
          }
          case "categories": {
            categories__ = categoriesAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are skipped along with any nested content.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Either field that is missing from the input reaches the constructor as null.
      return new AutoValue_CategoriesList(
          featured_items__,
          categories__);
    }

    @Override
    public void write(JsonWriter writer, CategoriesList object) throws IOException {
      writer.beginObject();
      // A null featured_items is omitted from the output.
      if (object.featured_items() != null) {
        writer.name("featured_items");
        featured_itemsAdapter.write(writer, object.featured_items());
      }
      // Unlike featured_items, categories has no null check, so the key appears in every output,
      // and a null list is passed to the list adapter as it is.
      writer.name("categories");
      categoriesAdapter.write(writer, object.categories());
      writer.endObject();
    }
  }

}
