/*
 * Represents a category of items with its display order, count and optional item list, named by
 * the Gson keys. Parceling writes a 1 or 0 presence int before each nullable number, flag and
 * list. CREATOR consumes the same sequence, so the field order in both methods has to match.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Category(
  @SerializedName("id") var id: Long?,
  @SerializedName("name") var name: String?,
  @SerializedName("encoded_name") var encodedName: String?,
  @SerializedName("description") var description: String?,
  @SerializedName("view_order") var viewOrder: Int?,
  @SerializedName("has_cover_photo") var hasCoverPhoto: Boolean?,
  @SerializedName("total") var total: Int?,
  @SerializedName("items") var items: List<Item>?
) : Parcelable {

  override fun toString(): String {
    return "Category(id=$id, name=$name, encoded_name=$encodedName, description=$description, view_order=$viewOrder, has_cover_photo=$hasCoverPhoto, total=$total, items=$items)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    id?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: parcel.writeInt(0)
    parcel.writeString(name)
    parcel.writeString(encodedName)
    parcel.writeString(description)
    // A viewOrder of 3 is written as 1, 3, and null as a lone 0, which createFromParcel turns back
    // into null.
    viewOrder?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
    hasCoverPhoto?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    total?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
    // Items are written inline with no class name, after a presence flag and a count; two items
    // give 1, 2, then each item's fields.
    items?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      for (element in it) {
        element.writeToParcel(parcel, 0)
      }
    } ?: parcel.writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
      override fun createFromParcel(parcel: Parcel): Category {
          val id = if (parcel.readInt() != 0) parcel.readLong() else null
          val name = parcel.readString()
          val encodedName = parcel.readString()
          val description = parcel.readString()
          val viewOrder = if(parcel.readInt()!=0) parcel.readInt() else null
          val hasCoverPhoto = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
          val total = if (parcel.readInt() != 0) parcel.readInt() else null
          // The count drives the loop, and each item is rebuilt by Item.CREATOR because no class
          // name was stored; an empty list written as 1, 0 comes back as an empty list, not null.
          val items = if (parcel.readInt() != 0) {
              var len = parcel.readInt()
              val list = ArrayList<Item>(len)
              while (len != 0) {
                  list.add(Item.CREATOR.createFromParcel(parcel))
                  len--
              }
              list
          } else null

          return Category(id,name,encodedName,description,viewOrder,hasCoverPhoto,total,items)
      }

      // Returns a typed array for Parcelable arrays whose slots start out null.
      override fun newArray(size: Int): Array<Category?> {
        return arrayOfNulls(size)
      }
    }
  }
}
