/*
 * Response holding a status string and a TextsWrapper payload, with no message field.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class TextsResponse(
        @SerializedName("status")
        var status: String?,
        @SerializedName("data")
        var data: TextsWrapper?
)
