/*
 * Immutable pair of strings lat and lng, either of which may be null. equals, hashCode and
 * toString compare, mix and print both fields in that order.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $$AutoValue_GeocodingLocation extends GeocodingLocation {

  public final String lat;

  public final String lng;

  public $$AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String lng() {
    return lng;
  }

  @Override
  public String toString() {
    return "GeocodingLocation{"
         + "lat=" + lat + ", "
         + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingLocation) {
      GeocodingLocation that = (GeocodingLocation) o;
      // Both fields must match, and null matches only null. Any GeocodingLocation is compared
      // through its accessors.
      return (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
           && (this.lng == null ? that.lng() == null : this.lng.equals(that.lng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is multiplied in and then XORed. With both fields null the result is 1000003 ×
    // 1000003, which wraps in int arithmetic to -721379959.
    h$ *= 1000003;
    h$ ^= (lat == null) ? 0 : this.lat.hashCode();
    h$ *= 1000003;
    h$ ^= (lng == null) ? 0 : this.lng.hashCode();
    return h$;
  }

}
