/*
 * Pairs featured items with a category list for Gson parsing and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one hand-written
 * layout, so a change to one must be mirrored in the other or reads will misalign.
 */
package com.ellenia.direto.model.entity.wrapper

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.FeaturedItems
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class CategoriesList(
        @SerializedName("featured_items") var featured_items: FeaturedItems?,
        @SerializedName("categories") var categories: List<Category>?) : Parcelable {

        /**
         * Returns 0, which reports no file descriptors among the contents.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Each field is preceded by a presence flag of 1 or 0. The list also writes its size
         * before the categories, so two categories produce 1, 2, then the two entries.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                featured_items?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                } ?: parcel.writeInt(0)
                categories?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { category -> category.writeToParcel(parcel, 0) }
                } ?: parcel.writeInt(0)
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CategoriesList> {
                        // Reads the same sequence: the featured-items flag and body, then the list
                        // flag, size and that many categories. A 0 flag yields null, so an empty
                        // list comes back empty and a null list comes back null.
                        override fun createFromParcel(parcel: Parcel): CategoriesList? {
                                val featuredItems = if (parcel.readInt() != 0) FeaturedItems.CREATOR.createFromParcel(parcel) else null
                                return CategoriesList(featuredItems,
                                        if (parcel.readInt() != 0) {
                                                val size = parcel.readInt()
                                                ArrayList<Category>(size).apply {
                                                        repeat(size) {
                                                                this.add(Category.CREATOR.createFromParcel(parcel))
                                                        }
                                                }
                                        } else null
                                )
                        }

                        override fun newArray(size: Int): Array<CategoriesList?> {
                                return arrayOfNulls(size)
                        }
                }
        }


}
