/*
 * Describes a brand, parsed from JSON by Gson through the SerializedName keys, with optional
 * settings and a list of stores. writeToParcel flattens every field in declaration order and marks
 * each nullable non-string value with a leading 1 or 0. CREATOR reads the same sequence back, so
 * the two must stay in step, including the nested BrandSetting and Store payloads.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Brand(
  @SerializedName("id") var id: Long?,
  @SerializedName("name") var name: String?,
  @SerializedName("encoded_name") var encodedName: String?,
  @SerializedName("cover_photo") var coverPhoto: String?,
  @SerializedName("logo_photo") var logoPhoto: String?,
  @SerializedName("show_store_chooser_by_location") var showStoreChooserByLocation: Boolean?,
  @SerializedName("brands_setting") var brandSettings: BrandSetting?,
  @SerializedName("stores") var stores: List<Store>?
) : Parcelable {
    /**
     * Gson can build a brand through this no-arg constructor, so a brand whose JSON lacks
     * show_store_chooser_by_location keeps true rather than null.
     */
    constructor() : this(null, "", "", "", "", true, null, null)

  override fun toString(): String {
    return "Brand(id=$id, name=$name, encoded_name=$encodedName, cover_photo=$coverPhoto, logoPhoto=$logoPhoto, show_store_chooser_by_location=$showStoreChooserByLocation, brandSettings=$brandSettings, stores=$stores)"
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
    parcel.writeString(coverPhoto)
    parcel.writeString(logoPhoto)
    showStoreChooserByLocation?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    // Settings are written inline without a class name, so reading must go through
    // BrandSetting.CREATOR directly.
    brandSettings?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    // The layout is a presence flag, a count, then each store via writeParcelable, which includes
    // the class name; two stores give 1, 2, store, store.
    stores?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      for (element in it) {
        parcel.writeParcelable(element, 0)
      }
    } ?: parcel.writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
      override fun createFromParcel(parcel: Parcel): Brand {
          val id = if (parcel.readInt() != 0) parcel.readLong() else null
          val name = parcel.readString()
          val encodedname = parcel.readString()
          val coverPhoto = parcel.readString()
          val logoPhoto = parcel.readString()
          val showStoreChooser = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
          val brandSetting = if (parcel.readInt() != 0) BrandSetting.CREATOR.createFromParcel(parcel) as BrandSetting else null
          // Reads count stores back using Store's class loader; a null element fails the !! check
          // with an exception.
          val stores = if (parcel.readInt() != 0) {
              var len = parcel.readInt()
              val list = ArrayList<Store>(len)
              while (len != 0) {
                  list.add(parcel.readParcelable(Store::class.java.classLoader)!!)
                  len--
              }
              list
          } else null
          return Brand(id,name,encodedname,coverPhoto,logoPhoto,showStoreChooser,brandSetting,stores)
      }

      override fun newArray(size: Int): Array<Brand?> {
        return arrayOfNulls(size)
      }
    }
  }
}
