/*
 * Maps a status/message/data response envelope, whose data is a BusinessHoursList, to and from
 * JSON. The nested adapter reads the three keys in any order, skips nulls and unknown keys, and
 * builds the value at the end. Writing always emits the status key first and then hands the status
 * step to AppUtils.writeResponse, whose result decides whether the message follows. Data is
 * written only when it is non-null.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_BusinessHoursResponse extends $AutoValue_BusinessHoursResponse {

  public AutoValue_BusinessHoursResponse(
      String status,
      String message,
      BusinessHoursList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessHoursResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<BusinessHoursList> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // Whatever adapter Gson holds for BusinessHoursList decodes and encodes the whole data
      // object.
      this.dataAdapter = gson.getAdapter(BusinessHoursList.class);
    }

    @Override
    public BusinessHoursResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      String status__ = null;
      String message__ = null;
      BusinessHoursList data__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null field is skipped and stays null; for example {"status":"ok","data":null} gives a
        // null message and null data.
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
          // Unknown keys are skipped with their whole value, so extra envelope fields are
          // tolerated.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_BusinessHoursResponse(
          status__,
          message__,
          data__);
    }

    @Override
    public void write(JsonWriter writer, BusinessHoursResponse object) throws IOException {
      writer.beginObject();
      // Once this name is written, the JsonWriter expects the status value next, and the following
      // call receives the writer in that state.
      writer.name("status");
      // The message key and value are written only when AppUtils.writeResponse returns non-null,
      // and object.message() is passed to its adapter as it is.
      if (AppUtils.writeResponse(object, statusAdapter, writer) != null) {
        writer.name("message");
        messageAdapter.write(writer, object.message());
      }
      // A null data is omitted, so the output then has no data key at all.
      if (object.data() != null) {
        writer.name("data");
        dataAdapter.write(writer, object.data());
      }
      writer.endObject();
    }
  }

}
