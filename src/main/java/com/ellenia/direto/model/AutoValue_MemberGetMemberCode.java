/*
 * Converts a member-get-member code, a single string, to and from a JSON object through Gson. A
 * null code is left out on write. On read, a missing key, a JSON null or an unknown key all leave
 * the code null.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_MemberGetMemberCode extends $AutoValue_MemberGetMemberCode {

    public AutoValue_MemberGetMemberCode(String code) {
        super(code);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MemberGetMemberCode> {

        public final TypeAdapter<String> codeAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.codeAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, MemberGetMemberCode object) throws IOException {
            jsonWriter.beginObject();
            // The cast gives direct field access, so only instances built on
            // $AutoValue_MemberGetMemberCode can be written; others throw ClassCastException.
            $AutoValue_MemberGetMemberCode memberCode = ($AutoValue_MemberGetMemberCode) object;
            if (memberCode.code != null) {
                jsonWriter.name("code");
                codeAdapter.write(jsonWriter, memberCode.code);
            }
            jsonWriter.endObject();
        }

        @Override
        public MemberGetMemberCode read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String code = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // For {"code":"A1","other":true}, the code becomes "A1", and the other key falls
                // to the default branch and is skipped.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "code":
                        code = codeAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_MemberGetMemberCode(code);
        }
    }
}
