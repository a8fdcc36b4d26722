/*
 * Holds an immutable order-submission response made of a status, a message, a code and a data
 * part, with equality, hashing and text form built from all four fields. The constructor rejects a
 * null status, so equals and hashCode call status methods directly, while message, code and data
 * may be null and are handled null-safely.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_SubmitOrderResponse extends SubmitOrderResponse {

  public final String status;
  public final String message;
  public final String code;
  public final SubmitOrderWrapper data;

  public $AutoValue_SubmitOrderResponse(
      String status,
      String message,
      String code,
      SubmitOrderWrapper data) {
    // Status is the only required field; a null here throws before any field is assigned.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.code = code;
    this.data = data;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public SubmitOrderWrapper data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubmitOrderResponse qualifies, not just this class, and the other side is read through
    // its accessors.
    if (o instanceof SubmitOrderResponse) {
      SubmitOrderResponse that = (SubmitOrderResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.code == null ? that.code() == null : this.code.equals(that.code()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null counting
    // as 0, so the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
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
    return "SubmitOrderResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "code=" + code + ", "
         + "data=" + data
         + "}";
  }

}
