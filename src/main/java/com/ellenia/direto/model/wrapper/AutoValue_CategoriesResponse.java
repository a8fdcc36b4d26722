/*
 * Maps a status/message/data response envelope whose data is a CategoriesList from the
 * entity.wrapper package. The nested adapter reads the three keys in any order, skips nulls and
 * unknown keys, and builds the value at the end. Writing emits the status key first and lets
 * AppUtils.writeResponse handle it; its non-null result is the condition for writing the message,
 * and data is written only when non-null.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_CategoriesResponse extends $AutoValue_CategoriesResponse {

  public AutoValue_CategoriesResponse(
      String status,
      String message,
      com.ellenia.direto.model.entity.wrapper.CategoriesList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoriesResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<com.ellenia.direto.model.entity.wrapper.CategoriesList> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // Because of that type, Gson supplies the adapter for the entity.wrapper class, so the JSON
      // layout of data follows that class and not this package's CategoriesList.
      this.dataAdapter = gson.getAdapter(com.ellenia.direto.model.entity.wrapper.CategoriesList.class);
    }

    @Override
    public CategoriesResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      String status__ = null;
      String message__ = null;
      com.ellenia.direto.model.entity.wrapper.CategoriesList data__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is skipped, leaving that field null in the result.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status__ = statusAdapter.read(reader);
            break;
          }
          case "message": {
            message__ = messageAdapter.read(reader);
            break;
          }
          case "data": {
            data__ = dataAdapter.read(reader);
            break;
          }
          // Any other key is skipped whole.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CategoriesResponse(
          status__,
          message__,
          data__);
    }

    @Override
    public void write(JsonWriter writer, CategoriesResponse object) throws IOException {
      writer.beginObject();
      // After this name is written, the writer expects the status value, and the next call gets it
      // in that state.
      writer.name("status");
      // The message is written only when AppUtils.writeResponse returns non-null, and
      // object.message() is handed to its adapter without a null check.
      if (AppUtils.writeResponse(object, statusAdapter, writer) != null) {
        writer.name("message");
        messageAdapter.write(writer, object.message());
      }
      // When data is null, the data key is left out.
      if (object.data() != null) {
        writer.name("data");
        dataAdapter.write(writer, object.data());
      }
      writer.endObject();
    }
  }

}
