/*
 * Models a user account, mapped from JSON through Gson field names and passed between Android
 * components as a Parcelable. uid is a non-null Long written as a bare long, while id is nullable
 * and goes as a presence int followed by a long; the nine strings follow in declaration order.
 * fullName joins firstName and lastName when read and splits them when set, and toMap exposes only
 * that combined name.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.util.ArrayMap
import android.support.v4.util.SimpleArrayMap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class User(
        @Expose(serialize = false)
        var uid: Long = 1,

        @SerializedName("id")
        var id: Long? = 0,

        @SerializedName("email")
        var email: String? = "",

        @SerializedName("document")
        var document: String? = "",

        @SerializedName("first_name")
        var firstName: String? = "",

        @SerializedName("last_name")
        var lastName: String? = "",

        @SerializedName("telephone")
        var telephone: String? = "",

        @SerializedName("birth_date")
        var birthDate: String? = "",

        @SerializedName("password")
        var password: String? = "",

        @SerializedName("description")
        var description: String? = "",

        @SerializedName("facebook_id")
        var facebookId: String? = ""
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field. Reordering either side shifts every later read, so a
     * string could be read where a long was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        // Nullable id is preceded by a presence flag (1 = present, 0 = null)
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        parcel.writeString(document)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(telephone)
        parcel.writeString(birthDate)
        parcel.writeString(password)
        parcel.writeString(description)
        parcel.writeString(facebookId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Computed, not stored. The getter treats a null part as empty and trims the result, so
     * firstName "Ana" with lastName null gives "Ana".
     */
    var fullName: String?
        get() {
            return ((firstName ?: "") + " " + (lastName ?: "")).trim()
        }
        set(fullName) {
            // Splits on single spaces, so "Ana Maria Silva" sets firstName to "Ana" and lastName
            // to "Maria Silva". A one-word name leaves lastName as "", and a null name sets both
            // parts to null.
            val strings = fullName?.split(" ")
            firstName = strings?.get(0)
            lastName = strings?.drop(1)?.joinToString(separator = " ")
        }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    /**
     * Builds a one-entry ArrayMap keyed "name" that holds fullName. The declared return type is
     * Any, so callers must cast the result to use it as a map.
     */
    fun toMap(): Any {
        val map: SimpleArrayMap<String, String> = ArrayMap()
        map.put("name", fullName)
        return map
    }
}
