/*
 * Gson target for a JSON envelope with status, message and a "data" object holding a brand.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BrandInfoResponse(
  @SerializedName("status")
  var status: String?,

  @SerializedName("message")
  var message: String?,

  @SerializedName("data")
  var data: BrandWrapper?
)
