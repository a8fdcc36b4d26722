/*
 * Parses an order-submission reply into a code string and a SubmitOrderWrapper under data,
 * alongside GenericResponse's fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SubmitOrderResponse extends GenericResponse {

  public abstract String code();

  /**
   * Code values callers can compare against code(). They are static, so AutoValue and Gson skip
   * them, and only the accessors are read from JSON.
   */
  public static final String CODE_NEED_BILLING_ADDRESS = "need_billing_address";
  public static final String INCOMPLETE_USER_INFO = "user_missing_information";

  public abstract SubmitOrderWrapper data();

  public static TypeAdapter<SubmitOrderResponse> typeAdapter(Gson gson) {
    return new AutoValue_SubmitOrderResponse.GsonTypeAdapter(gson);
  }

}
