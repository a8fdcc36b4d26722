/*
 * Parses a reply whose data key holds member-get-member code details as a
 * MemberGetMemberCodeWrapper, through the Gson adapter returned by typeAdapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MemberGetMemberCodeResponse extends GenericResponse {

  public abstract MemberGetMemberCodeWrapper data();

  public static TypeAdapter<MemberGetMemberCodeResponse> typeAdapter(Gson gson) {
    return new AutoValue_MemberGetMemberCodeResponse.GsonTypeAdapter(gson);
  }
}
