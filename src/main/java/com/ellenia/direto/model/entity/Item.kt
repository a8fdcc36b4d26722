/*
 * Holds one item as mapped by Gson from its serialized names, and carries it between Android
 * components as a Parcelable. The parcel constructor and writeToParcel walk the same 25 values in
 * the same order. Nullable numbers sit behind a presence flag, and the property list sits behind
 * its size. A field added to one side must therefore be added to the other at the same position.
 * Pricing comes in two forms: calculateItemTotal multiplies the base price plus
 * calculatePropertiesTotal by the amount, while calculateOneItemTotalPrice emits the price of a
 * single unit built from a caller's selected option amounts.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import com.ellenia.direto.model.wrapper.PropertyOptionAmount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import rx.Observable
import unnamed.PropertyOptionAmountReducer
import unnamed.PropertyOptionFilter

/**
 * Defaults apply only when a caller omits arguments; the parcel constructor passes every argument,
 * so a cleared flag yields null rather than the default.
 */
@SuppressLint("ParcelCreator")
data class Item(
    @Expose(serialize = false) var uid:           Long?               = 0,
    @SerializedName("id") var itemId:          Long?               = 0,
    @SerializedName("category_id") var categoryId: Long?      = 0,
    @SerializedName("name") var name:            String?             = "",
    @SerializedName("numeric_price") var numericPrice: Double? = 0.0,
    @SerializedName("formatted_price") var formattedPrice: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("featured_item_type") var featuredItemType: String? = "",
    @SerializedName("tag") var tag: String? = "",
    @SerializedName("title") var title: String? = "",
    @SerializedName("encoded_name") var encodedName: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("stores_id") var storesId: Int?         = 0,
    @SerializedName("status") var status: String? = "",
    @SerializedName("original_status") var originalStatus: String? = "",
    @SerializedName("cover_photo") var coverPhoto: String? = "",
    @SerializedName("total") var total: Double? = 0.0,
    @SerializedName("formatted_total") var formattedTotal: String? = "",
    @SerializedName("amount") var amount: Int?                 = 0,
    @SerializedName("comments") var comments: String? = "",
    @SerializedName("formatted_promotional_old_price") var formattedPromotionalOldPrice: String? = "",
    @Expose(serialize = false) var cartId: Long?              = 0,
    @Expose(serialize = false) var orderId: Long?            = 0,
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
                // Each Property consumes its own record from the parcel in turn, so the order in
                // which writeToParcel writes them is the order in which they are read back here.
                repeat(count) {
                    add(Property.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes only the 0 flag, so the constructor reads no long for it; the non-null
        // branch hands 1 to AppUtils, matching the non-zero flag the constructor tests. The same
        // pattern repeats for every nullable number below.
        if (uid != null) {
            AppUtils.writeLongValue(parcel, 1, uid!!)
        } else {
            parcel.writeInt(0)
        }

        if (itemId != null) {
            AppUtils.writeLongValue(parcel, 1, itemId!!)
        } else {
            parcel.writeInt(0)
        }

        if (categoryId != null) {
            AppUtils.writeLongValue(parcel, 1, categoryId!!)
        } else {
            parcel.writeInt(0)
        }

        // Strings need no flag because Parcel.readString returns null for a string written as
        // null.
        parcel.writeString(name)

        if (numericPrice != null) {
            AppUtils.writeDoubleValue(parcel, 1, numericPrice!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(formattedPrice)
        parcel.writeString(type)
        parcel.writeString(featuredItemType)
        parcel.writeString(tag)
        parcel.writeString(title)
        parcel.writeString(encodedName)
        parcel.writeString(description)

        if (storesId != null) {
            AppUtils.writeIntegerValue(parcel, 1, storesId!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(status)
        parcel.writeString(originalStatus)
        parcel.writeString(coverPhoto)

        if (total != null) {
            AppUtils.writeDoubleValue(parcel, 1, total!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(formattedTotal)

        if (amount != null) {
            AppUtils.writeIntegerValue(parcel, 1, amount!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(comments)
        parcel.writeString(formattedPromotionalOldPrice)

        if (cartId != null) {
            AppUtils.writeLongValue(parcel, 1, cartId!!)
        } else {
            parcel.writeInt(0)
        }

        if (orderId != null) {
            AppUtils.writeLongValue(parcel, 1, orderId!!)
        } else {
            parcel.writeInt(0)
        }

        if (timestamp != null) {
            AppUtils.writeLongValue(parcel, 1, timestamp!!)
        } else {
            parcel.writeInt(0)
        }

        // The size goes first so the constructor knows how many Property records to read before
        // the parcel ends.
        parcel.writeInt(properties.size)
        for (property in properties) {
            property.writeToParcel(parcel, 0)
        }
    }

    // Lets Android rebuild Item instances and arrays from parcels; newArray returns null slots for
    // the framework to fill.
    companion object CREATOR : Parcelable.Creator<Item> {

        override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }

    enum class FeaturedItemEnum(value: String) {
        MOST_ORDERED("MOST_ORDERED"), FOR_YOU("FOR_YOU"), CUSTOM("CUSTOM")
    }

    // A null or empty type gives null; any other string must exactly match a constant name, or
    // valueOf throws IllegalArgumentException.
    val featuredItemEnum: FeaturedItemEnum?
        get() = if (featuredItemType.isNullOrEmpty()) null else FeaturedItemEnum.valueOf(featuredItemType ?: "")

    // Sums the price of every property, each one aggregated by its calculation type.
    fun calculatePropertiesTotal(): Double {
        // Each property is reduced to one number, and those numbers are summed. For example, a Sum
        // property with totals 2.0 and 3.0 plus a Max property with 1.5 and 4.0 give 5.0 + 4.0 =
        // 9.0.
        return properties.map {
            // A null or unrecognised calculation type falls back to Sum.
            val calculationType = when(it.priceCalculationType) {
                Property.CalculationType.Average.apiValue -> Property.CalculationType.Average
                Property.CalculationType.Max.apiValue -> Property.CalculationType.Max
                Property.CalculationType.Min.apiValue -> Property.CalculationType.Min
                else -> Property.CalculationType.Sum
            }

            val options = it.options ?: emptyList()
            when(calculationType) {
                Property.CalculationType.Sum -> options.map { amount -> amount.totalPrice }.sum()
                // When options is null or empty, the Average case gives 0.0.
                Property.CalculationType.Average -> if (options.isEmpty()) 0.0 else options.map { amount -> amount.totalPrice }.average()
                Property.CalculationType.Max -> options.map { amount -> amount.totalPrice }.run {
                    // The empty check is needed because reduce throws on an empty list. A NaN
                    // total anywhere makes the whole maximum NaN, instead of being silently
                    // dropped by the comparison.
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
                Property.CalculationType.Min -> options.map { amount -> amount.totalPrice }.run {
                    // This mirrors Max with the comparison reversed; for example, totals 4.0, 2.5
                    // and 3.0 give 2.5.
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
        // A null amount counts as 0, so the result is 0.0 whatever the price. For example, price
        // 10.0, properties 2.5 and amount 3 give (2.5 + 10.0) * 3 = 37.5.
        val itemAmountDouble = amount?.toDouble() ?: 0.0
        val itemPriceDouble = numericPrice ?: 0.0
        return (calculatePropertiesTotal() + itemPriceDouble) * itemAmountDouble
    }

    // Adds to the item price the value of the selected options of each distinct property.
    fun calculateOneItemTotalPrice(amounts: Collection<PropertyOptionAmount>): Observable<Double> {
        // After the two PropertyOptionFilter filters, each property is handled once, keyed by id.
        // Its options are then gathered again from the full collection, keeping only positive
        // amounts. Each property's value is added onto numericPrice. A property whose type matches
        // none of the four strings emits nothing and adds nothing. If nothing reaches the final
        // step, numericPrice alone is emitted.
        return (Observable.from(amounts)
            .filter(PropertyOptionFilter.PROPERTY_PRESENT)
            .filter(PropertyOptionFilter.POSITIVE_AMOUNT)
            .map { it.property }
            .distinct { it.id }
            .flatMap { property ->
                val options = Observable.from(amounts)
                    .filter { it.property.id == property.id }
                    .filter { it.amount > 0 }
                when {
                    // HIGHER and SMALLER delegate to PropertyOptionAmountReducer, seeded with 0.0
                    // and Double.MAX_VALUE respectively. These literal strings are compared here,
                    // not the CalculationType api values used by calculatePropertiesTotal.
                    property.priceCalculationType == "HIGHER" -> options.reduce(0.0, PropertyOptionAmountReducer.maxAction).first()
                    property.priceCalculationType == "SMALLER" -> options.reduce(Double.MAX_VALUE, PropertyOptionAmountReducer.minAction).first()
                    // SUM weights each option price by its amount; for example, price 2.0 at
                    // amount 3 plus price 1.5 at amount 1 gives 7.5.
                    property.priceCalculationType == "SUM" -> options.reduce(0.0) { acc, s -> (s.option.price!! * s.amount) + acc!! }.first()
                    // AVERAGE is weighted by amount: the pair carries the running amount and the
                    // weighted sum. For example, 4.0 at amount 1 and 6.0 at amount 3 give 22.0 / 4
                    // = 5.5.
                    property.priceCalculationType == "AVERAGE" -> options.reduce(0 to 0.0) { acc, s -> (s.amount + acc.first) to ((s.option.price!! * s.amount) + acc.second) }.map { it.second / it.first }.first()
                    else -> Observable.empty<Double>()
                }
            }
            .reduce(numericPrice) { acc: Double?, i -> acc!! + i!! }
            .take(1)
            .defaultIfEmpty(numericPrice)) as Observable<Double>
    }

}
