package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import com.ellenia.direto.model.wrapper.PropertyOptionAmount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import rx.Observable
import rx.internal.operators.EmptyObservableHolder
import unnamed.PropertyOptionAmountReducer
import unnamed.PropertyOptionFilter

@SuppressLint("ParcelCreator")
data class Item(
    @Expose(serialize = false) var uid:           Long?               = 0,
    @SerializedName("id") var id:              Long?               = 0,
    @SerializedName("category_id") var categoryId: Long?      = 0,
    @SerializedName("name") var name:            String?             = "",
    @SerializedName("numeric_price") var numeric_price: Double? = 0.0,
    @SerializedName("formatted_price") var formatted_price: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("featured_item_type") var featured_item_type: String? = "",
    @SerializedName("tag") var tag: String? = "",
    @SerializedName("title") var title: String? = "",
    @SerializedName("encoded_name") var encoded_name: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("stores_id") var stores_id: Int?         = 0,
    @SerializedName("status") var status: String? = "",
    @SerializedName("original_status") var original_status: String? = "",
    @SerializedName("cover_photo") var cover_photo: String? = "",
    @SerializedName("total") var total: Double? = 0.0,
    @SerializedName("formatted_total") var formatted_total: String? = "",
    @SerializedName("amount") var amount: Int?                 = 0,
    @SerializedName("comments") var comments: String? = "",
    @SerializedName("formatted_promotional_old_price") var formatted_promotional_old_price: String? = "",
    @Expose(serialize = false) var cart_id: Long?              = 0,
    @Expose(serialize = false) var order_id: Long?            = 0,
    @Expose(serialize = false) var timestamp: Long?         = null,

    @SerializedName("properties") var properties: MutableList<Property> = mutableListOf()

) : Parcelable {

    // Nullable values are preceded by a flag: non-zero when a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { count ->
            ArrayList<Property>(count).apply {
                // Properties are read back in the same order they were written.
                repeat(count) {
                    add(Property.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    // Field order must match the Parcel constructor exactly. Each nullable number is written as a
    // zero int when null, or a non-zero flag and then its value, because the constructor reads an
    // int first and only reads the value when that int is non-zero.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (uid != null) {
            AppUtils.writeLongValue(parcel, 1, uid!!)
        } else {
            parcel.writeInt(0)
        }

        if (id != null) {
            AppUtils.writeLongValue(parcel, 1, id!!)
        } else {
            parcel.writeInt(0)
        }

        if (categoryId != null) {
            AppUtils.writeLongValue(parcel, 1, categoryId!!)
        } else {
            parcel.writeInt(0)
        }

        // Strings need no flag: Parcel strings carry null themselves, so a null name reads back as
        // null.
        parcel.writeString(name)

        if (numeric_price != null) {
            AppUtils.writeDoubleValue(parcel, 1, numeric_price!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(formatted_price)
        parcel.writeString(type)
        parcel.writeString(featured_item_type)
        parcel.writeString(tag)
        parcel.writeString(title)
        parcel.writeString(encoded_name)
        parcel.writeString(description)

        if (stores_id != null) {
            AppUtils.writeIntegerValue(parcel, 1, stores_id!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(status)
        parcel.writeString(original_status)
        parcel.writeString(cover_photo)

        if (total != null) {
            AppUtils.writeDoubleValue(parcel, 1, total!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(formatted_total)

        if (amount != null) {
            AppUtils.writeIntegerValue(parcel, 1, amount!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(comments)
        parcel.writeString(formatted_promotional_old_price)

        if (cart_id != null) {
            AppUtils.writeLongValue(parcel, 1, cart_id!!)
        } else {
            parcel.writeInt(0)
        }

        if (order_id != null) {
            AppUtils.writeLongValue(parcel, 1, order_id!!)
        } else {
            parcel.writeInt(0)
        }

        if (timestamp != null) {
            AppUtils.writeLongValue(parcel, 1, timestamp!!)
        } else {
            parcel.writeInt(0)
        }

        // The count goes before the properties because the constructor reads it first to size the
        // list and to know how many Property records follow.
        parcel.writeInt(properties.size)
        for (property in properties) {
            property.writeToParcel(parcel, 0)
        }
    }

    // It is named CREATOR so the framework finds it as the static CREATOR field of Item.
    companion object CREATOR : Parcelable.Creator<Item> {

        override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }

    enum class FeaturedItemEnum(value: String) {
        MOST_ORDERED("MOST_ORDERED"), FOR_YOU("FOR_YOU"), CUSTOM("CUSTOM")
    }

    // A value outside the three enum names makes valueOf throw IllegalArgumentException. A null or
    // empty type gives null.
    val featuredItemEnum: FeaturedItemEnum?
        get() = if (featured_item_type.isNullOrEmpty()) null else FeaturedItemEnum.valueOf(featured_item_type ?: "")

    // Sums the price of every property, each one aggregated by its calculation type.
    fun calculatePropertiesTotal(): Double {
        return properties.map {
            // Any unrecognized or null calculation type is treated as Sum.
            val calculationType = when(it.priceCalculationType) {
                Property.CalculationType.Average.apiValue -> Property.CalculationType.Average
                Property.CalculationType.Max.apiValue -> Property.CalculationType.Max
                Property.CalculationType.Min.apiValue -> Property.CalculationType.Min
                else -> Property.CalculationType.Sum
            }

            val options = it.options ?: emptyList()
            when(calculationType) {
                Property.CalculationType.Sum -> options.map { amount -> amount.totalPrice }.sum()
                // When options is null, the Average case gives 0.0.
                Property.CalculationType.Average -> it.options?.map { amount -> amount.totalPrice }?.average() ?: 0.0
                Property.CalculationType.Max -> options.map { amount -> amount.totalPrice }.run {
                    // An empty option list gives 0.0. Any NaN price makes the result NaN instead
                    // of being skipped by the comparison, so [2.0, NaN, 5.0] yields NaN.
                    if (isEmpty()) 0.0 else reduce { acc, q ->
                        if (acc.isNaN()) {
                            return@reduce Double.NaN
                        }
                        if (q.isNaN()) {
                            return@reduce Double.NaN
                        }
                        if (acc < q) q else acc
                    }
                }
                // This mirrors Max, keeping the smaller value. Empty gives 0.0, and NaN
                // propagates.
                Property.CalculationType.Min -> options.map { amount -> amount.totalPrice }.run {
                    if (isEmpty()) 0.0 else reduce { acc, q ->
                        if (acc.isNaN()) {
                            return@reduce Double.NaN
                        }
                        if (q.isNaN()) {
                            return@reduce Double.NaN
                        }
                        if (acc > q) q else acc
                    }
                }
            }
        }.sum()
    }

    fun calculateItemTotal(): Double {
        val itemAmountDouble = amount?.toDouble() ?: 0.0
        val itemPriceDouble = numeric_price ?: 0.0
        // Property prices are added per unit, then multiplied by the amount. For example, with
        // properties 3.0, price 10.0 and amount 2, the result is (3.0 + 10.0) × 2 = 26.0. A null
        // amount makes the total 0.0, and a null price counts as 0.0.
        return (calculatePropertiesTotal() + itemPriceDouble) * itemAmountDouble
    }

    // Adds to the item price the value of the selected options of each distinct property.
    fun calculateOneItemTotalPrice(amounts: Collection<PropertyOptionAmount>): Observable<Double> {
        return Observable.a(amounts)
            .c(PropertyOptionFilter.PROPERTY_PRESENT)
            .c(PropertyOptionFilter.POSITIVE_AMOUNT)
            .e { it.property }
            .b { it.id }
            .d { property ->
                val options = Observable.a(amounts)
                    .c { it.property.id == property.id }
                    .c { it.amount > 0 }
                when {
                    property.priceCalculationType == "HIGHER" -> options.a(0.0, PropertyOptionAmountReducer.minAction).a()
                    property.priceCalculationType == "SMALLER" -> options.a(Double.MAX_VALUE, PropertyOptionAmountReducer.maxAction).a()
                    // Each selected option adds price × amount. For example, 2.5 × 2 + 1.0 × 3 =
                    // 8.0. A null option price throws.
                    property.priceCalculationType == "SUM" -> options.a(0.0) { acc, s -> (s.option.price!! * s.amount) + acc!! }.a()
                    // Average is weighted by amount. The pair holds (total amount, sum of price
                    // times amount). For example, price 4.0 × 1 and price 10.0 × 2 give (3, 24.0),
                    // so 24.0 / 3 = 8.0. A null option price throws.
                    property.priceCalculationType == "AVERAGE" -> options.a(0 to 0.0) { acc, s -> (s.amount + acc.first) to ((s.option.price!! * s.amount) + acc.second) }.e { it.second / it.first }.a()
                    else -> EmptyObservableHolder.b as Observable<Double>
                }
            }
            .a(numeric_price) { acc: Double?, i -> acc!! + i!! }
            .a(1)
            .b(numeric_price)
    }

}
