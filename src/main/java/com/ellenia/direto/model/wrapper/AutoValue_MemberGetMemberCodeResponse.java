/*
 * Converts a member-get-member code response between JSON and a value with a status, a message and
 * a MemberGetMemberCodeWrapper payload. The adapter resolves one delegate per field from Gson when
 * it is built. Write passes status handling to a shared helper, writes message only when that
 * helper returns non-null, and writes data only when it is non-null. Read maps key names to
 * ordinals, reads each value through its delegate, and builds the value after the object closes.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_MemberGetMemberCodeResponse extends $AutoValue_MemberGetMemberCodeResponse {

  public AutoValue_MemberGetMemberCodeResponse(
      final String status,
      final String message,
      final MemberGetMemberCodeWrapper data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MemberGetMemberCodeResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<MemberGetMemberCodeWrapper> dataAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // The payload is delegated to Gson's adapter for MemberGetMemberCodeWrapper, which handles
      // the nested voucher and code fields.
      this.dataAdapter = gson.getAdapter(MemberGetMemberCodeWrapper.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final MemberGetMemberCodeResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // Given the response, the status adapter and the writer, the helper's non-null result is the
      // only condition on writing message.
      if (AppUtils.writeResponse(object, this.statusAdapter, jsonWriter) !=null) {
        jsonWriter.name("message");
        this.messageAdapter.write(jsonWriter, object.message());
      }
      // Data is omitted when null, so a response without a payload writes no data key.
      if (object.data() !=null) {
        jsonWriter.name("data");
        this.dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public MemberGetMemberCodeResponse read(final JsonReader jsonReader) throws IOException {
      String status = null;
      String message = null;
      MemberGetMemberCodeWrapper data = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are skipped before dispatch, so an explicit null and a missing key both leave the
        // local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        final int _ordinal;
        // Unknown names skip their value and continue, so the ordinal switch only sees status,
        // message or data.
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
        // A repeated key is read again, and the last value wins.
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
      // For example, {"status":"ok","message":null} yields status ok, with message and data null.
      return new AutoValue_MemberGetMemberCodeResponse(status, message, data);
    }
  }
}
