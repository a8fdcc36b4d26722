/*
 * Option is one choosable option: it holds JSON fields mapped by Gson through @SerializedName and
 * is passed between Android components as a Parcelable. The uid, propertiesId and orderId fields
 * carry no @SerializedName and have @Expose(serialize = false). writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, with the same
 * null-flag scheme; reordering or adding a field on one side only would shift every value read
 * after it. toMap, totalPrice and quantityLabel each derive values from the stored fields, and
 * each fills in its own default for a null.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.util.ArrayMap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

@SuppressLint("ParcelCreator")
data class Option(
    @Expose(serialize = false)
    var uid: Long? = null,
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("max_choices")
    var maxChoices: Int? = null,
    @SerializedName("min_choices")
    var minChoices: Int? = null,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("status")
    var status: String? = null,
    @Expose(serialize = false)
    var propertiesId: Long? = null,
    @Expose(serialize = false)
    var orderId: Long? = 0,
    @SerializedName("view_order")
    var viewOrder: Long? = null
) : Parcelable {

    /**
     * Builds a key/value map from the option; a null description becomes "" and a null price
     * becomes the Int 0 rather than 0.0. The amount key is added only when the amount is above 1
     * or the property's choiceType equals MULTIPLE, ignoring case. For example, amount null with
     * property null tests 1 > 1, so there is no amount key; amount 3 adds amount = 3.
     */
    fun toMap(property: Property?): Any {
        val map = ArrayMap<String, Any?>()
        map["id"] = this.id
        map["name"] = this.name
        map["description"] = this.description.orEmpty()
        map["price"] = this.price ?: 0
        if ((this.amount ?: 1) > 1 || "MULTIPLE".equals(property?.choiceType, ignoreCase = true)) {
            map["amount"] = this.amount ?: 1
        }
        return map
    }

    /**
     * A null amount counts as 0 here, while quantityLabel treats it as 1. For example, amount 2
     * and price 4.5 give 9.0, and amount null gives 0.0 whatever the price.
     */
    val totalPrice: Double get() = (this.amount?.toDouble() ?: 0.0) * (this.price ?: 0.0)

    /**
     * Add product quantity before item name
     */
    val quantityLabel: String get() = "${this.amount ?: 1}x $name"

    /**
     * Lowercases the raw status with the default locale before comparing it to the enum values, so
     * "SHORT_SUPPLY" maps to ShortSupply. A null status or any unknown string falls through to
     * Hidden.
     */
    val statusType: Status get() {
        return when (status?.lowercase(Locale.getDefault())) {
            Status.Active.value -> Status.Active
            Status.ShortSupply.value -> Status.ShortSupply
            Status.Hidden.value -> Status.Hidden
            else -> Status.Hidden
        }
    }

    /**
     * Each value string is lowercase because statusType compares them against the lowercased
     * status.
     */
    enum class Status(val value: String) {
        Active("active"),
        ShortSupply("short_supply"),
        Hidden("hidden")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as an Int flag, 0 for null or 1 for present, followed by the
     * value only when present. Strings go straight to writeString, which records null itself, so
     * they need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (uid == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            uid?.let { dest?.writeLong(it) }
        }
        dest?.writeString(id)
        dest?.writeString(name)
        if (price == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            price?.let { dest?.writeDouble(it) }
        }
        if (amount == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            amount?.let { dest?.writeInt(it) }
        }
        if (maxChoices == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            maxChoices?.let { dest?.writeInt(it) }
        }
        if (minChoices == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            minChoices?.let { dest?.writeInt(it) }
        }
        dest?.writeString(description)
        dest?.writeString(status)
        if (propertiesId == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            propertiesId?.let { dest?.writeLong(it) }
        }
        if (orderId == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            orderId?.let { dest?.writeLong(it) }
        }
        if (viewOrder == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            viewOrder?.let { dest?.writeLong(it) }
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A nonzero flag means a value
     * follows; otherwise the field is set to null and nothing more is consumed for it.
     */
    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                uid = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null,
                id = parcel.readString(),
                name = parcel.readString(),
                price = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                amount = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                maxChoices = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                minChoices = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                description = parcel.readString(),
                status = parcel.readString(),
                propertiesId = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null,
                orderId = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null,
                viewOrder = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

}
