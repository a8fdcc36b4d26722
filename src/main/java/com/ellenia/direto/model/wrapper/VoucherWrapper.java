/*
 * Wraps the voucher object nested under data in a VoucherCodeResponse; Gson reads it from the
 * voucher key.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Voucher;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoucherWrapper {

  public abstract Voucher voucher();

  public static TypeAdapter<VoucherWrapper> typeAdapter(Gson gson) {
    return new AutoValue_VoucherWrapper.GsonTypeAdapter(gson);
  }

}
