/*
 * Holds a page record that Gson maps from the JSON keys url, title, text and text_length, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in one fixed order: uid, url, title, text, then text_length. Each
 * nullable number is preceded by an int flag, so changing either side alone shifts and misreads
 * every later field.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Pojo class for CustomPage
 */
@SuppressLint("ParcelCreator")
data class CustomPage(
	@Expose(serialize = false)
	val uid: Long?,

	@SerializedName("url")
	val url: String?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("text")
	val text: String?,

	@SerializedName("text_length")
	val text_length: Int?
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CustomPage> = object : Parcelable.Creator<CustomPage> {
			override fun newArray(size: Int): Array<CustomPage?> = arrayOfNulls(size)

			// Reads in exactly the order writeToParcel wrote. For example, a null uid was stored
			// as a lone 0 flag, so no long is consumed and the next read is url.
			override fun createFromParcel(source: Parcel) = CustomPage(
				if (source.readInt() != 0) source.readLong() else null,
				source.readString(),
				source.readString(),
				source.readString(),
				if (source.readInt() != 0) source.readInt() else null
			)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			// A leading 1/0 flag marks whether a nullable value follows
			if (uid != null) {
				writeInt(1)
				writeLong(uid)
			} else writeInt(0)
			writeString(url)
			writeString(title)
			writeString(text)
			if (text_length != null) {
				writeInt(1)
				writeInt(text_length)
			} else writeInt(0)
		}
	}
}
