/*
 * Holds the "cards" array of a response body as Card objects, and the list is nullable.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Card
import com.google.gson.annotations.SerializedName

data class UserCardsList(
        @SerializedName("cards")
        var cards: List<Card>?
)
