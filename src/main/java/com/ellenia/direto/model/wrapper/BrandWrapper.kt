/*
 * Gson target for a JSON object whose "brand" key holds a Brand.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Brand
import com.google.gson.annotations.SerializedName

data class BrandWrapper(
  @SerializedName("brand")
  var brand: Brand?
)
