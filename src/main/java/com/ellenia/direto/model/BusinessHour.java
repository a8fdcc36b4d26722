/*
 * Parcelable value type for one day's opening hours, read through a Gson adapter, plus a helper
 * that scans a list of days for the next shift start. The helper casts each day and each shift to
 * the generated AutoValue classes to read their open flags, weekday name and start text.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.ellenia.direto.utils.DateHelper;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class BusinessHour implements Parcelable {
  public static TypeAdapter<BusinessHour> typeAdapter(Gson gson) {
    return new $AutoValue_BusinessHour.GsonTypeAdapter(gson);
  }

  // Start of the earliest shift still to come today, or "" when a shift is open right now.
  public static String getNextShiftInfo(List<BusinessHour> businessHours) {
    if (businessHours == null || businessHours.isEmpty()) return "";
    BusinessHourShift next = null;
    for (BusinessHour businessHour : businessHours) {
      // Every element must be an instance of the generated implementation, or the cast throws
      // ClassCastException.
      $$AutoValue_BusinessHour hour = ($$AutoValue_BusinessHour) businessHour;
      // A shift flagged open only counts when its day is flagged open too; a null flag on either
      // reads as false.
      if (hour.isOpenNow != null && hour.isOpenNow)
        for (BusinessHourShift shift : hour.shifts) {
          $$AutoValue_BusinessHourShift openShift = ($$AutoValue_BusinessHourShift) shift;
          if (openShift.isOpenNow != null && openShift.isOpenNow) return "";
        }

      Calendar now = Calendar.getInstance();
      int week_day = now.get(Calendar.DAY_OF_WEEK);
      // Zero-padded 24-hour text sorts like the clock, e.g. "09:30:00" before "14:00:00", so shift
      // starts are compared against it as plain strings.
      String currentHour = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());

      // Only today's entry is searched for later shifts.
      if (!DateHelper.weekdayName(week_day).equals(hour.weekday)) continue;

      for (BusinessHourShift shift : hour.shifts) {
        $$AutoValue_BusinessHourShift shiftValue = ($$AutoValue_BusinessHourShift) shift;
        if (currentHour.compareToIgnoreCase(shiftValue.start) < 0)
          if (next == null
              || shiftValue.start.compareToIgnoreCase((($$AutoValue_BusinessHourShift) next).start) < 0) next = shift;
      }
    }

    return next == null ? "" : (($$AutoValue_BusinessHourShift) next).startPretty;
  }
}
