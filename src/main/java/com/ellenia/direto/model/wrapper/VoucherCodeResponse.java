/*
 * Parses a voucher-code reply whose data object wraps a single Voucher, on top of
 * GenericResponse's fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoucherCodeResponse extends GenericResponse {

  public abstract VoucherWrapper data();

  public static TypeAdapter<VoucherCodeResponse> typeAdapter(Gson gson) {
    return new AutoValue_VoucherCodeResponse.GsonTypeAdapter(gson);
  }

}
