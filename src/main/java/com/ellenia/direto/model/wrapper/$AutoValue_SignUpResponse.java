/*
 * Carries a sign-up reply with a required status, an optional message, a LoginWrapper payload and
 * an optional code. Equality, hashing and text form all cover the four fields in declaration
 * order.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_SignUpResponse extends SignUpResponse {

  public final String status;
  public final String message;
  public final LoginWrapper data;
  public final String code;

  public $AutoValue_SignUpResponse(
      String status,
      String message,
      LoginWrapper data,
      String code) {
    // The status check runs before any assignment, so a failed construction leaves nothing partly
    // set.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
    this.code = code;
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
  public LoginWrapper data() {
    return data;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpResponse) {
      SignUpResponse that = (SignUpResponse) o;
      // The payload is compared through LoginWrapper.equals, which $AutoValue_LoginWrapper defines
      // over status, token and user.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()))
           && (this.code == null ? that.code() == null : this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    // The field order here matches equals and toString, so adding a field means extending all
    // three in the same position.
    h ^= (code == null) ? 0 : code.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SignUpResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data + ", "
         + "code=" + code
         + "}";
  }

}
