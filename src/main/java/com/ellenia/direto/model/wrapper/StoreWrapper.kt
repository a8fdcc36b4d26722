/*
 * Wraps the single, nullable Store object found under the JSON store key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Store
import com.google.gson.annotations.SerializedName

data class StoreWrapper(
        @SerializedName("store")
        var store: Store?

)
