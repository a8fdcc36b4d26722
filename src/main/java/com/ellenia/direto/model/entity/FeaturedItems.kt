/*
 * A named group of Item objects that Gson reads from the JSON keys name and items, and that can
 * travel through a Parcel. The layout is name, then a 1/0 flag for the list, then its size, then
 * each Item written by Item's own writeToParcel. createFromParcel rebuilds the list by calling
 * Item.CREATOR once per entry, so this format depends on Item's layout staying in step.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The Pojo class for Featured Items
 */
@SuppressLint("ParcelCreator")
data class FeaturedItems(

    @SerializedName("name")
    val name: String?,

    @SerializedName("items")
    val items: MutableList<Item>?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedItems> = object : Parcelable.Creator<FeaturedItems> {
            override fun newArray(size: Int): Array<FeaturedItems?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel) = FeaturedItems(
                source.readString(),
                if (source.readInt() != 0) mutableListOf<Item>().apply {
                    val parcelableSize = source.readInt()
                    for (it in 0 until parcelableSize) {
                        add(Item.CREATOR.createFromParcel(source))
                    }
                } else null
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            // A null list writes only 0, while an empty list writes 1 and then size 0. They
            // therefore read back as null and as an empty list respectively.
            if (items != null) {
                writeInt(1)
                writeInt(items.size)
                items.forEach {
                    it.writeToParcel(this@with, 0)
                }
            } else writeInt(0)
        }
    }
}
