/*
 * Converts an item-properties response between JSON and an immutable value with a status, a
 * message and a PropertiesList payload. The nested Gson adapter gets one delegate per field from
 * the Gson instance when it is built. Its write method emits an object in which the message and
 * data keys depend on a shared helper's result and on data being non-null. Its read method walks
 * the object key by key into locals and builds the value once the object closes.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only forwards its three arguments to the superclass.
 */
public final class AutoValue_ItemPropertiesResponse extends $AutoValue_ItemPropertiesResponse {

  public AutoValue_ItemPropertiesResponse(
      final String status,
      final String message,
      final PropertiesList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItemPropertiesResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<PropertiesList> dataAdapter;

    /**
     * Delegates are resolved once here, not on every read or write call.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(PropertiesList.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ItemPropertiesResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // The helper gets the whole response, the status adapter and the writer right after the
      // status name is written, and message is written only when it returns non-null.
      if (AppUtils.writeResponse(object, this.statusAdapter, jsonWriter) !=null) {
        jsonWriter.name("message");
        this.messageAdapter.write(jsonWriter, object.message());
      }
      // A null data value leaves the data key out entirely instead of writing a JSON null.
      if (object.data() !=null) {
        jsonWriter.name("data");
        this.dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public ItemPropertiesResponse read(final JsonReader jsonReader) throws IOException {
      String status = null;
      String message = null;
      PropertiesList data = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so that local stays null, just as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        final int _ordinal;
        // Known names map to an ordinal first, and unknown names skip their value and continue, so
        // the second switch only runs with an assigned ordinal.
        switch (_name) {
          case "status": {
            _ordinal = 0;
            break;
          }
          case "message": {
            _ordinal = 1;
            break;
          }
          case "data": {
            _ordinal = 2;
            break;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
        // A key seen twice is read twice, and the later value overwrites the earlier one.
        switch (_ordinal) {
          case 0: {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          case 1: {
            message = this.messageAdapter.read(jsonReader);
            break;
          }
          case 2: {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      // Fields never seen stay null, so {"status":"ok"} yields status ok with null message and
      // data.
      return new AutoValue_ItemPropertiesResponse(status, message, data);
    }
  }
}
