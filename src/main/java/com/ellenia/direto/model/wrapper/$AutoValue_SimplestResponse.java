/*
 * Holds only a required status and an optional message, with equality, hashing and text form over
 * those two.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_SimplestResponse extends SimplestResponse {

  public final String status;
  public final String message;

  public $AutoValue_SimplestResponse(
      String status,
      String message) {
    // Construction with a null status throws NullPointerException, so status() never returns null.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimplestResponse) {
      SimplestResponse that = (SimplestResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()));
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
    // For status "ok" and a null message, the hash is (1000003 ^ "ok".hashCode()) * 1000003,
    // because the null message contributes 0.
    return h;
  }

  @Override
  public String toString() {
    // A missing message prints as null, for example SimplestResponse{status=ok, message=null}.
    return "SimplestResponse{"
         + "status=" + status + ", "
         + "message=" + message
         + "}";
  }

}
