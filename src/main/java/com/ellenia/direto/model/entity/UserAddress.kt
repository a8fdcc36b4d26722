/*
 * Links a user and a store to an address record through five nullable ids and a description. Gson
 * maps it from JSON, and it is passed between components as a Parcelable. Unlike the other
 * entities it has no default values, so every field must be supplied on construction. Each id is
 * parceled as a presence int, followed by a long only when the id is present, and the description
 * string comes last.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserAddress(
        @Expose(serialize = false)
        var uid: Long?,

        @SerializedName("id")
        var id: Long?,

        @SerializedName("users_id")
        var usersId: Long?,

        @SerializedName("stores_id")
        var storesId: Long?,

        @SerializedName("addresses_id")
        var addressesId: Long?,

        @SerializedName("description")
        var description: String?
) : Parcelable {

    /**
     * Reads five flag-guarded longs in the order writeToParcel writes uid, id, usersId, storesId
     * and addressesId. A 0 flag gives null and consumes no long, so swapping two of these lines
     * would silently swap the two values.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString()) {
    }

    /**
     * For example, uid null and id 7 write 0, then 1 and 7, before the flag for usersId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag (1 = present, 0 = null)
        val uid = this.uid
        if (uid != null) {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        } else {
            parcel.writeInt(0)
        }
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        val usersId = this.usersId
        if (usersId != null) {
            parcel.writeInt(1)
            parcel.writeLong(usersId)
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
        val addressesId = this.addressesId
        if (addressesId != null) {
            parcel.writeInt(1)
            parcel.writeLong(addressesId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild UserAddress instances from a parcel; newArray returns a
     * null-filled array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<UserAddress> {
        override fun createFromParcel(parcel: Parcel): UserAddress {
            return UserAddress(parcel)
        }

        override fun newArray(size: Int): Array<UserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
