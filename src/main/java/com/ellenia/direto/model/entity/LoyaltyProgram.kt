/*
 * Describes a loyalty benefit as Gson reads it from JSON: its type, counting base, value, base
 * count, description and status. It moves through a Parcel as three strings, then a flagged
 * double, then two strings. createFromParcel reads back in that same order, and any new field must
 * be added at the same position on both sides.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class LoyaltyProgram(
    @SerializedName("benefit_type")
    val benefitTypeString: String?,

    @SerializedName("base_count_type")
    val baseCountTypeString: String?,

    @SerializedName("benefit_value")
    val BenefitValue: String?,

    @SerializedName("value_base_count")
    val valueBaseCount: Double?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("status")
    val status: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(benefitTypeString)
            writeString(baseCountTypeString)
            writeString(BenefitValue)
            // A leading 1/0 flag marks whether the nullable value follows
            if (valueBaseCount != null) {
                writeInt(1)
                writeDouble(valueBaseCount)
            } else writeInt(0)
            writeString(description)
            writeString(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgram> = object : Parcelable.Creator<LoyaltyProgram> {
            override fun newArray(size: Int): Array<LoyaltyProgram?> = arrayOfNulls(size)

            // The declared return type is nullable, yet the body always builds an instance.
            // with(source) lets the bare read calls act on the incoming parcel.
            override fun createFromParcel(source: Parcel): LoyaltyProgram? {
                with(source) {
                    return LoyaltyProgram(
                        readString(),
                        readString(),
                        readString(),
						if(readInt() != 0) readDouble() else null,
						readString(),
						readString()
                    )
                }
            }
        }
    }

}
