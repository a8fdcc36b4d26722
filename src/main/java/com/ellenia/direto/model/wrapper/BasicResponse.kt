/*
 * Gson fills the BaseResponse status and message properties from the "status" and "message" JSON
 * keys.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BasicResponse(
  @SerializedName("status")
  override var statusString: String?,
  @SerializedName("message")
  override var message: String?
) : BaseResponse()
