/*
 * Gson reads status, message and a StoreWrapper payload, and the class does not extend
 * BaseResponse.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class NearestStoreResponse(
        @SerializedName("status")
        var status: String?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("data")
        var data: StoreWrapper?
)
