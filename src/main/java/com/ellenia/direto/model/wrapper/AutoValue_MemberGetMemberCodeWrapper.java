/*
 * Maps the member-get-member code payload, made of an active flag, a Voucher, a
 * MemberGetMemberCode and a prize count, to and from JSON. Its adapter resolves a typed delegate
 * for each field from Gson. Write emits only the fields that are non-null, and read gathers the
 * four keys into boxed or object locals, so any field can be absent. The value is built only after
 * the closing brace is consumed.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.MemberGetMemberCode;
import com.ellenia.direto.model.entity.Voucher;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_MemberGetMemberCodeWrapper extends $AutoValue_MemberGetMemberCodeWrapper {

  public AutoValue_MemberGetMemberCodeWrapper(
      final Boolean active,
      final Voucher voucher,
      final MemberGetMemberCode user_code,
      final Integer prizes_to_redeem) {
    super(active, voucher, user_code, prizes_to_redeem);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MemberGetMemberCodeWrapper> {
    public final TypeAdapter<Boolean> activeAdapter;
    public final TypeAdapter<Voucher> voucherAdapter;
    public final TypeAdapter<MemberGetMemberCode> user_codeAdapter;
    public final TypeAdapter<Integer> prizes_to_redeemAdapter;

    /**
     * Boolean and Integer delegates are boxed, so a missing active flag or prize count stays null
     * rather than defaulting to false or 0.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.activeAdapter = gson.getAdapter(Boolean.class);
      this.voucherAdapter = gson.getAdapter(Voucher.class);
      this.user_codeAdapter = gson.getAdapter(MemberGetMemberCode.class);
      this.prizes_to_redeemAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final MemberGetMemberCodeWrapper object) throws IOException {
      jsonWriter.beginObject();
      // Every field is guarded, so a value with only active set writes {"active":true} and nothing
      // else.
      if (object.active() != null) {
        jsonWriter.name("active");
        this.activeAdapter.write(jsonWriter, object.active());
      }
      if (object.voucher() != null) {
        jsonWriter.name("voucher");
        this.voucherAdapter.write(jsonWriter, object.voucher());
      }
      if (object.user_code() != null) {
        jsonWriter.name("user_code");
        this.user_codeAdapter.write(jsonWriter, object.user_code());
      }
      // A prize count of 0 is non-null and is still written.
      if (object.prizes_to_redeem() != null) {
        jsonWriter.name("prizes_to_redeem");
        this.prizes_to_redeemAdapter.write(jsonWriter, object.prizes_to_redeem());
      }
      jsonWriter.endObject();
    }

    @Override
    public MemberGetMemberCodeWrapper read(final JsonReader jsonReader) throws IOException {
      Boolean active = null;
      Voucher voucher = null;
      MemberGetMemberCode user_code = null;
      Integer prizes_to_redeem = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Peeking first keeps a JSON null away from the Boolean and Integer delegates and leaves
        // the field null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Each name reads through its own delegate and continues the loop, and unknown names have
        // their values skipped.
        switch (_name) {
          case "active": {
            active = this.activeAdapter.read(jsonReader);
            continue;
          }
          case "voucher": {
            voucher = this.voucherAdapter.read(jsonReader);
            continue;
          }
          case "user_code": {
            user_code = this.user_codeAdapter.read(jsonReader);
            continue;
          }
          // A repeated prizes_to_redeem key overwrites the earlier count.
          case "prizes_to_redeem": {
            prizes_to_redeem = this.prizes_to_redeemAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // For example, {"active":true,"prizes_to_redeem":2} yields a null voucher and a null
      // user_code.
      return new AutoValue_MemberGetMemberCodeWrapper(active, voucher, user_code, prizes_to_redeem);
    }
  }
}
