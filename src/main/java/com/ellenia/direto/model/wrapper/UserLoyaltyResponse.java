/*
 * Parses a reply whose data key holds one UserLoyalty entity, along with GenericResponse's fields,
 * through the Gson adapter returned below.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.UserLoyalty;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserLoyaltyResponse extends GenericResponse {

  public abstract UserLoyalty data();

  public static TypeAdapter<UserLoyaltyResponse> typeAdapter(Gson gson) {
    return new AutoValue_UserLoyaltyResponse.GsonTypeAdapter(gson);
  }

}
