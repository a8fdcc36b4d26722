/*
 * Holds the voucher, active flag, user_code and prizes_to_redeem count of a member-get-member code
 * reply. The accessors keep the snake_case JSON key names, so Gson matches them directly without
 * any renaming.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.MemberGetMemberCode;
import com.ellenia.direto.model.entity.Voucher;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MemberGetMemberCodeWrapper {

  public abstract Voucher voucher();

  public abstract Boolean active();

  public abstract MemberGetMemberCode user_code();

  public abstract Integer prizes_to_redeem();

  public static TypeAdapter<MemberGetMemberCodeWrapper> typeAdapter(Gson gson) {
    return new AutoValue_MemberGetMemberCodeWrapper.GsonTypeAdapter(gson);
  }
}
