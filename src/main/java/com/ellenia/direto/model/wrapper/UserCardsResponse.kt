/*
 * Pairs a "status" string with the cards list under "data", and Gson deserializes both as nullable
 * fields.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserCardsResponse(
        @SerializedName("status")
        var status: String?,
        @SerializedName("data")
        var data: UserCardsList?
)
