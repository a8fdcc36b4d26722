/*
 * Holds the order being built: subtotal, optional scheduling and notes, plus an address and three
 * optional discount objects. Every constructor parameter has a default, so Kotlin also provides a
 * no-arg constructor. For parceling, each nullable field is preceded by a 1 or 0 presence int and
 * subtotalPrice is written bare. CREATOR reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Cart(
  @Expose(serialize = false) var id: Long? = 0,
  @SerializedName("subtotal_price") var subtotalPrice: Double = .0,
  @SerializedName("repeating_order_id") var repeatingOrderId: Long? = 0,
  @SerializedName("notes") var notes: String? = "",
  @SerializedName("scheduled_timestamp") var scheduledTimestamp: Long? = 0,
  @Expose(serialize = false) var timestamp: Long? = 0,
  @SerializedName("address") var address: Address? = null,
  @SerializedName("voucher") var voucher: Voucher? = null,
  @SerializedName("user_loyalty") var userLoyalty: UserLoyalty? = null,
  @SerializedName("member_get_member") var memberGetMember: Voucher? = null
) : Parcelable {

  override fun toString(): String {
    return "Cart(id=$id, subtotal_price=$subtotalPrice, repeating_order_id=$repeatingOrderId, notes=$notes, scheduled_timestamp=$scheduledTimestamp, timestamp=$timestamp, address=$address, voucher=$voucher, user_loyalty=$userLoyalty, member_get_member=$memberGetMember)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    id?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: parcel.writeInt(0)
    // This is a non-null Double, so no presence flag precedes it and the reader takes it with a
    // plain readDouble.
    parcel.writeDouble(subtotalPrice)
    repeatingOrderId?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: parcel.writeInt(0)
    parcel.writeString(notes)
    scheduledTimestamp?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: parcel.writeInt(0)
    timestamp?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: parcel.writeInt(0)
    // The address goes through writeParcelable, which records its class name, unlike the discount
    // objects below, which are written inline.
    address?.let {
      parcel.writeInt(1)
      parcel.writeParcelable(it, 0)
    } ?: parcel.writeInt(0)
    voucher?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    userLoyalty?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    memberGetMember?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
      override fun createFromParcel(parcel: Parcel): Cart {
          // A zero flag yields null, not the default 0, so a cart with a null id comes back from
          // the round trip with a null id.
          val id = if(parcel.readInt()!=0) parcel.readLong() else null
          val subTotalPrice = parcel.readDouble()
          val repeatingOrderId = if (parcel.readInt() != 0) parcel.readLong() else null
          val notes = parcel.readString()
          val scheduledTimestamp = if (parcel.readInt() != 0) parcel.readLong() else null
          val timestamp = if (parcel.readInt() != 0) parcel.readLong() else null
          // The class loader lets readParcelable resolve the Address class that writeParcelable
          // recorded.
          val address = if (parcel.readInt()!=0) parcel.readParcelable(Address::class.java.classLoader) else null
          val voucher = if (parcel.readInt() != 0) Voucher.CREATOR.createFromParcel(parcel) else null
          val userLoyalty = if (parcel.readInt() != 0) UserLoyalty.CREATOR.createFromParcel(parcel) else null
          // Member-get-member data shares the Voucher layout, so Voucher.CREATOR reads it too.
          val memberGetMember = if (parcel.readInt() != 0) Voucher.CREATOR.createFromParcel(parcel) else null
          return Cart(id,subTotalPrice,repeatingOrderId,notes,scheduledTimestamp,timestamp,address,voucher,userLoyalty,memberGetMember)
      }


      override fun newArray(size: Int): Array<Cart?> {
        return arrayOfNulls(size)
      }
    }
  }
}
