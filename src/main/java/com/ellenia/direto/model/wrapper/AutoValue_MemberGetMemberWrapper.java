/*
 * Maps an object holding a single member_get_member entry to a value that wraps one
 * MemberGetMember, and back. The adapter gets Gson's adapter for MemberGetMember once at
 * construction. Write leaves the key out when the entry is null, and read fills it only from a
 * non-null member_get_member value, skipping every other key.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.MemberGetMember;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_MemberGetMemberWrapper extends $AutoValue_MemberGetMemberWrapper {

  public AutoValue_MemberGetMemberWrapper(
      final MemberGetMember member_get_member) {
    super(member_get_member);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MemberGetMemberWrapper> {
    public final TypeAdapter<MemberGetMember> member_get_memberAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // Reading and writing the nested entry are left to this delegate, so its inner fields follow
      // whatever adapter Gson supplies for MemberGetMember.
      this.member_get_memberAdapter = gson.getAdapter(MemberGetMember.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final MemberGetMemberWrapper object) throws IOException {
      jsonWriter.beginObject();
      // A null entry writes an empty {} instead of a null member_get_member key.
      if (object.member_get_member() !=null) {
        jsonWriter.name("member_get_member");
        this.member_get_memberAdapter.write(jsonWriter, object.member_get_member());
      }
      jsonWriter.endObject();
    }

    @Override
    public MemberGetMemberWrapper read(final JsonReader jsonReader) throws IOException {
      MemberGetMember member_get_member = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are skipped, so {"member_get_member":null} and {} both read as a null entry.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Unknown names are skipped, and a duplicate member_get_member key keeps its last value.
        switch (_name) {
          case "member_get_member": {
            member_get_member = this.member_get_memberAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // The value is built only after endObject succeeds, so an unclosed object throws before any
      // value is returned.
      return new AutoValue_MemberGetMemberWrapper(member_get_member);
    }
  }
}
