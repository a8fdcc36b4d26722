/*
 * Describes a loyalty benefit for a user: a description, the benefit type and value as strings,
 * and two nullable flags for whether it is applied and whether a reward is available. Gson reads
 * it from JSON through the serialized names. When parceled, presence ints guard the nullable id
 * and both booleans.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserLoyalty(
    @SerializedName("id")
    var id: Long? = 0,

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("benefit_type")
    var benefitType: String? = "",

    @SerializedName("benefit_value")
    var benefitValue: String? = "",

    @SerializedName("is_applied")
    var isApplied: Boolean? = false,

    @SerializedName("is_reward_available")
    var isRewardAvailable: Boolean? = false
) : Parcelable {

    /**
     * Parses benefitValue for arithmetic. Null or non-numeric text such as "10%" gives 0.0, while
     * "12.5" gives 12.5.
     */
    val benefitValueAsDouble get() = benefitValue?.toDoubleOrNull() ?: 0.0

    /**
     * Each Boolean takes two ints, a presence flag and then 1 or 0 for the value, so a null
     * isApplied reads back as null rather than false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(benefitType)
        parcel.writeString(benefitValue)
        // A Boolean is written as 1 then 1 for true, 1 then 0 for false, and a single 0 for null;
        // the constructor depends on this exact sequence.
        val isApplied = this.isApplied
        if (isApplied != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isApplied) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val isRewardAvailable = this.isRewardAvailable
        if (isRewardAvailable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isRewardAvailable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild UserLoyalty from a parcel; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserLoyalty> {
        override fun createFromParcel(parcel: Parcel): UserLoyalty {
            return UserLoyalty(parcel)
        }

        override fun newArray(size: Int): Array<UserLoyalty?> {
            return arrayOfNulls(size)
        }
    }
}
