/*
 * Order holds one order's JSON fields mapped by Gson: status texts, timestamps as raw strings,
 * money amounts, a nested Address and a list of Item. It is also a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree field by field on order and encoding. Nullable numbers and
 * booleans carry a presence flag. The address is written as a nested Parcelable. Items are written
 * as a count followed by each Item's own parcel data.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Order(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("status_reason")
    var statusReason: String? = null,
    @SerializedName("created")
    var createdString: String? = null,
    @SerializedName("approved_time")
    var approvedTimeString: String? = null,
    @SerializedName("is_from_admin")
    var isFromAdmin: Boolean? = null,
    @SerializedName("is_from_phone_central")
    var isFromPhoneCentral: Boolean? = null,
    @SerializedName("subtotal_numeric")
    var subtotal: Double? = null,
    @SerializedName("delivery_fee_numeric")
    var deliveryFee: Double? = null,
    @SerializedName("discount_numeric")
    var discount: Double? = null,
    @SerializedName("total_numeric")
    var total: Double? = null,
    @SerializedName("registered_document")
    var registeredDocument: String? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("schedule_date")
    var scheduleDateString: String? = null,
    @SerializedName("order_number")
    var orderNumber: Int? = null,
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("items")
    var items: List<Item>? = null
) : Parcelable {

    /**
     * Holds the uppercase status strings. The status field stays a raw String, and nothing here
     * converts it to this enum.
     */
    enum class StatusType(val value: String) {
        Scheduled("SCHEDULED"),
        Waiting("WAITING"),
        Approved("APPROVED"),
        Rejected("REJECTED"),
        InTransit("IN_TRANSIT"),
        Done("DONE"),
        NotSpecified("NOT_SPECIFIED")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same presence-flag scheme as Option. Booleans become two Ints: a non-null false is
     * written as 1 then 0, and a null is a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            id?.let { dest?.writeLong(it) }
        }
        dest?.writeString(status)
        dest?.writeString(statusReason)
        dest?.writeString(createdString)
        dest?.writeString(approvedTimeString)
        if (isFromAdmin == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            isFromAdmin?.let { dest?.writeInt(if (it) 1 else 0) }
        }
        if (isFromPhoneCentral == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            isFromPhoneCentral?.let { dest?.writeInt(if (it) 1 else 0) }
        }
        if (subtotal == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            subtotal?.let { dest?.writeDouble(it) }
        }
        if (deliveryFee == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            deliveryFee?.let { dest?.writeDouble(it) }
        }
        if (discount == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            discount?.let { dest?.writeDouble(it) }
        }
        if (total == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            total?.let { dest?.writeDouble(it) }
        }
        dest?.writeString(registeredDocument)
        dest?.writeString(notes)
        dest?.writeString(scheduleDateString)
        if (orderNumber == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            orderNumber?.let { dest?.writeInt(it) }
        }
        // writeParcelable records the Address class before its data, so the reader must pass a
        // class loader that can find Address.
        if (address == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            dest?.writeParcelable(address, 0)
        }
        // Writes a presence flag, then the item count, then each item inline through its own
        // writeToParcel. No class name is written, so the reader must call Item.CREATOR directly.
        // For example, two items give 1, 2, then item one's fields, then item two's fields.
        if (items == null)
            dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            dest?.writeInt(items?.size ?: 0)
            for (item in items.orEmpty()) {
                item.writeToParcel(dest, 0)
            }
        }
    }


    /**
     * Reads every field back in the order writeToParcel wrote it; a mismatch in any single step
     * misaligns all later reads.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                id = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null,
                status = parcel.readString(),
                statusReason = parcel.readString(),
                createdString = parcel.readString(),
                approvedTimeString = parcel.readString(),
                isFromAdmin = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                isFromPhoneCentral = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                subtotal = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                deliveryFee = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                discount = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                total = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                registeredDocument = parcel.readString(),
                notes = parcel.readString(),
                scheduleDateString = parcel.readString(),
                orderNumber = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                address = if (parcel.readInt() != 0) {
                    parcel.readParcelable<Address>(Address::class.java.classLoader)
                } else null,
                items = if (parcel.readInt() != 0) {
                    arrayListOf<Item>().also { list ->
                        parcel.readInt().also {
                            for (i in it downTo 1) {
                                list.add(Item.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
