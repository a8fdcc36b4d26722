/*
 * Maps the login payload object, which holds a status string, a Token and a User, to and from
 * JSON. Its adapter resolves one delegate per field from Gson. Write emits only the non-null
 * fields and calls no shared helper. Read gathers the three keys into locals and then builds the
 * value, so a null field stays null across a write and a read.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.entity.User;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_LoginWrapper extends $AutoValue_LoginWrapper {

  public AutoValue_LoginWrapper(
      final String status,
      final Token token,
      final User user) {
    super(status, token, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginWrapper> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<Token> tokenAdapter;
    public final TypeAdapter<User> userAdapter;

    /**
     * The Token and User delegates are whatever Gson has registered or can build for those types,
     * and they are looked up once per adapter instance.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.tokenAdapter = gson.getAdapter(Token.class);
      this.userAdapter = gson.getAdapter(User.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LoginWrapper object) throws IOException {
      jsonWriter.beginObject();
      // Every field, status included, is guarded, so a value whose fields are all null writes an
      // empty {}.
      if (object.status() != null) {
        jsonWriter.name("status");
        this.statusAdapter.write(jsonWriter, object.status());
      }
      if (object.token() != null) {
        jsonWriter.name("token");
        this.tokenAdapter.write(jsonWriter, object.token());
      }
      if (object.user() != null) {
        jsonWriter.name("user");
        this.userAdapter.write(jsonWriter, object.user());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoginWrapper read(final JsonReader jsonReader) throws IOException {
      String status = null;
      Token token = null;
      User user = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is skipped here, so it never reaches the Token or User adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Unknown keys are skipped, and a duplicate key keeps its last value.
        switch (_name) {
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            continue;
          }
          case "token": {
            token = this.tokenAdapter.read(jsonReader);
            continue;
          }
          case "user": {
            user = this.userAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Missing keys give null fields, so {"token":{...}} alone yields a null status and a null
      // user.
      return new AutoValue_LoginWrapper(status, token, user);
    }
  }
}
