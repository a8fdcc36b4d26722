/*
 * Holds an immutable member-get-member response of status, message and a MemberGetMemberWrapper
 * data part, with value equality, hashing and text form over those three fields. Only status must
 * be non-null, which lets equals and hashCode use it without a check.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_UserHasMemberGetMemberResponse extends UserHasMemberGetMemberResponse {

  public final String status;
  public final String message;
  public final MemberGetMemberWrapper data;

  public $AutoValue_UserHasMemberGetMemberResponse(
      String status,
      String message,
      MemberGetMemberWrapper data) {
    // A null status fails here, so no instance ever holds one.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public MemberGetMemberWrapper data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserHasMemberGetMemberResponse) {
      // Message and data are compared null-safely, so two instances that both lack data are still
      // equal.
      UserHasMemberGetMemberResponse that = (UserHasMemberGetMemberResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only status set, h is ((1*1000003 ^ statusHash)*1000003 ^ 0)*1000003 ^ 0.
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
    return "UserHasMemberGetMemberResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data
         + "}";
  }

}
