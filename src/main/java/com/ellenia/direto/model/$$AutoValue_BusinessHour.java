/*
 * Immutable value holder for one weekday's opening information. The constructor accepts null for
 * id and isOpenNow but rejects null for every other component, so equals, hashCode and toString
 * can dereference those seven fields without guards. equals and hashCode read the same nine fields
 * in the same order, so equal objects get equal hashes. toString prints the fields under the
 * snake_case names that the JSON adapter in $AutoValue_BusinessHour reads and writes.
 */
package com.ellenia.direto.model;

import java.util.List;

public abstract class $$AutoValue_BusinessHour extends BusinessHour {

    public final Long id;
    public final Boolean isOpenNow;
    public final String weekday;
    public final Integer weekdayId;
    public final String shortWeekday;
    public final Boolean has2ndShift;
    public final String hasShift;
    public final Boolean isToday;
    public final List<BusinessHourShift> shifts;

    public $$AutoValue_BusinessHour(
            Long id,
            Boolean isOpenNow,
            String weekday,
            Integer weekdayId,
            String shortWeekday,
            Boolean has2ndShift,
            String hasShift,
            Boolean isToday,
            List<BusinessHourShift> shifts) {
        // id and isOpenNow are stored without a check. The checks that follow run in declaration
        // order, so when several arguments are null the exception names the first of weekday,
        // weekday_id, short_weekday, has_2nd_shift, has_shift, is_today and shifts.
        this.id = id;
        this.isOpenNow = isOpenNow;
        if (weekday == null) {
            throw new NullPointerException("Null weekday");
        }
        this.weekday = weekday;
        if (weekdayId == null) {
            throw new NullPointerException("Null weekday_id");
        }
        this.weekdayId = weekdayId;
        if (shortWeekday == null) {
            throw new NullPointerException("Null short_weekday");
        }
        this.shortWeekday = shortWeekday;
        if (has2ndShift == null) {
            throw new NullPointerException("Null has_2nd_shift");
        }
        this.has2ndShift = has2ndShift;
        if (hasShift == null) {
            throw new NullPointerException("Null has_shift");
        }
        this.hasShift = hasShift;
        if (isToday == null) {
            throw new NullPointerException("Null is_today");
        }
        this.isToday = isToday;
        if (shifts == null) {
            throw new NullPointerException("Null shifts");
        }
        this.shifts = shifts;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut that skips comparing all nine fields, including the shifts list
        // element by element.
        if (o == this) {
            return true;
        }
        if (o instanceof BusinessHour) {
            $$AutoValue_BusinessHour that = ($$AutoValue_BusinessHour) o;
            // The nullable id and isOpenNow count as equal when both are null. The required fields
            // call equals directly because the constructor has already ruled out null for them.
            return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.isOpenNow == null) ? (that.isOpenNow == null) : this.isOpenNow.equals(that.isOpenNow))
                    && (this.weekday.equals(that.weekday))
                    && (this.weekdayId.equals(that.weekdayId))
                    && (this.shortWeekday.equals(that.shortWeekday))
                    && (this.has2ndShift.equals(that.has2ndShift))
                    && (this.hasShift.equals(that.hasShift))
                    && (this.isToday.equals(that.isToday))
                    && (this.shifts.equals(that.shifts));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field's hash, so changing the field
        // order changes the result. A null id or isOpenNow contributes 0; for example, a null id
        // leaves h = 1000003 after the first field.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (isOpenNow == null) ? 0 : this.isOpenNow.hashCode();
        h *= 1000003;
        h ^= this.weekday.hashCode();
        h *= 1000003;
        h ^= this.weekdayId.hashCode();
        h *= 1000003;
        h ^= this.shortWeekday.hashCode();
        h *= 1000003;
        h ^= this.has2ndShift.hashCode();
        h *= 1000003;
        h ^= this.hasShift.hashCode();
        h *= 1000003;
        h ^= this.isToday.hashCode();
        h *= 1000003;
        h ^= this.shifts.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BusinessHour{"
                + "id=" + id + ", "
                + "is_open_now=" + isOpenNow + ", "
                + "weekday=" + weekday + ", "
                + "weekday_id=" + weekdayId + ", "
                + "short_weekday=" + shortWeekday + ", "
                + "has_2nd_shift=" + has2ndShift + ", "
                + "has_shift=" + hasShift + ", "
                + "is_today=" + isToday + ", "
                + "shifts=" + shifts
                + "}";
    }

}
