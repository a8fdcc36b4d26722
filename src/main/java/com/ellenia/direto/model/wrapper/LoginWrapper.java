/*
 * Groups the user, token and status that a login or sign-up reply carries under data. Gson fills
 * each one from the JSON key that matches its accessor name.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.entity.User;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginWrapper {

  public abstract User user();
  public abstract Token token();
  public abstract String status();

  public static TypeAdapter<LoginWrapper> typeAdapter(Gson gson) {
    return new AutoValue_LoginWrapper.GsonTypeAdapter(gson);
  }
}
