/*
 * Holds the nullable Text list that Gson reads from the JSON texts key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Text
import com.google.gson.annotations.SerializedName

data class TextsWrapper(
        @SerializedName("texts")
        var texts: List<Text>?
)
