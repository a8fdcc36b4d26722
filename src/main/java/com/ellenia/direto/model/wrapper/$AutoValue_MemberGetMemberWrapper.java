/*
 * Wraps a single MemberGetMember under member_get_member, and equality, hashing and text form all
 * defer to that one object.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.MemberGetMember;

public abstract class $AutoValue_MemberGetMemberWrapper extends MemberGetMemberWrapper {

  public final MemberGetMember member_get_member;

  public $AutoValue_MemberGetMemberWrapper(
      MemberGetMember member_get_member) {
    this.member_get_member = member_get_member;
  }

  @Override
  public MemberGetMember member_get_member() {
    return member_get_member;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemberGetMemberWrapper) {
      MemberGetMemberWrapper that = (MemberGetMemberWrapper) o;
      // Two wrappers are equal when both hold null, or when MemberGetMember.equals reports that
      // their contents match.
      return (this.member_get_member == null ? that.member_get_member() == null : this.member_get_member.equals(that.member_get_member()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a null member the hash is 1000003; otherwise it is 1000003 XOR the member's hash.
    h ^= (member_get_member == null) ? 0 : member_get_member.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MemberGetMemberWrapper{"
         + "member_get_member=" + member_get_member
         + "}";
  }

}
