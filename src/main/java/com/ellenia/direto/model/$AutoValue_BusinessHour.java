/*
 * Reads and writes BusinessHour as a JSON object with Gson, alongside a constructor that only
 * forwards to $$AutoValue_BusinessHour. GsonTypeAdapter looks up one delegate adapter per field
 * from the Gson instance, once. write then emits the fields under snake_case keys, while read
 * collects values by key into locals and passes all nine to AutoValue_BusinessHour. Any key that
 * is absent or JSON null is left as null.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public abstract class $AutoValue_BusinessHour extends $$AutoValue_BusinessHour {

  public $AutoValue_BusinessHour(
      Long id,
      Boolean isOpenNow,
      String weekday,
      Integer weekdayId,
      String shortWeekday,
      Boolean has2ndShift,
      String hasShift,
      Boolean isToday,
      List<BusinessHourShift> shifts) {
    super(id, isOpenNow, weekday, weekdayId, shortWeekday, has2ndShift, hasShift, isToday, shifts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Long> idAdapter;
    public final TypeAdapter<Boolean> isOpenNowAdapter;
    public final TypeAdapter<String> weekdayAdapter;
    public final TypeAdapter<Integer> weekdayIdAdapter;
    public final TypeAdapter<String> shortWeekdayAdapter;
    public final TypeAdapter<Boolean> has2ndShiftAdapter;
    public final TypeAdapter<String> hasShiftAdapter;
    public final TypeAdapter<Boolean> isTodayAdapter;
    public final TypeAdapter<List<BusinessHourShift>> shiftsAdapter;

    /**
     * Adapters are fetched once per GsonTypeAdapter rather than on every call. The String, Boolean
     * and Integer adapters are each requested several times from the same Gson, once per field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.isOpenNowAdapter = gson.getAdapter(Boolean.class);
      this.weekdayAdapter = gson.getAdapter(String.class);
      this.weekdayIdAdapter = gson.getAdapter(Integer.class);
      this.shortWeekdayAdapter = gson.getAdapter(String.class);
      this.has2ndShiftAdapter = gson.getAdapter(Boolean.class);
      this.hasShiftAdapter = gson.getAdapter(String.class);
      this.isTodayAdapter = gson.getAdapter(Boolean.class);
      // An anonymous TypeToken subclass keeps the element type BusinessHourShift, which a plain
      // List.class would lose. As a result, each list element is read and written with the adapter
      // that gson supplies for BusinessHourShift.
      this.shiftsAdapter = gson.getAdapter(new TypeToken<List<BusinessHourShift>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
      jsonWriter.beginObject();
      $$AutoValue_BusinessHour hour = ($$AutoValue_BusinessHour) object;
      // optional fields are only written when present
      if (hour.id != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, hour.id);
      }
      if (hour.isOpenNow != null) {
        jsonWriter.name("is_open_now");
        isOpenNowAdapter.write(jsonWriter, hour.isOpenNow);
      }
      // The remaining seven fields are written unconditionally because the constructor guarantees
      // they are non-null. Key order in the output follows this sequence.
      jsonWriter.name("weekday");
      weekdayAdapter.write(jsonWriter, hour.weekday);
      jsonWriter.name("weekday_id");
      weekdayIdAdapter.write(jsonWriter, hour.weekdayId);
      jsonWriter.name("short_weekday");
      shortWeekdayAdapter.write(jsonWriter, hour.shortWeekday);
      jsonWriter.name("has_2nd_shift");
      has2ndShiftAdapter.write(jsonWriter, hour.has2ndShift);
      jsonWriter.name("has_shift");
      hasShiftAdapter.write(jsonWriter, hour.hasShift);
      jsonWriter.name("is_today");
      isTodayAdapter.write(jsonWriter, hour.isToday);
      jsonWriter.name("shifts");
      shiftsAdapter.write(jsonWriter, hour.shifts);
      jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Every local starts as null, so a key missing from the input leaves the matching argument
      // null when the object is constructed.
      Long id = null;
      Boolean isOpenNow = null;
      String weekday = null;
      Integer weekdayId = null;
      String shortWeekday = null;
      Boolean has2ndShift = null;
      String hasShift = null;
      Boolean isToday = null;
      List<BusinessHourShift> shifts = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, which has the same effect as the key being
        // absent; for example, "id": null leaves id null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one, because each case
        // simply reassigns its local.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "is_open_now": {
            isOpenNow = isOpenNowAdapter.read(jsonReader);
            break;
          }
          case "weekday": {
            weekday = weekdayAdapter.read(jsonReader);
            break;
          }
          case "weekday_id": {
            weekdayId = weekdayIdAdapter.read(jsonReader);
            break;
          }
          case "short_weekday": {
            shortWeekday = shortWeekdayAdapter.read(jsonReader);
            break;
          }
          case "has_2nd_shift": {
            has2ndShift = has2ndShiftAdapter.read(jsonReader);
            break;
          }
          case "has_shift": {
            hasShift = hasShiftAdapter.read(jsonReader);
            break;
          }
          case "is_today": {
            isToday = isTodayAdapter.read(jsonReader);
            break;
          }
          case "shifts": {
            shifts = shiftsAdapter.read(jsonReader);
            break;
          }
          default: {
            // For an unknown key, the whole value is skipped, including any nested object or
            // array, so extra keys in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop to consume the closing brace before the reader moves on to
      // the next value.
      jsonReader.endObject();
      return new AutoValue_BusinessHour(
          id,
          isOpenNow,
          weekday,
          weekdayId,
          shortWeekday,
          has2ndShift,
          hasShift,
          isToday,
          shifts);
    }
  }
}
