/*
 * Immutable record of one geocoding result. It holds the formatted address text, a list of
 * GeocodingAddressComponent parts, a GeocodingGeometryWrapper whose location carries the
 * coordinates, a place_id and the type tags. All five values are optional and stored as passed.
 * Equality, hashing and toString walk the five values in constructor order. Comparing two results
 * compares their component lists element by element, through each component's own equals.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

public abstract class $AutoValue_GeocodingAddressWrapper extends GeocodingAddressWrapper {

  public final String formatted_address;
  public final List<GeocodingAddressComponent> address_components;
  public final GeocodingGeometryWrapper geometry;
  public final String place_id;
  public final List<String> types;

  public $AutoValue_GeocodingAddressWrapper(
      String formatted_address,
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String place_id,
      List<String> types) {
    // The lists are kept as the same objects passed in. A caller that changes one afterwards also
    // changes the results of equals and hashCode.
    this.formatted_address = formatted_address;
    this.address_components = address_components;
    this.geometry = geometry;
    this.place_id = place_id;
    this.types = types;
  }

  @Override
  public String formatted_address() {
    return formatted_address;
  }

  @Override
  public List<GeocodingAddressComponent> address_components() {
    return address_components;
  }

  @Override
  public GeocodingGeometryWrapper geometry() {
    return geometry;
  }

  @Override
  public String place_id() {
    return place_id;
  }

  @Override
  public List<String> types() {
    return types;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressWrapper) {
      GeocodingAddressWrapper that = (GeocodingAddressWrapper) o;
      // All five values must match, with nulls matching only nulls. A difference in any one of
      // them, even place_id alone, makes the results unequal.
      return (this.formatted_address == null ? that.formatted_address() == null : this.formatted_address.equals(that.formatted_address()))
           && (this.address_components == null ? that.address_components() == null : this.address_components.equals(that.address_components()))
           && (this.geometry == null ? that.geometry() == null : this.geometry.equals(that.geometry()))
           && (this.place_id == null ? that.place_id() == null : this.place_id.equals(that.place_id()))
           && (this.types == null ? that.types() == null : this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built in five multiply-then-XOR rounds, with null counting as 0. So a result
    // with every value null hashes to 1000003 to the fifth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (formatted_address == null) ? 0 : formatted_address.hashCode();
    h *= 1000003;
    h ^= (address_components == null) ? 0 : address_components.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : geometry.hashCode();
    h *= 1000003;
    h ^= (place_id == null) ? 0 : place_id.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : types.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GeocodingAddressWrapper{"
         + "formatted_address=" + formatted_address + ", "
         + "address_components=" + address_components + ", "
         + "geometry=" + geometry + ", "
         + "place_id=" + place_id + ", "
         + "types=" + types
         + "}";
  }

}
