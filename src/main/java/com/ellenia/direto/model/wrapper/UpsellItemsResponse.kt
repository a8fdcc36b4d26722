/*
 * Gson reads status, message and data for upsell items.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Item
import com.google.gson.annotations.SerializedName

data class UpsellItemsResponse (
        @SerializedName("status")
        var status: String?,

        @SerializedName("message")
        var message: String?,

        @SerializedName("data")
        var data: ItemsList?

) {

        /**
         * The items array sits one level below data, so it needs this nested class to match the
         * JSON shape.
         */
        data class ItemsList(
                @SerializedName("items")
                var items: List<Item>?

        )
}
