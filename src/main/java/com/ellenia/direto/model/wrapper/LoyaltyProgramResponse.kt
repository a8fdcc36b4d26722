/*
 * Gson target for a JSON envelope with a status string and a "data" LoyaltyProgramWrapper.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramResponse(
  @SerializedName("status")
  var status: String?,

  @SerializedName("data")
  var data: LoyaltyProgramWrapper?
)
