/*
 * Groups an active flag, a Voucher, a MemberGetMemberCode under user_code and a prizes_to_redeem
 * count into one value. Nothing is validated at construction, so every field may be null,
 * including the boxed Boolean and Integer. Readers must check for null before unboxing.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.MemberGetMemberCode;
import com.ellenia.direto.model.entity.Voucher;

public abstract class $AutoValue_MemberGetMemberCodeWrapper extends MemberGetMemberCodeWrapper {

  /**
   * The flag is boxed rather than primitive, so null is a separate state from false, and equals
   * treats Boolean.FALSE and null as different.
   */
  public final Boolean active;
  public final Voucher voucher;
  public final MemberGetMemberCode user_code;
  /**
   * The count is boxed as well, so null and 0 are different values for both equals and hashCode.
   */
  public final Integer prizes_to_redeem;

  public $AutoValue_MemberGetMemberCodeWrapper(
      Boolean active,
      Voucher voucher,
      MemberGetMemberCode user_code,
      Integer prizes_to_redeem) {
    this.active = active;
    this.voucher = voucher;
    this.user_code = user_code;
    this.prizes_to_redeem = prizes_to_redeem;
  }

  @Override
  public Boolean active() {
    return active;
  }

  @Override
  public Voucher voucher() {
    return voucher;
  }

  @Override
  public MemberGetMemberCode user_code() {
    return user_code;
  }

  @Override
  public Integer prizes_to_redeem() {
    return prizes_to_redeem;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemberGetMemberCodeWrapper) {
      MemberGetMemberCodeWrapper that = (MemberGetMemberCodeWrapper) o;
      // Integer.equals compares values, so two wrappers holding 3 as prizes_to_redeem match even
      // when the Integer objects differ.
      return (this.active == null ? that.active() == null : this.active.equals(that.active()))
           && (this.voucher == null ? that.voucher() == null : this.voucher.equals(that.voucher()))
           && (this.user_code == null ? that.user_code() == null : this.user_code.equals(that.user_code()))
           && (this.prizes_to_redeem == null ? that.prizes_to_redeem() == null : this.prizes_to_redeem.equals(that.prizes_to_redeem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, so a non-null flag always contributes a
    // nonzero term, unlike null.
    h ^= (active == null) ? 0 : active.hashCode();
    h *= 1000003;
    h ^= (voucher == null) ? 0 : voucher.hashCode();
    h *= 1000003;
    h ^= (user_code == null) ? 0 : user_code.hashCode();
    h *= 1000003;
    h ^= (prizes_to_redeem == null) ? 0 : prizes_to_redeem.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MemberGetMemberCodeWrapper{"
         + "active=" + active + ", "
         + "voucher=" + voucher + ", "
         + "user_code=" + user_code + ", "
         + "prizes_to_redeem=" + prizes_to_redeem
         + "}";
  }

}
