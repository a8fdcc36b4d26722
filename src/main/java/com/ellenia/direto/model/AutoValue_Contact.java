/*
 * Builds Contact values and converts them to and from a JSON object with the keys doc, email,
 * name, signup and telephone. The nested adapter takes a Gson instance and resolves the delegate
 * adapters once. write always emits all five keys in a fixed order, and read accepts them in any
 * order.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class AutoValue_Contact extends $AutoValue_Contact {

  public AutoValue_Contact(
          String name,
          String phone,
          String email,
          Boolean verified,
          String document) {
    super(
        name,
        phone,
        email,
        verified,
        document);
  }

  /**
   * Every field is resolved as String except the Boolean signup value, so a signup value in the
   * input must be a JSON boolean for the delegate to read it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Contact> {

    public final TypeAdapter<String> nameAdapter;
    public final TypeAdapter<String> phoneAdapter;
    public final TypeAdapter<String> emailAdapter;
    public final TypeAdapter<Boolean> verifiedAdapter;
    public final TypeAdapter<String> documentAdapter;

    public GsonTypeAdapter(Gson gson) {
      nameAdapter = gson.getAdapter(String.class);
      phoneAdapter = gson.getAdapter(String.class);
      emailAdapter = gson.getAdapter(String.class);
      verifiedAdapter = gson.getAdapter(Boolean.class);
      documentAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter writer, Contact object) throws IOException {
      // All five keys are written every time, even when a value is null, because each value is
      // passed to its delegate without a null check.
      writer.beginObject();
      writer.name("doc");
      nameAdapter.write(writer, object.getDocument());
      writer.name("email");
      phoneAdapter.write(writer, object.getEmail());
      writer.name("name");
      emailAdapter.write(writer, object.getName());
      writer.name("signup");
      verifiedAdapter.write(writer, object.getVerified());
      writer.name("telephone");
      documentAdapter.write(writer, object.getPhone());
      writer.endObject();
    }

    @Override
    public Contact read(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every local starts as null and no key is required, so a missing key or a JSON null leaves
      // the matching constructor argument null.
      String name = null;
      String phone = null;
      String email = null;
      Boolean verified = null;
      String document = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is skipped before the switch, so a delegate never has to read a null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "doc":
            name = nameAdapter.read(reader);
            continue;
          case "email":
            phone = phoneAdapter.read(reader);
            continue;
          case "name":
            email = emailAdapter.read(reader);
            continue;
          case "signup":
            verified = verifiedAdapter.read(reader);
            continue;
          case "telephone":
            document = documentAdapter.read(reader);
            continue;
          default:
            // Unknown keys are skipped so that extra properties do not break parsing; the object's
            // end is still consumed by endObject below.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Contact(
          name,
          phone,
          email,
          verified,
          document);
    }
  }

}
