/*
 * Immutable holder for one GeocodingLocation, read through location(). Equality, hashing and
 * toString depend only on that field, and null is allowed.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $$AutoValue_GeocodingGeometryWrapper extends GeocodingGeometryWrapper {

  public final GeocodingLocation location;

  public $$AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    this.location = location;
  }

  @Override
  public GeocodingLocation location() {
    return location;
  }

  @Override
  public String toString() {
    return "GeocodingGeometryWrapper{"
         + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingGeometryWrapper) {
      GeocodingGeometryWrapper that = (GeocodingGeometryWrapper) o;
      // Accepts any GeocodingGeometryWrapper, reading the other side through location(). Two null
      // locations are equal.
      return (this.location == null ? that.location() == null : this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null location the hash is 1 × 1000003 XOR 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : this.location.hashCode();
    return h$;
  }

}
