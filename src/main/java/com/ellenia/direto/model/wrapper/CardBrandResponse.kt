/*
 * Gson target for a JSON envelope holding a status string and a "data" object with card brand
 * details.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class CardBrandResponse(
  @SerializedName("status")
  var status: String?,

  @SerializedName("data")
  var data: CardBrandWrapper?
)
