/*
 * Holds an immutable user-orders response of status, message and a UserOrdersResponseData part,
 * with equality, hashing and text form over the three fields. A null status is rejected on
 * construction; message and data may be null.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_UserOrdersResponse extends UserOrdersResponse {

  public final String status;
  public final String message;
  public final UserOrdersResponseData data;

  public $AutoValue_UserOrdersResponse(
      String status,
      String message,
      UserOrdersResponseData data) {
    // Status is the single required field, and the check runs before any assignment.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public UserOrdersResponseData data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Field values are read from the other object through its accessors, not its fields.
    if (o instanceof UserOrdersResponse) {
      UserOrdersResponse that = (UserOrdersResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order: status, then message, then data, with null adding 0.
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
    return "UserOrdersResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data
         + "}";
  }

}
