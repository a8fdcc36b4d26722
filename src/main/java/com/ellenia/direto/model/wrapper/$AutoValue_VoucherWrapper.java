/*
 * Holds a single voucher, with equality, hashing and text form based only on that voucher, which
 * may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Voucher;

public abstract class $AutoValue_VoucherWrapper extends VoucherWrapper {

  public final Voucher voucher;

  public $AutoValue_VoucherWrapper(
      Voucher voucher) {
    // The voucher is stored without a check, so null is allowed.
    this.voucher = voucher;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoucherWrapper) {
      VoucherWrapper that = (VoucherWrapper) o;
      return (this.voucher == null ? that.voucher() == null : this.voucher.equals(that.voucher()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null voucher gives 1000003, since 0 is XOR-ed after the one multiply.
    int h = 1;
    h *= 1000003;
    h ^= (voucher == null) ? 0 : voucher.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VoucherWrapper{"
         + "voucher=" + voucher
         + "}";
  }

  @Override
  public Voucher voucher() {
    return voucher;
  }

}
