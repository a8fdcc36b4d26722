/*
 * Gson target holding a card brand name and the "card_brand_image" string, both nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class CardBrandWrapper(
  @SerializedName("brand")
  var brand: String?,

  @SerializedName("card_brand_image")
  var card_brand_image: String?
)
