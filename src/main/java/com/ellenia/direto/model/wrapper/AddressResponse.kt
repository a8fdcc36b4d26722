/*
 * Gson-mapped address response whose data carries an AddressWrapper and whose raw code string is
 * turned into a Code value.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class AddressResponse(
        @SerializedName("status") var status: String?,
        @SerializedName("message") var message: String?,
        @SerializedName("data") var data: AddressWrapper?,
        @SerializedName("code") var rawCode: String?
){
    /**
     * Each rawValue is the exact string matched against rawCode.
     */
    enum class Code (val rawValue: String) {
        OtherStoreCanDeliver(rawValue = "other_store_can_deliver"),
        ZipCodeInactive(rawValue = "failed_inactivated_zipcode"),
        MoreInfoNeeded(rawValue = "more_info_needed"),
        None(rawValue = "none")
    }


    /**
     * The getter recomputes the value from rawCode on each read. A null or unrecognised code gives
     * None.
     */
    var failCode: Code = Code.ZipCodeInactive
    get() {
        return when(rawCode) {
            Code.OtherStoreCanDeliver.rawValue -> Code.OtherStoreCanDeliver
            Code.ZipCodeInactive.rawValue -> Code.ZipCodeInactive
            Code.MoreInfoNeeded.rawValue -> Code.MoreInfoNeeded
            else -> Code.None
        }
    }
}
