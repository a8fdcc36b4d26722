/*
 * Holds one key/value string pair tied to a store id. Gson maps it from JSON through the
 * serialized field names, and Android components can pass it to each other as a Parcelable. The
 * parcel constructor and writeToParcel must stay in step: uid and storesId each travel as a
 * presence int and then a long, followed by the key and value strings.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Text(
        @Expose(serialize = false)
        var uid: Long? = null,

        @SerializedName("stores_id")
        var storesId: Long? = 0,

        @SerializedName("key")
        var key: String? = "",

        @SerializedName("value")
        var value: String? = ""
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag of 0 yields null and
     * skips the long, so a null storesId comes back as null, not as the default 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag (1 = present, 0 = null)
        val uid = this.uid
        if (uid != null) {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        } else {
            parcel.writeInt(0)
        }
        val storesId = this.storesId
        if (storesId != null) {
            parcel.writeInt(1)
            parcel.writeLong(storesId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constant pairs its name with a fixed label string.
     */
    enum class Keys(val label: String) {
        Menu("product_set"),
        CheckoutDoneWaitingApproval("pos_checkout_waiting_approval"),
        SearchItem("search_item"),
    }

    /**
     * Android looks up CREATOR to rebuild Text instances from a parcel; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text = Text(parcel)

        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
    }
}
