/*
 * Wraps the single member_get_member object found under data in UserHasMemberGetMemberResponse,
 * keyed by the accessor's snake_case name when Gson reads it.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.MemberGetMember;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MemberGetMemberWrapper {

  public abstract MemberGetMember member_get_member();

  public static TypeAdapter<MemberGetMemberWrapper> typeAdapter(Gson gson) {
    return new AutoValue_MemberGetMemberWrapper.GsonTypeAdapter(gson);
  }

}
