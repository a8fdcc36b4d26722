/*
 * Converts a payment, holding a token, a brand and last digits, to and from a JSON object through
 * Gson. Its JSON keys differ from the Java names: token travels as id, brand as name and
 * lastDigits as type. The writer always emits all three keys, reading them through getters, and
 * the reader accepts them in any order.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_Payment extends $AutoValue_Payment {

  public AutoValue_Payment(
      String token, String brand, String lastDigits) {
    super(token, brand, lastDigits);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Payment> {

    public final TypeAdapter<String> tokenAdapter;
    public final TypeAdapter<String> brandAdapter;
    public final TypeAdapter<String> lastDigitsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
      this.brandAdapter = gson.getAdapter(String.class);
      this.lastDigitsAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Payment object) throws IOException {
      jsonWriter.beginObject();
      // The token is written under id, the brand under name and the last digits under type; the
      // reader's switch must use the same mapping.
      jsonWriter.name("id");
      tokenAdapter.write(jsonWriter, object.getToken());
      jsonWriter.name("name");
      brandAdapter.write(jsonWriter, object.getBrand());
      jsonWriter.name("type");
      lastDigitsAdapter.write(jsonWriter, object.getLastDigits());
      jsonWriter.endObject();
    }

    @Override
    public Payment read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String token = null;
      String brand = null;
      String lastDigits = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For {"id":"a","name":"b","type":null}, the payment gets token a, brand b and lastDigits
        // null, since the null is skipped here.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id":
            token = tokenAdapter.read(jsonReader);
            break;
          case "name":
            brand = brandAdapter.read(jsonReader);
            break;
          case "type":
            lastDigits = lastDigitsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Payment(token, brand, lastDigits);
    }
  }
}
