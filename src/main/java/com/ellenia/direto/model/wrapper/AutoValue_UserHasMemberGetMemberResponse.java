/*
 * Converts UserHasMemberGetMemberResponse to and from a JSON object with the keys status, message
 * and data, using a nested Gson TypeAdapter built from three delegate adapters that Gson supplies
 * once at construction. On write, the status key is always opened and its value is handed to
 * AppUtils.writeResponse. The message key follows only when that call returns non-null, and data
 * is written only when it is non-null. On read, each key is matched by name, JSON nulls and
 * unknown keys are skipped, and the value is created once the object ends.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_UserHasMemberGetMemberResponse extends $AutoValue_UserHasMemberGetMemberResponse {

  /**
   * The values go straight to the superclass; read passes null for any key it did not find.
   */
  public AutoValue_UserHasMemberGetMemberResponse(
      String status,
      String message,
      MemberGetMemberWrapper data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserHasMemberGetMemberResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<MemberGetMemberWrapper> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(MemberGetMemberWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserHasMemberGetMemberResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // writes the status value and returns the message
      if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserHasMemberGetMemberResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      MemberGetMemberWrapper data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed so the reader moves on; the local keeps null, e.g.
        // {"data":null} leaves data() null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped with its entire value, so new fields from the sender are
          // tolerated; a duplicated known key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserHasMemberGetMemberResponse(status, message, data);
    }
  }
}
