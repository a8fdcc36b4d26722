/*
 * Value holder for one calendar day offered for selection: its date, its weekday, day, month and
 * year numbers, a today flag and a list of hour strings. Only date is checked for null. The int
 * and boolean fields cannot be null, and availableHours may be, which equals, hashCode and
 * toString all allow for.
 */
package com.ellenia.direto.model;

import java.util.Date;
import java.util.List;

public abstract class $AutoValue_AvailableDay extends AvailableDay {

  public final Date date;
  public final int weekdayId;
  public final int day;
  public final int monthId;
  public final int year;
  public final boolean isToday;
  public final List<String> availableHours;

  public $AutoValue_AvailableDay(
      Date date,
      int weekdayId,
      int day,
      int monthId,
      int year,
      boolean isToday,
      List<String> availableHours) {
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    // The weekday, day, month and year numbers are stored as given; they are neither derived from
    // date nor checked against it.
    this.weekdayId = weekdayId;
    this.day = day;
    this.monthId = monthId;
    this.year = year;
    this.isToday = isToday;
    this.availableHours = availableHours;
  }

  @Override
  public int getWeekdayId() {
    return weekdayId;
  }

  @Override
  public int getDay() {
    return day;
  }

  @Override
  public int getMonthId() {
    return monthId;
  }

  @Override
  public int getYear() {
    return year;
  }

  @Override
  public boolean isToday() {
    return isToday;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailableDay) {
      $AutoValue_AvailableDay that = ($AutoValue_AvailableDay) o;
      // Primitives compare with ==, date with equals because the constructor ruled out null for
      // it, and availableHours null-safely.
      return (this.date.equals(that.date))
           && (this.weekdayId == that.weekdayId)
           && (this.day == that.day)
           && (this.monthId == that.monthId)
           && (this.year == that.year)
           && (this.isToday == that.isToday)
           && ((this.availableHours == null) ? (that.availableHours == null) : this.availableHours.equals(that.availableHours));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The int fields are XORed in directly, and isToday contributes 1231 for true and 1237 for
    // false, matching Boolean.hashCode. So two days that differ only in isToday still hash
    // differently.
    int h = 1;
    h *= 1000003;
    h ^= this.date.hashCode();
    h *= 1000003;
    h ^= this.weekdayId;
    h *= 1000003;
    h ^= this.day;
    h *= 1000003;
    h ^= this.monthId;
    h *= 1000003;
    h ^= this.year;
    h *= 1000003;
    h ^= this.isToday ? 1231 : 1237;
    h *= 1000003;
    h ^= (availableHours == null) ? 0 : this.availableHours.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AvailableDay{"
        + "date=" + date + ", "
        + "weekday_id=" + weekdayId + ", "
        + "day=" + day + ", "
        + "month_id=" + monthId + ", "
        + "year=" + year + ", "
        + "is_today=" + isToday + ", "
        + "available_hours=" + availableHours
        + "}";
  }

}
