/*
 * Immutable holder of a list of AvailableDay, which may be null. The list is stored as given, and
 * equality, hashing and toString all go through it.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.AvailableDay;

import java.util.List;

public abstract class $AutoValue_AvailableDaysWrapper extends AvailableDaysWrapper {

  public final List<AvailableDay> available_days;

  public $AutoValue_AvailableDaysWrapper(
      List<AvailableDay> available_days) {
    this.available_days = available_days;
  }

  @Override
  public List<AvailableDay> available_days() {
    return available_days;
  }

  @Override
  public String toString() {
    return "AvailableDaysWrapper{"
        + "available_days=" + available_days
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailableDaysWrapper) {
      AvailableDaysWrapper that = (AvailableDaysWrapper) o;
      // Uses List.equals, so both wrappers must hold equal days in the same order, or both hold
      // null.
      return (this.available_days == null ? that.available_days() == null
                  : this.available_days.equals(that.available_days()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list gives 1 × 1000003 XOR 0 = 1000003. Otherwise the list's own hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (available_days == null) ? 0 : this.available_days.hashCode();
    return h$;
  }

}
