/*
 * Holds a delivery or takeout address that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. Derived properties build display text (a street line, then a full
 * address with the neighborhood) and a takeout flag from the numeric is_takeout field. Three
 * converters turn it into request maps of different shapes. Equality is defined over a subset of
 * address fields, so the same place compares equal whatever its id or coordinates.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import android.support.v4.util.ArrayMap
import android.support.v7.app.ResourcesFlusher
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Address(
    @Expose(serialize = false) var uid: Long? = null,

    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("street")
    var street: String? = null,
    @SerializedName("zipcode")
    var zipcode: String? = null,
    @SerializedName("zip_code")
    var zipCode: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("complement")
    var complement: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("neighborhood")
    var neighborhood: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("geo_lat")
    var geoLat: String? = null,
    @SerializedName("geo_lng")
    var geoLng: String? = null,
    @SerializedName("is_takeout")
    var iz_takeout: Int? = null,

    @SerializedName("simple_formatted_address")
    var simpleFormattedAddress: String? = null,

    @SerializedName("availability_area")
    var availabilityArea: Boolean? = true,

    @Expose(serialize = false)
    var selectedAtStore: Long = 0,

    @SerializedName("user_address")
    var userAddress: UserAddress? = null,

    @SerializedName("delivery_fee")
    var deliveryFee: DeliveryFee? = null,

    @Expose(serialize = false)
    var timestamp: Long? = null
) : Parcelable {

    // Street, number and complement joined with ", "
    val streetLine: String
        get() {
            // Each part is appended only when it is non-empty, and ", " is added only after text
            // is already present. For example, street "Rua A" with no number and complement "Apt
            // 2" gives "Rua A, Apt 2", and all-empty parts give "".
            var bufferLocal = ""
            if (!this.street.isNullOrEmpty()) {
                bufferLocal = "$bufferLocal${this.street}"
            }
            if (!this.number.isNullOrEmpty()) {
                if (bufferLocal.isNotEmpty()) bufferLocal = "$bufferLocal, "
                bufferLocal = "$bufferLocal${this.number}"
            }
            if (!this.complement.isNullOrEmpty()) {
                if (bufferLocal.isNotEmpty()) bufferLocal = "$bufferLocal, "
                bufferLocal = "$bufferLocal${this.complement}"
            }
            return bufferLocal
        }

    val fullAddress: String
        get() {
            // Adds the neighborhood after " - ", as in "Rua A, 10 - Centro"; when the street line
            // is empty the result is just the neighborhood.
            var fullAddress = streetLine
            if (!this.neighborhood.isNullOrEmpty()) {
                if (fullAddress.isNotEmpty()) fullAddress = "$fullAddress - "
                fullAddress = "$fullAddress${this.neighborhood}"
            }
            return fullAddress
        }

    fun toPrefixedMap(prefix: String?): MutableMap<String, Any> {
        // Missing text fields become "", id is added as a string only when set, and delivery_fee
        // holds the fee's toParams result. A null or empty prefix leaves the keys as they are;
        // otherwise the map is replaced by the result of ResourcesFlusher.prefixKeys.
        var paramsLocal: MutableMap<String, Any> = ArrayMap<String, Any>(16)
        // coalesce(zipcode, zip_code)
        paramsLocal["zipcode"] = ResourcesFlusher.firstNotEmpty(*arrayOf(this.zipcode, this.zipCode))
        paramsLocal["street"] = this.street ?: ""
        paramsLocal["number"] = this.number ?: ""
        paramsLocal["neighborhood"] = this.neighborhood ?: ""
        paramsLocal["city"] = this.city ?: ""
        paramsLocal["state"] = this.state ?: ""
        paramsLocal["complement"] = this.complement ?: ""
        paramsLocal["lat"] = this.lat ?: ""
        paramsLocal["lng"] = this.lng ?: ""
        if (null != this.id) {
            paramsLocal.put("id", this.id?.toString()!!)
        }

        if (null != this.deliveryFee) {
            paramsLocal["delivery_fee"] = this.deliveryFee!!.toParams()
        }

        val prefixLocal = prefix?.takeIf { it.isNotEmpty() }
        paramsLocal = if (prefixLocal != null) ResourcesFlusher.prefixKeys(prefixLocal, paramsLocal) else paramsLocal
        return paramsLocal
    }

    /**
     * True only when is_takeout is exactly 1; null or any other number gives false.
     */
    val isTakeout: Boolean get() {
        var flagLocal = false
        if (null != this.iz_takeout) {

            if(this.iz_takeout == 1) {
                flagLocal = true
            }
        }

        return flagLocal
    }

    override fun equals(other: Any?): Boolean {
        // Compares street, zipcode, number, complement, city, state and the takeout flag, so id,
        // uid, coordinates, neighborhood and fee are ignored. zipCode is used only when zipcode is
        // null, not when it is empty. Values that are not an Address fall back to identity
        // comparison.
        return if (other is Address) {
            this.street == other.street &&
                    ((this.zipcode ?: this.zipCode) == (other.zipcode ?: other.zipCode)) &&
                    this.number == other.number &&
                    this.complement == other.complement &&
                    this.city == other.city &&
                    this.state == other.state &&
                    this.isTakeout == other.isTakeout
        } else {
            super.equals(other)
        }
    }

    /**
     * Hashes the same fields with the same zipcode fallback as equals, so equal addresses get
     * equal hash codes.
     */
    override fun hashCode(): Int =
        listOf(street, zipcode ?: zipCode, number, complement, city, state, isTakeout).hashCode()

    fun toFormParams(): MutableMap<String, Any> {
        // Uses form-style keys nested under address[...]. Unlike the other converters, it sends
        // the fee as its toString text, or "" when there is no fee.
        var paramsLocal = HashMap<String, Any>(16).apply {
            put("address[zipcode]", ResourcesFlusher.firstNotEmpty(zipcode, zipCode))
            put("address[street]", ResourcesFlusher.firstNotEmpty(street))
            put("address[number]", ResourcesFlusher.firstNotEmpty(number))
            put("address[neighborhood]", ResourcesFlusher.firstNotEmpty(neighborhood))
            put("address[city]", ResourcesFlusher.firstNotEmpty(city))
            put("address[state]", ResourcesFlusher.firstNotEmpty(state))
            put("address[complement]", ResourcesFlusher.firstNotEmpty(complement))
            put("address[lat]", ResourcesFlusher.firstNotEmpty(lat))
            put("address[lng]", ResourcesFlusher.firstNotEmpty(lng))
            put("address[delivery_fee]", deliveryFee?.toString() ?: "")
        }
        return paramsLocal
    }

    fun toAddressMap(): Any {
        var paramsLocal = ArrayMap<String, Any>()
        // For takeout, every field is replaced by a fixed placeholder: blank values, a fixed
        // street label, is_takeout 1, and empty delivery_fee and price. Otherwise the real fields
        // are sent (zipcode only, never zipCode) with is_takeout 0, delivery_fee only when a fee
        // exists, and no price key.
        if(isTakeout) {
            paramsLocal["zipcode"] = ""
            paramsLocal["street"] = "Retirar no local"
            paramsLocal["number"] = ""
            paramsLocal["neighborhood"] = ""
            paramsLocal["city"] = ""
            paramsLocal["state"] = ""
            paramsLocal["complement"] = ""
            paramsLocal["lat"] = ""
            paramsLocal["lng"] = ""
            paramsLocal["is_takeout"] = 1
            paramsLocal["delivery_fee"] = ""
            paramsLocal["price"] = ""
        }
        else {
            paramsLocal["zipcode"] = this.zipcode ?: ""
            paramsLocal["street"] = this.street ?: ""
            paramsLocal["number"] = this.number ?: ""
            paramsLocal["neighborhood"] = this.neighborhood ?: ""
            paramsLocal["city"] = this.city ?: ""
            paramsLocal["state"] = this.state ?: ""
            paramsLocal["complement"] = this.complement ?: ""
            paramsLocal["lat"] = this.lat ?: ""
            paramsLocal["lng"] = this.lng ?: ""
            paramsLocal["is_takeout"] = 0
            if (null != this.deliveryFee) {
                paramsLocal["delivery_fee"] = this.deliveryFee!!.toParams()
            }
        }

        return paramsLocal
    }
}
