/*
 * Wraps the business_hours array of a JSON object as a list of BusinessHour, with a nested Gson
 * adapter that reads and writes that one key. Reading ignores nulls and any other keys. Writing
 * drops the key when the list is null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.BusinessHour;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_BusinessHoursList extends $AutoValue_BusinessHoursList {

  public AutoValue_BusinessHoursList(
      java.util.List<BusinessHour> business_hours) {
    super(business_hours);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessHoursList> {
    public final TypeAdapter<java.util.List<BusinessHour>> business_hoursAdapter;

    public GsonTypeAdapter(Gson gson) {
      // An anonymous TypeToken subclass is needed so that Gson knows the list holds BusinessHour
      // items and builds a matching list adapter.
      this.business_hoursAdapter = gson.getAdapter(new TypeToken<java.util.List<BusinessHour>>() {});
    }

    @Override
    public BusinessHoursList read(JsonReader reader) throws IOException {
      reader.beginObject();
      java.util.List<BusinessHour> business_hours__ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // The null is consumed here so the reader advances, and business_hours stays null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "business_hours": {
            business_hours__ = business_hoursAdapter.read(reader);
            break;
          }
          // Keys other than business_hours are skipped with their whole value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // If the input has no business_hours key, the wrapper is built with a null list.
      return new AutoValue_BusinessHoursList(
          business_hours__);
    }

    @Override
    public void write(JsonWriter writer, BusinessHoursList object) throws IOException {
      writer.beginObject();
      // Omitting a null list means that writing and then reading back still yields a null list.
      if (object.business_hours() != null) {
        writer.name("business_hours");
        business_hoursAdapter.write(writer, object.business_hours());
      }
      writer.endObject();
    }
  }

}
