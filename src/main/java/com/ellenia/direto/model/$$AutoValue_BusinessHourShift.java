/*
 * Immutable value holder for one opening shift. id and isOpenNow may be null, while start, end,
 * startPretty and endPretty must not be, which the constructor enforces by throwing
 * NullPointerException. equals and hashCode cover all six fields in one fixed order, and toString
 * labels them with snake_case names.
 */
package com.ellenia.direto.model;

public abstract class $$AutoValue_BusinessHourShift extends BusinessHourShift {

    public final Long id;
    public final Boolean isOpenNow;
    public final String start;
    public final String end;
    public final String startPretty;
    public final String endPretty;

    public $$AutoValue_BusinessHourShift(
            Long id,
            Boolean isOpenNow,
            String start,
            String end,
            String startPretty,
            String endPretty) {
        // id and isOpenNow are not checked. The four string checks run in order, so a shift
        // missing both start and end reports "Null start".
        this.id = id;
        this.isOpenNow = isOpenNow;
        if (start == null) {
            throw new NullPointerException("Null start");
        }
        this.start = start;
        if (end == null) {
            throw new NullPointerException("Null end");
        }
        this.end = end;
        if (startPretty == null) {
            throw new NullPointerException("Null start_pretty");
        }
        this.startPretty = startPretty;
        if (endPretty == null) {
            throw new NullPointerException("Null end_pretty");
        }
        this.endPretty = endPretty;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BusinessHourShift) {
            $$AutoValue_BusinessHourShift that = ($$AutoValue_BusinessHourShift) o;
            // Only id and isOpenNow need the null-safe form, because the four strings are non-null
            // by construction.
            return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.isOpenNow == null) ? (that.isOpenNow == null) : this.isOpenNow.equals(that.isOpenNow))
                    && (this.start.equals(that.start))
                    && (this.end.equals(that.end))
                    && (this.startPretty.equals(that.startPretty))
                    && (this.endPretty.equals(that.endPretty));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is folded in as h = (h * 1000003) ^ fieldHash, with 0
        // standing for a null id or isOpenNow. The multiplications wrap around as Java int
        // arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (isOpenNow == null) ? 0 : this.isOpenNow.hashCode();
        h *= 1000003;
        h ^= this.start.hashCode();
        h *= 1000003;
        h ^= this.end.hashCode();
        h *= 1000003;
        h ^= this.startPretty.hashCode();
        h *= 1000003;
        h ^= this.endPretty.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BusinessHourShift{"
                + "id=" + id + ", "
                + "is_open_now=" + isOpenNow + ", "
                + "start=" + start + ", "
                + "end=" + end + ", "
                + "start_pretty=" + startPretty + ", "
                + "end_pretty=" + endPretty
                + "}";
    }

}
