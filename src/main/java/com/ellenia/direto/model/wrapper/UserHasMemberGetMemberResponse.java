/*
 * Parses a reply whose data key wraps one member_get_member object in a MemberGetMemberWrapper, on
 * top of GenericResponse's fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserHasMemberGetMemberResponse extends GenericResponse {

  public abstract MemberGetMemberWrapper data();

  public static TypeAdapter<UserHasMemberGetMemberResponse> typeAdapter(Gson gson) {
    return new AutoValue_UserHasMemberGetMemberResponse.GsonTypeAdapter(gson);
  }
}
