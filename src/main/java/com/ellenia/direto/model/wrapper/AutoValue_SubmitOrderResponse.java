/*
 * Converts SubmitOrderResponse values to and from JSON objects with the keys status, message, code
 * and data, through the nested Gson TypeAdapter. The adapter asks Gson once, in its constructor,
 * for one delegate adapter per key and reuses them on every call. Writing always emits the status
 * key and hands its value to AppUtils.writeResponse, adding message only when that call returns
 * non-null; code and data are omitted when null. Reading fills one local per key in whatever order
 * the keys arrive, then builds the value in a single constructor call.
 */
package com.ellenia.direto.model.wrapper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_SubmitOrderResponse extends $AutoValue_SubmitOrderResponse {

  /**
   * Passes all four values unchanged to the superclass; read is the caller here, and any key
   * absent from the JSON arrives as null.
   */
  public AutoValue_SubmitOrderResponse(
      String status,
      String message,
      String code,
      SubmitOrderWrapper data) {
    super(status, message, code, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubmitOrderResponse> {
    public final TypeAdapter<String> statusAdapter;
    public final TypeAdapter<String> messageAdapter;
    public final TypeAdapter<String> codeAdapter;
    public final TypeAdapter<SubmitOrderWrapper> dataAdapter;

    /**
     * The four delegates are looked up once per adapter instance, so read and write never query
     * Gson themselves.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.codeAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(SubmitOrderWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SubmitOrderResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // writes the status value and returns the message
      if (AppUtils.writeResponse(object, statusAdapter, jsonWriter) != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.code() != null) {
        jsonWriter.name("code");
        codeAdapter.write(jsonWriter, object.code());
      }
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public SubmitOrderResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      String code = null;
      SubmitOrderWrapper data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so the local keeps its initial null;
        // for example {"code":null} yields code() == null, exactly like an absent code key.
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
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, nested objects included, so extra
          // fields in the payload do not break parsing. A repeated known key overwrites the
          // earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubmitOrderResponse(status, message, code, data);
    }
  }
}
