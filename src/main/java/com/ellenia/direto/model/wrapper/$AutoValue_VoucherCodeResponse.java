/*
 * Holds an immutable voucher-code response of status, message and a VoucherWrapper data part, with
 * value equality, hashing and text form over the three fields. Only status must be non-null.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_VoucherCodeResponse extends VoucherCodeResponse {

  public final String status;
  public final String message;
  public final VoucherWrapper data;

  public $AutoValue_VoucherCodeResponse(
      String status,
      String message,
      VoucherWrapper data) {
    // A null status throws here, so equals and hashCode can call status directly.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public VoucherWrapper data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VoucherCodeResponse is compared by its accessor values, and message and data are
    // compared null-safely.
    if (o instanceof VoucherCodeResponse) {
      VoucherCodeResponse that = (VoucherCodeResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Status, message and data are folded in that order by multiplying by 1000003 and XOR-ing,
    // with null as 0.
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
    return "VoucherCodeResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data
         + "}";
  }

}
