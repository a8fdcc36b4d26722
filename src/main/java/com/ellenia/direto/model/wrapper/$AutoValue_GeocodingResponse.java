/*
 * Immutable top-level geocoding reply holding an optional message, an optional list of
 * GeocodingAddressWrapper results and a required status text. It is compared, hashed and printed
 * in that order.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

public abstract class $AutoValue_GeocodingResponse extends GeocodingResponse {

  public final String message;
  public final List<GeocodingAddressWrapper> results;
  public final String status;

  public $AutoValue_GeocodingResponse(
      String message,
      List<GeocodingAddressWrapper> results,
      String status) {
    this.message = message;
    this.results = results;
    // Status is checked after the other two values are stored. The exception still leaves the
    // constructor, so no instance without a status is ever produced.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public List<GeocodingAddressWrapper> results() {
    return results;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingResponse) {
      GeocodingResponse that = (GeocodingResponse) o;
      // Results are compared as lists, element by element and in order. Status is compared last
      // and directly, since it is never null.
      return (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.results == null ? that.results() == null : this.results.equals(that.results()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (results == null) ? 0 : results.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GeocodingResponse{"
         + "message=" + message + ", "
         + "results=" + results + ", "
         + "status=" + status
         + "}";
  }

}
