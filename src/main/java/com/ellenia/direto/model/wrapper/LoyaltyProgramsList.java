/*
 * Holds the loyaltyprograms array of a loyalty reply as a list of LoyaltyProgramWrapper, a type
 * named by its full package path rather than imported.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LoyaltyProgramsList {
  public abstract List<com.ellenia.direto.model.LoyaltyProgramWrapper> loyaltyprograms();

  public static TypeAdapter<LoyaltyProgramsList> typeAdapter(Gson gson) {
    return new AutoValue_LoyaltyProgramsList.GsonTypeAdapter(gson);
  }

}
