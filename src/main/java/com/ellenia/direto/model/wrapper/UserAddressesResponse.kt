/*
 * Gson fills this from a response body, taking the "status" string and the "data" addresses
 * wrapper, and either one may be null.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserAddressesResponse (
        @SerializedName("status")
        var status: String?,
        @SerializedName("data")
        var data: AddressesListWrapper?
)
