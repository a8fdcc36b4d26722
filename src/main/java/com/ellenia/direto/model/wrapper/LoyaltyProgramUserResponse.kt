/*
 * Gson fills the status, message and loyalty user payload, with status and message overriding
 * BaseResponse's members.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramUserResponse(
        @SerializedName("status")
        override val statusString: String?,

        @SerializedName("message")
        override val message: String?,

        @SerializedName("data")
        var data: LoyaltyProgramUserWrapper?

) : BaseResponse()
