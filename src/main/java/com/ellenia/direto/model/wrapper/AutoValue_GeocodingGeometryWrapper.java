/*
 * Makes a geometry value that holds one location Parcelable, so Android can pass it through a
 * Parcel. writeToParcel writes a presence flag and then the nested location. CREATOR reads them
 * back in that same order.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_GeocodingGeometryWrapper extends $AutoValue_GeocodingGeometryWrapper {

  public static final Parcelable.Creator<AutoValue_GeocodingGeometryWrapper> CREATOR
      = new Parcelable.Creator<AutoValue_GeocodingGeometryWrapper>() {
          @Override
          public AutoValue_GeocodingGeometryWrapper createFromParcel(Parcel in) {
            // A leading 0 marks a present location, 1 a null one
            return new AutoValue_GeocodingGeometryWrapper(
                in.readInt() == 0 ? (GeocodingLocation) in.readParcelable(GeocodingLocation.class.getClassLoader()) : null);
          }

          @Override
          public AutoValue_GeocodingGeometryWrapper[] newArray(int size) {
            return new AutoValue_GeocodingGeometryWrapper[size];
          }
  };

  public AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    super(location);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag lets a null location survive the round trip: it writes 1 alone for null, or 0
    // followed by the parcelable location.
    if (location() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(location(), 0);
    }
  }

  /**
   * Zero declares that the parcel holds no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
