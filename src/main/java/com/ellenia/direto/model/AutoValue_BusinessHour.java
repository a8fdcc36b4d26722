/*
 * Makes BusinessHour Parcelable: writeToParcel flattens the nine fields into a Parcel and CREATOR
 * rebuilds the object by reading the same values back in the same order and with the same types. A
 * field added to or moved in one method must be changed the same way in the other, or every later
 * value is read from the wrong position.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
public final class AutoValue_BusinessHour extends $AutoValue_BusinessHour {

  public AutoValue_BusinessHour(
      Long id,
      Boolean isOpenNow,
      String weekday,
      Integer weekdayId,
      String shortWeekday,
      Boolean has2ndShift,
      String hasShift,
      Boolean isToday,
      List<BusinessHourShift> shifts) {
    super(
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nullable id and isOpenNow are each written behind a marker int: 1 means null and nothing
    // follows, 0 means the value follows. Example: id 42 writes 0 and then the long 42, while a
    // null id writes only 1.
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    if (isOpenNow == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isOpenNow ? 1 : 0);
    }
      // These fields get no null marker: weekdayId, has2ndShift and isToday are unboxed and must
      // not be null, and the Booleans are stored as 1 or 0.
      dest.writeString(weekday);
      dest.writeInt(weekdayId);
      dest.writeString(shortWeekday);
      dest.writeInt(has2ndShift ? 1 : 0);
      dest.writeString(hasShift);
      dest.writeInt(isToday ? 1 : 0);
      dest.writeList(shifts);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<AutoValue_BusinessHour> CREATOR
          = new Parcelable.Creator<AutoValue_BusinessHour>() {
    @Override
    public AutoValue_BusinessHour createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, which is what makes these reads
      // consume the Parcel in the order writeToParcel wrote it.
      return new AutoValue_BusinessHour (
              in.readInt() == 0 ? (Long)in.readLong() : null,
              in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null,
              (String)in.readString(),
              (Integer)in.readInt(),
              (String)in.readString(),
              (Boolean) (in.readInt() == 1),
              (String)in.readString(),
              (Boolean) (in.readInt() == 1),
              (List<BusinessHourShift>)in.readArrayList(BusinessHourShift.class.getClassLoader()));
    }
    @Override
    public AutoValue_BusinessHour[] newArray(int size) {
      return new AutoValue_BusinessHour[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

}
