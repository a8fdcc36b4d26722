/*
 * Holds a store's id, names, colours and two nullable flags, and serves part of them through
 * BasicStoreInterface. writeToParcel emits the fields in a fixed order and CREATOR reads them back
 * in that same order, so both must change together.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasicStore(
    @get:JvmName("getStoreId") var id: Long,
    var encodedName: String?,
    @get:JvmName("getStoreName") var name: String?,
    var offlinePaymentAvailable: Boolean?,
    var secondaryColor: String?,
    var backgroundColor: String?,
    var fontColor: String?,
    var showUnderageNotification: Boolean?
) : Parcelable, BasicStoreInterface {
    /**
     * The no-arg form fills in zero, empty strings and false rather than nulls.
     */
    constructor() : this(0, "", "", false, "", "", "", false)

    override fun getName(): String? {
        return secondaryColor
    }

    override fun getId(): Long {
        return id
    }

    override fun isOpen(): Boolean? {
        return showUnderageNotification
    }

    override fun getAddress(): String? {
        return encodedName
    }

    override fun toString(): String {
        return "BasicStore(id=$id, encoded_name=$encodedName, name=$name, offline_payment_available=$offlinePaymentAvailable, secondary_color=$secondaryColor, background_color=$backgroundColor, font_color=$fontColor, show_underage_notification=$showUnderageNotification)"
    }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(encodedName)
    parcel.writeString(name)
    // A nullable Boolean takes a presence int and then the value, so false writes 1, 0 and null
    // writes a single 0.
    offlinePaymentAvailable?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(secondaryColor)
    parcel.writeString(backgroundColor)
    parcel.writeString(fontColor)
    showUnderageNotification?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BasicStore> = object : Parcelable.Creator<BasicStore> {
      // Fields are read in write order, and a nonzero presence int triggers a second readInt, so
      // 1, 1 becomes true and a lone 0 becomes null.
      override fun createFromParcel(parcel: Parcel) = BasicStore(parcel.readLong(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() != 0 else null, parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
      override fun newArray(size: Int): Array<BasicStore?> = arrayOfNulls(size)
    }
  }
}
