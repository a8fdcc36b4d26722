/*
 * Gson-mapped payload pairing an Address with a Store and with store contact and naming strings,
 * each nullable and filled from its serialized key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.google.gson.annotations.SerializedName

data class AddressWrapper(
        @SerializedName("address") var address: Address?,
        @SerializedName("store") var store: Store?,
        @SerializedName("formatted_contact_telephone") var storeFormattedPhone: String?,
        @SerializedName("encoded_name") var storeEncodedName: String?,
        @SerializedName("brand_encoded_name") var brandEncodedName: String?)
