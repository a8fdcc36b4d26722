/*
 * Converts a token with a description to and from a JSON object through Gson, using the keys token
 * and description. The writer leaves out any null field. The reader skips JSON nulls and unknown
 * keys, so a missing value comes back as null.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_Token extends $AutoValue_Token {

  public AutoValue_Token(
      String token, String description) {
    super(token, description);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Token> {

    public final TypeAdapter<String> tokenAdapter;
    public final TypeAdapter<String> descriptionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Token object) throws IOException {
      jsonWriter.beginObject();
      // Fields are read directly after the cast, so only instances built on $AutoValue_Token can
      // be written; any other Token throws ClassCastException.
      $AutoValue_Token value = ($AutoValue_Token) object;
      if (value.token != null) {
        jsonWriter.name("token");
        tokenAdapter.write(jsonWriter, value.token);
      }
      if (value.description != null) {
        jsonWriter.name("description");
        descriptionAdapter.write(jsonWriter, value.description);
      }
      jsonWriter.endObject();
    }

    @Override
    public Token read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String token = null;
      String description = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For {"token":"t","description":null}, the description stays null, and a later write of
        // that token produces {"token":"t"}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "token":
            token = tokenAdapter.read(jsonReader);
            break;
          case "description":
            description = descriptionAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Token(token, description);
    }
  }
}
