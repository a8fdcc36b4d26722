/*
 * Pairs a required status and an optional message with a MemberGetMemberCodeWrapper payload.
 * Equality, hashing and text form all cover the three fields.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_MemberGetMemberCodeResponse extends MemberGetMemberCodeResponse {

  public final String status;
  public final String message;
  public final MemberGetMemberCodeWrapper data;

  public $AutoValue_MemberGetMemberCodeResponse(
      String status,
      String message,
      MemberGetMemberCodeWrapper data) {
    // A null status throws NullPointerException before any field is assigned, so no half-built
    // instance is ever returned.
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
  public MemberGetMemberCodeWrapper data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemberGetMemberCodeResponse) {
      MemberGetMemberCodeResponse that = (MemberGetMemberCodeResponse) o;
      // Fields are compared in declaration order and stop at the first mismatch. Any
      // MemberGetMemberCodeResponse is accepted as the other side.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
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
    // Each step multiplies by 1000003 before the next field is XORed in, so swapping the message
    // and data values between two instances changes the hash.
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MemberGetMemberCodeResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data
         + "}";
  }

}
