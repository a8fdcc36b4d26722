/*
 * Builds AvailableDay values and converts them to and from a JSON object with the keys date,
 * weekday_id, day, month_id, year, is_today and available_hours. The nested adapter asks the Gson
 * instance for one delegate adapter per field when it is constructed. After that, write and read
 * route each key to its delegate, with read going through an accumulate-then-construct loop.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AutoValue_AvailableDay extends $AutoValue_AvailableDay {

  public AutoValue_AvailableDay(
      Date date,
      int id_weekday,
      int day,
      int id_month,
      int year,
      boolean isToday,
      List<String> available_hours) {
    super(
        date,
        id_weekday,
        day,
        id_month,
        year,
        isToday,
        available_hours);
  }

  /**
   * Constructing this adapter needs a Gson instance, because the delegate adapters are resolved
   * once here and then reused for every read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AvailableDay> {

    public final TypeAdapter<Date> dateAdapter;
    public final TypeAdapter<Integer> weekdayIdAdapter;
    public final TypeAdapter<Integer> dayAdapter;
    public final TypeAdapter<Integer> monthIdAdapter;
    public final TypeAdapter<Integer> yearAdapter;
    public final TypeAdapter<Boolean> isTodayAdapter;
    public final TypeAdapter<List<String>> availableHoursAdapter;

    public GsonTypeAdapter(Gson gson) {
      dateAdapter = gson.getAdapter(Date.class);
      weekdayIdAdapter = gson.getAdapter(Integer.class);
      dayAdapter = gson.getAdapter(Integer.class);
      monthIdAdapter = gson.getAdapter(Integer.class);
      yearAdapter = gson.getAdapter(Integer.class);
      isTodayAdapter = gson.getAdapter(Boolean.class);
      // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, so Gson
      // resolves an adapter for a list of strings rather than a raw list.
      availableHoursAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public void write(JsonWriter writer, AvailableDay object) throws IOException {
      writer.beginObject();
      writer.name("date");
      // Casts to $AutoValue_AvailableDay to reach the date and availableHours fields directly, so
      // write only accepts objects of that class; any other AvailableDay implementation throws
      // ClassCastException here.
      dateAdapter.write(writer, (($AutoValue_AvailableDay) object).date);
      writer.name("weekday_id");
      weekdayIdAdapter.write(writer, object.getWeekdayId());
      writer.name("day");
      dayAdapter.write(writer, object.getDay());
      writer.name("month_id");
      monthIdAdapter.write(writer, object.getMonthId());
      writer.name("year");
      yearAdapter.write(writer, object.getYear());
      writer.name("is_today");
      isTodayAdapter.write(writer, object.isToday());
      List<String> available_hours = (($AutoValue_AvailableDay) object).availableHours;
      // available_hours is the only key that is left out when its value is null; all other keys
      // are always written.
      if (available_hours != null) {
        writer.name("available_hours");
        availableHoursAdapter.write(writer, available_hours);
      }
      writer.endObject();
    }

    @Override
    public AvailableDay read(JsonReader reader) throws IOException {
      reader.beginObject();
      Date date = null;
      // The primitive locals start at 0 or false and keep that value when a key is missing or
      // null. Example: {"day":3} reads as day 3, year 0, isToday false, date null and
      // available_hours null.
      int id_weekday = 0;
      int day = 0;
      int id_month = 0;
      int year = 0;
      boolean isToday = false;
      List<String> available_hours = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and skipped before the switch, so the delegates never see null
        // and the defaults above stay in place.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "date":
            date = dateAdapter.read(reader);
            continue;
          case "weekday_id":
            id_weekday = weekdayIdAdapter.read(reader);
            continue;
          case "day":
            day = dayAdapter.read(reader);
            continue;
          case "month_id":
            id_month = monthIdAdapter.read(reader);
            continue;
          case "year":
            year = yearAdapter.read(reader);
            continue;
          case "is_today":
            isToday = isTodayAdapter.read(reader);
            continue;
          case "available_hours":
            available_hours = availableHoursAdapter.read(reader);
            continue;
          default:
            // Unknown keys are skipped, so extra properties in the input do not stop parsing.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_AvailableDay(
          date,
          id_weekday,
          day,
          id_month,
          year,
          isToday,
          available_hours);
    }
  }

}
