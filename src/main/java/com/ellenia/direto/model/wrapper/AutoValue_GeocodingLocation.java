/*
 * Makes a latitude/longitude pair, both held as strings, Parcelable. Each coordinate is written as
 * a presence flag followed by the string when present, with lat before lng. CREATOR must read in
 * that same order, or the values would misalign.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_GeocodingLocation extends $AutoValue_GeocodingLocation {

  public static final Parcelable.Creator<AutoValue_GeocodingLocation> CREATOR
      = new Parcelable.Creator<AutoValue_GeocodingLocation>() {
          @Override
          public AutoValue_GeocodingLocation createFromParcel(Parcel in) {
            // Each value is preceded by 0 when present and 1 when null
            return new AutoValue_GeocodingLocation(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null);
          }

          @Override
          public AutoValue_GeocodingLocation[] newArray(int size) {
            return new AutoValue_GeocodingLocation[size];
          }
  };

  public AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    super(lat, lng);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: lat "1.5" and lng null write 0, "1.5", 1; reading takes 0 and then the string for
    // lat, then sees 1 and leaves lng null.
    if (lat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lat());
    }
    if (lng() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lng());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
