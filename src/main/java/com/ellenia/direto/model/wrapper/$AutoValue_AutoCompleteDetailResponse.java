/*
 * Immutable response holding a required status, an optional message and an optional
 * AutoCompleteDetailWrapper result. A null status is rejected in the constructor. equals, hashCode
 * and toString cover all three fields in declaration order.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_AutoCompleteDetailResponse extends AutoCompleteDetailResponse {

  public final String status;

  public final String message;

  public final AutoCompleteDetailWrapper result;

  public $AutoValue_AutoCompleteDetailResponse(
      String status,
      String message,
      AutoCompleteDetailWrapper result) {
    // Stops a null status at construction with a NullPointerException, which lets the later
    // methods call status directly.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.result = result;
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
  public AutoCompleteDetailWrapper result() {
    return result;
  }

  @Override
  public String toString() {
    return "AutoCompleteDetailResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteDetailResponse) {
      AutoCompleteDetailResponse that = (AutoCompleteDetailResponse) o;
      // Any AutoCompleteDetailResponse can be compared through its accessors. message and result
      // match only when both sides are null or equal.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.result == null ? that.result() == null : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The status hash is taken without a check. A null message or result adds 0 after its multiply
    // by 1000003.
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (result == null) ? 0 : this.result.hashCode();
    return h$;
  }

}
