/*
 * Holds one delivery fee rule for a store area, read by Gson under the serialized names and passed
 * between Android components as a Parcelable. Read-only aliases expose some fields under other
 * names, calculate turns an order subtotal into a fee, and toParams copies a subset of the fields
 * into a map keyed by those same serialized names.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import android.support.v4.util.ArrayMap
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Delivery fee rule of an area of a store. A FIXED rule charges price; a PERCENT rule charges
 * pricePercent of the order subtotal, kept between minPrice and maxPrice when they are set.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class DeliveryFee(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("price_percent") var pricePercent: Double? = null,
    @SerializedName("price_type") var priceType: String? = null,
    @SerializedName("min_price") var minPrice: Double? = null,
    @SerializedName("max_price") var maxPrice: Double? = null,
    @SerializedName("min_radius") var minRadius: Int? = null,
    @SerializedName("max_radius") var maxRadius: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("polygon") var polygon: String? = null,
    @SerializedName("store_id") var storeId: Long? = null,
    @SerializedName("store_lat") var storeLat: Double? = null,
    @SerializedName("store_lng") var storeLng: Double? = null,
    @SerializedName("formatted_price") var formattedPrice: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("center_lat") var centerLat: Double? = null,
    @SerializedName("center_lng") var centerLng: Double? = null,
    @SerializedName("radius") var radius: Double? = null,
    @SerializedName("dynamic_price_value") var dynamicPriceValue: Double? = null,
    @SerializedName("dynamic_price_start") var dynamicPriceStart: String? = null,
    @SerializedName("dynamic_price_end") var dynamicPriceEnd: String? = null
) : Parcelable {

    /**
     * Each of these read-only aliases returns its backing field, so it is null whenever that field
     * is null.
     */
    val value: Double? get() = price

    val percentage: Double? get() = pricePercent

    val fee: Double? get() = dynamicPriceValue

    val rangeStart: String? get() = dynamicPriceStart

    val rangeEnd: String? get() = dynamicPriceEnd

    val coordinates: String? get() = polygon

    fun calculate(subtotal: Double): Double {
        // Any priceType other than exactly PERCENT, null included, charges the flat price, and a
        // missing price gives 0.0.
        if (priceType != "PERCENT") return price ?: 0.0
        // A missing pricePercent makes the amount 0.0 before clamping; for example, a subtotal of
        // 80.0 at 10.0 percent gives 8.0.
        var amount = subtotal * (pricePercent ?: 0.0) / 100.0
        minPrice?.let { if (amount < it) amount = it }
        // This runs after the minimum, so the maximum wins when the two conflict, and a maxPrice
        // of zero or less sets no cap; with maxPrice 6.0, the 8.0 above becomes 6.0.
        maxPrice?.let { if (it > 0.0 && amount > it) amount = it }
        return amount
    }

    /**
     * Returns exactly what calculate returns for the same subtotal.
     */
    fun calculateFee(subtotal: Double): Double = calculate(subtotal)

    /**
     * Only non-null fields go in, and only these seven fields are ever included; polygon, radius,
     * coordinate and dynamic pricing fields never appear.
     */
    fun toParams(): MutableMap<String, Any> {
        val params = ArrayMap<String, Any>()
        id?.let { params["id"] = it }
        price?.let { params["price"] = it }
        pricePercent?.let { params["price_percent"] = it }
        priceType?.let { params["price_type"] = it }
        type?.let { params["type"] = it }
        name?.let { params["name"] = it }
        storeId?.let { params["store_id"] = it }
        return params
    }
}
