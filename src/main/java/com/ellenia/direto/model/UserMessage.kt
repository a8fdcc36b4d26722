/*
 * A Parcelable, Gson-mapped message shown to the user, with a read flag that has no JSON name.
 * writeToParcel and createFromParcel must handle the same fields in the same order: an id presence
 * flag, the id, the three strings, then read as an int.
 */
package com.ellenia.direto.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserMessage(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("date")
        var dateString: String? = null,
        @SerializedName("formatted_date")
        var formattedDate: String? = null,
        var read: Boolean = false) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether a long follows, because a Parcel cannot hold a null long.
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(message)
        dest.writeString(dateString)
        dest.writeString(formattedDate)
        dest.writeInt((if (read) 1 else 0))
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<UserMessage> {
        override fun createFromParcel(source: Parcel): UserMessage {
            // Kotlin evaluates arguments left to right, so the strings and the flag are read in
            // the order they were written.
            val id = if (source.readInt() == 0) null else source.readLong()
            return UserMessage(id,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserMessage?> {
            return arrayOfNulls(size)
        }
    }
}
