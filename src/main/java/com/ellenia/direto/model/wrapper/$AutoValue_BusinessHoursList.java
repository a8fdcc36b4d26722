/*
 * Immutable holder for one list of BusinessHour values. Equality, hashing and text form all come
 * from that list alone, and the list is stored as passed, null included.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.BusinessHour;

public abstract class $AutoValue_BusinessHoursList extends BusinessHoursList {

  public final java.util.List<BusinessHour> business_hours;

  public $AutoValue_BusinessHoursList(
      java.util.List<BusinessHour> business_hours) {
    this.business_hours = business_hours;
  }

  @Override
  public java.util.List<BusinessHour> business_hours() {
    return business_hours;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BusinessHoursList matches through its accessor, so instances of two different subclasses
    // are equal when their lists are equal.
    if (o instanceof BusinessHoursList) {
      BusinessHoursList that = (BusinessHoursList) o;
      return (this.business_hours == null ? that.business_hours() == null : this.business_hours.equals(that.business_hours()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (business_hours == null) ? 0 : business_hours.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BusinessHoursList{"
         + "business_hours=" + business_hours
         + "}";
  }

}
