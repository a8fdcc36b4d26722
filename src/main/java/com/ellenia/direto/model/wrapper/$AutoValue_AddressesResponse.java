/*
 * Immutable response holding a required status, an optional message and optional
 * AddressesListWrapper data. The constructor rejects a null status. equals and hashCode rely on
 * that rule by using status without null checks.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_AddressesResponse extends AddressesResponse {

  public final String status;

  public final String message;

  public final AddressesListWrapper data;

  public $AutoValue_AddressesResponse(
      String status,
      String message,
      AddressesListWrapper data) {
    // Fails at construction with the message "Null status", so an instance never has a null
    // status.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public AddressesListWrapper data() {
    return data;
  }

  @Override
  public String toString() {
    return "AddressesResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressesResponse) {
      AddressesResponse that = (AddressesResponse) o;
      // status needs no null check on this side. that.status() is passed to equals, so a null
      // there simply compares unequal.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Calls status.hashCode() directly, which is possible only because the constructor rejects
    // null.
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    return h$;
  }

}
