/*
 * Maps a status/message/data response envelope whose data is a single CustomPage object. The
 * nested adapter reads the keys in any order, skips JSON nulls and unknown keys, and builds the
 * value once the object ends. Writing puts the status key first and lets AppUtils.writeResponse
 * process it; the message follows only on a non-null result, and data only if present.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.ellenia.direto.model.CustomPage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_CustomPageResponse extends $AutoValue_CustomPageResponse {

  public AutoValue_CustomPageResponse(
      String status,
      String message,
      CustomPage data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomPageResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<CustomPage> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // The CustomPage adapter from Gson encodes and decodes the whole data object.
      this.dataAdapter = gson.getAdapter(CustomPage.class);
    }

    @Override
    public CustomPageResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      String status__ = null;
      String message__ = null;
      CustomPage data__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and its field stays null; for example
        // {"status":"ok","data":null} yields null data and a null message.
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
          // Unrecognised keys are skipped with their full value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Fields absent from the input are passed to the constructor as null.
      return new AutoValue_CustomPageResponse(
          status__,
          message__,
          data__);
    }

    @Override
    public void write(JsonWriter writer, CustomPageResponse object) throws IOException {
      writer.beginObject();
      // The writer now expects a status value, and AppUtils.writeResponse receives it in that
      // state.
      writer.name("status");
      // A null return from AppUtils.writeResponse omits the message key; otherwise
      // object.message() is written as it is.
      if (AppUtils.writeResponse(object, statusAdapter, writer) != null) {
        writer.name("message");
        messageAdapter.write(writer, object.message());
      }
      // Null data is not written, so the output has no data key in that case.
      if (object.data() != null) {
        writer.name("data");
        dataAdapter.write(writer, object.data());
      }
      writer.endObject();
    }
  }

}
