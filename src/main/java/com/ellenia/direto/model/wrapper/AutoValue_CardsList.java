/*
 * Reads and writes a JSON object whose creditcards array becomes a list of Card, through a nested
 * Gson adapter. Only the creditcards key is used. Nulls and other keys are skipped when reading,
 * and a null list is not written.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_CardsList extends $AutoValue_CardsList {

  public AutoValue_CardsList(
      java.util.List<Card> creditcards) {
    super(creditcards);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardsList> {
    public final TypeAdapter<java.util.List<Card>> creditcardsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Capturing List<Card> in a TypeToken lets Gson decode each array entry as a Card.
      this.creditcardsAdapter = gson.getAdapter(new TypeToken<java.util.List<Card>>() {});
    }

    @Override
    public CardsList read(JsonReader reader) throws IOException {
      reader.beginObject();
      java.util.List<Card> creditcards__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null creditcards value is skipped, so the list stays null rather than becoming empty.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "creditcards": {
            creditcards__ = creditcardsAdapter.read(reader);
            break;
          }
          // Every other key is skipped whole.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CardsList(
          creditcards__);
    }

    @Override
    public void write(JsonWriter writer, CardsList object) throws IOException {
      writer.beginObject();
      // With a null list, the output is {}.
      if (object.creditcards() != null) {
        writer.name("creditcards");
        creditcardsAdapter.write(writer, object.creditcards());
      }
      writer.endObject();
    }
  }

}
