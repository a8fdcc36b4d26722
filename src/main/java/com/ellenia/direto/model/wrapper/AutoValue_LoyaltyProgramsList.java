/*
 * Maps an object with a loyaltyprograms array to a value that wraps a List<LoyaltyProgramWrapper>,
 * and back. The adapter gets a generic list adapter from Gson through a TypeToken. Write leaves
 * the key out when the list is null, and read fills the list only from a non-null loyaltyprograms
 * entry, skipping every other key.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.LoyaltyProgramWrapper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_LoyaltyProgramsList extends $AutoValue_LoyaltyProgramsList {

  public AutoValue_LoyaltyProgramsList(
      final List<LoyaltyProgramWrapper> loyaltyprograms) {
    super(loyaltyprograms);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyProgramsList> {
    public final TypeAdapter<List<LoyaltyProgramWrapper>> loyaltyprogramsAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The TypeToken subclass keeps the element type, so each array element is handled by the
      // adapter Gson has for LoyaltyProgramWrapper.
      this.loyaltyprogramsAdapter = gson.getAdapter(new TypeToken<List<LoyaltyProgramWrapper>>() {});
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LoyaltyProgramsList object) throws IOException {
      jsonWriter.beginObject();
      // A null list writes {} with no key, while an empty list writes the key with [].
      if (object.loyaltyprograms() !=null) {
        jsonWriter.name("loyaltyprograms");
        this.loyaltyprogramsAdapter.write(jsonWriter, object.loyaltyprograms());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyProgramsList read(final JsonReader jsonReader) throws IOException {
      List<LoyaltyProgramWrapper> loyaltyprograms = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are skipped here, so {"loyaltyprograms":null} and {} both read as a null list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Any name other than loyaltyprograms has its value skipped, and a repeated
        // loyaltyprograms key replaces the earlier list.
        switch (_name) {
          case "loyaltyprograms": {
            loyaltyprograms = this.loyaltyprogramsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LoyaltyProgramsList(loyaltyprograms);
    }
  }
}
