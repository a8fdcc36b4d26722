/*
 * Holds the loyalty program info object read from the loyaltyprogramInfo JSON key.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramWrapper(
    @SerializedName("loyaltyprogramInfo")
    var loyaltyprogramInfo: LoyaltyProgramInfoWrapper?
)
