/*
 * Maps a loyalty program's description, base count type and already formatted base count value
 * from JSON, all as nullable strings.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoyaltyprogramsWrapper(
    @SerializedName("description")
    var description: String?,

    @SerializedName("base_count_type")
    var baseCountType: String?,

    @SerializedName("value_base_count_formatted")
    var valueBaseCountFormatted: String?


)
