/*
 * Holds an immutable loyalty response of status, message and a UserLoyalty data part, comparing,
 * hashing and printing all three fields. Status is required at construction, while message and
 * data may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.UserLoyalty;

public abstract class $AutoValue_UserLoyaltyResponse extends UserLoyaltyResponse {

  public final String status;
  public final String message;
  public final UserLoyalty data;

  public $AutoValue_UserLoyaltyResponse(
      String status,
      String message,
      UserLoyalty data) {
    // This check lets status.equals and status.hashCode below run without a null guard.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public UserLoyalty data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UserLoyaltyResponse, so an instance of another subclass with the same values is
    // also equal.
    if (o instanceof UserLoyaltyResponse) {
      UserLoyaltyResponse that = (UserLoyaltyResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null message or data contributes 0, which keeps the hash consistent with the null-safe
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "UserLoyaltyResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data
         + "}";
  }

}
