/*
 * Converts VoucherWrapper to and from a JSON object with the single key voucher, whose contents
 * are handled by Gson's adapter for Voucher. Write omits the key when voucher() is null, giving
 * {}. Read ignores a null voucher and any other key and returns a wrapper around whatever Voucher
 * it found.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Voucher;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_VoucherWrapper extends $AutoValue_VoucherWrapper {

  public AutoValue_VoucherWrapper(
      Voucher voucher) {
    super(voucher);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoucherWrapper> {
    public final TypeAdapter<Voucher> voucherAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.voucherAdapter = gson.getAdapter(Voucher.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, VoucherWrapper object) throws IOException {
      jsonWriter.beginObject();
      // When voucher() is null, nothing is written between the braces, so a later read gives a
      // wrapper whose voucher is null.
      if (object.voucher() != null) {
        jsonWriter.name("voucher");
        voucherAdapter.write(jsonWriter, object.voucher());
      }
      jsonWriter.endObject();
    }

    @Override
    public VoucherWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Voucher voucher = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"voucher":null} is consumed here and gives the same result as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "voucher": {
            voucher = voucherAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // voucher is null unless a non-null voucher key was read.
      return new AutoValue_VoucherWrapper(voucher);
    }
  }
}
