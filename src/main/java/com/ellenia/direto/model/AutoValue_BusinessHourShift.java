/*
 * Makes BusinessHourShift Parcelable in the same way as BusinessHour: id and isOpenNow go behind a
 * null marker, then four strings follow. createFromParcel must read exactly the sequence
 * writeToParcel writes.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
public final class AutoValue_BusinessHourShift extends $AutoValue_BusinessHourShift {

  public AutoValue_BusinessHourShift(
          Long id,
          Boolean isOpenNow,
          String start,
          String end,
          String startPretty,
          String endPretty) {
    super(
        id,
        isOpenNow,
        start,
        end,
        startPretty,
        endPretty);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    // As with id, a 1 marks null; otherwise a 0 is followed by 1 for true or 0 for false, which
    // the reader turns back with == 1.
    if (isOpenNow == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isOpenNow ? 1 : 0);
    }
    // Parcel.writeString accepts null, so the four time strings may be null and read back as null.
    dest.writeString(start);
    dest.writeString(end);
    dest.writeString(startPretty);
    dest.writeString(endPretty);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<AutoValue_BusinessHourShift> CREATOR
          = new Parcelable.Creator<AutoValue_BusinessHourShift>() {
    @Override
    public AutoValue_BusinessHourShift createFromParcel(Parcel in) {
      // The argument list mirrors the write order field for field, and left-to-right argument
      // evaluation keeps the reads in that order.
      return new AutoValue_BusinessHourShift (
              in.readInt() == 0 ? (Long)in.readLong() : null,
              in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null,
              (String)in.readString(),
              (String)in.readString(),
              (String)in.readString(),
              (String)in.readString());
    }
    @Override
    public AutoValue_BusinessHourShift[] newArray(int size) {
      return new AutoValue_BusinessHourShift[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

}
