/*
 * Describes a past order as returned in JSON: ids, time, status, total, payment, items and an
 * optional address. It travels between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order, with a 0/1 int flag before each nullable Long, the
 * Boolean and the address. items is required and is always written through its own writeToParcel.
 * statusPair maps a raw status code to a localized label and a color resource for display.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.util.Pair
import com.ellenia.atilioSushiPrime0.R
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PurchaseHistory(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("store_id")
    var storeId: Long? = null,

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("status_string")
    var statusString: String? = null,

    @SerializedName("total")
    var total: String? = null,

    @SerializedName("payment")
    var payment: String? = null,

    @SerializedName("is_scheduled")
    var isScheduled: Boolean? = null,

    @SerializedName("items")
    var items: ItemsList,

    @SerializedName("address")
    var address: Address? = null
) : Parcelable {
    companion object {

        /**
         * Returns the label as first and the color resource id as second. The color starts as
         * red_warning, which stays for SCHEDULED and WAITING; the other known codes override it.
         * For example, IN_TRANSIT with isTakeout true yields the ready-for-takeout text with
         * button_blue. Matching is exact and case-sensitive, so any unknown code gives an empty
         * label with button_blue.
         */
        fun statusPair(
            resources: Context,
            status: String,
            isTakeout: Boolean
        ): Pair<String, Int> {
            var colorResId = R.color.red_warning
            val statusId = when (status) {
                "SCHEDULED" -> resources.getString(R.string.status_scheduled)
                "APPROVED" -> {
                    colorResId = R.color.green
                    resources.getString(R.string.status_approved)
                }
                "WAITING" -> resources.getString(R.string.status_waiting)
                "IN_TRANSIT" -> {
                    colorResId = R.color.button_blue
                    if(isTakeout) resources.getString(R.string.status_ready_for_takeout)
                    else resources.getString(R.string.status_on_the_way)
                }
                "DONE" -> {
                    colorResId = R.color.button_blue
                    resources.getString(R.string.status_finished)
                }
                "REJECTED" -> {
                    colorResId = R.color.gray
                    resources.getString(R.string.status_rejected)
                }
                else -> {
                    colorResId = R.color.button_blue
                    ""
                }
            }
            return Pair(statusId, colorResId)
        }

        /**
         * Always null, typed as a nullable PurchaseHistory.
         */
        val EMPTY: PurchaseHistory? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseHistory> =
            object : Parcelable.Creator<PurchaseHistory> {
                override fun `createFromParcel`(parcel: Parcel): PurchaseHistory {
                    // Reads in writeToParcel's order: three flagged Longs, four strings, the
                    // flagged Boolean, the items list, then a flag and the Address. isScheduled
                    // arrives as two ints, the flag and then 1 or 0, so a stored false reads back
                    // as false rather than null.
                    val purchasehistory = PurchaseHistory(
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            ItemsList.CREATOR.createFromParcel(parcel) as ItemsList,
                            if (parcel.readInt() != 0) parcel.readParcelable(Address::class.java.classLoader) else null
                    )
                    return purchasehistory
                }

                override fun newArray(size: Int): Array<PurchaseHistory?> = arrayOfNulls(size)
            }

    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        storeId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        timestamp?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(status)
        dest.writeString(statusString)
        dest.writeString(total)
        dest.writeString(payment)
        // A present Boolean is written as flag 1 plus 1 or 0; a null writes only the flag 0.
        isScheduled?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        // items is non-null and is written without a flag, so the reader calls ItemsList.CREATOR
        // directly at this same position.
        items.writeToParcel(dest, 0)
        address?.let {
            dest.writeInt(1)
            // writeParcelable also records the class name, so the reader passes Address's class
            // loader to readParcelable to rebuild it.
            dest.writeParcelable(it, 0)
        } ?: dest.writeInt(0)
    }
}
