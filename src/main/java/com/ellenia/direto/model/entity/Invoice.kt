/*
 * Carries an invoice's registration flag and registered document as mapped by Gson, and parcels
 * them in the order id, isRegisteredInvoice, registeredDocument.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit id get 1, so id is null only when null is passed explicitly.
 */
@SuppressLint("ParcelCreator")
data class Invoice(
	@Expose(serialize = false)
	val id: Long? = 1,

	@SerializedName("is_registered_invoice")
	val isRegisteredInvoice: Int?,

	@SerializedName("registered_document")
	val registeredDocument: String?
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// A leading 1/0 flag marks whether a nullable value follows
		if (id != null) {
			writeInt(1)
			writeLong(id)
		} else writeInt(0)
		if (isRegisteredInvoice != null) {
			writeInt(1)
			writeInt(isRegisteredInvoice)
		} else writeInt(0)
		writeString(registeredDocument)
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<Invoice> {
			// Each flagged read mirrors writeToParcel. For id 1 and a null isRegisteredInvoice,
			// the parcel holds 1, 1L, 0, then the document string.
			override fun createFromParcel(parcel: Parcel) = Invoice(
				if (parcel.readInt() != 0) parcel.readLong() else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<Invoice>(size)
		}
	}

}
