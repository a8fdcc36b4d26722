/*
 * Maps a status/message/data response envelope whose data is a CardsList. The nested adapter
 * gathers the three keys in any order, ignores nulls and unknown keys, and then builds the value.
 * On write, the status key is emitted first and AppUtils.writeResponse handles it; its non-null
 * result gates the message, and data is added only if it is non-null.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_CardsResponse extends $AutoValue_CardsResponse {

  public AutoValue_CardsResponse(
      String status,
      String message,
      CardsList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardsResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<CardsList> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // The CardsList adapter from Gson covers the whole data object, including its creditcards
      // array.
      this.dataAdapter = gson.getAdapter(CardsList.class);
    }

    @Override
    public CardsResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      String status__ = null;
      String message__ = null;
      CardsList data__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is consumed and skipped; for example {"status":"ok","message":null} gives a
        // null message.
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
          // Keys other than status, message and data are skipped whole.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // A key absent from the input leaves its field null in the built response.
      return new AutoValue_CardsResponse(
          status__,
          message__,
          data__);
    }

    @Override
    public void write(JsonWriter writer, CardsResponse object) throws IOException {
      writer.beginObject();
      // After this name, the writer expects the status value, and AppUtils.writeResponse receives
      // it in that state.
      writer.name("status");
      // A null return from AppUtils.writeResponse drops the message key entirely; otherwise
      // object.message() is written as it is.
      if (AppUtils.writeResponse(object, statusAdapter, writer) != null) {
        writer.name("message");
        messageAdapter.write(writer, object.message());
      }
      // Null data is not written, so there is no data key in that case.
      if (object.data() != null) {
        writer.name("data");
        dataAdapter.write(writer, object.data());
      }
      writer.endObject();
    }
  }

}
