/*
 * Holds one configurable property of a menu item, read from JSON through Gson's SerializedName
 * mapping, together with its list of Option choices, and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must write and read fields in exactly the
 * same order. Each nullable number and the options list is preceded by an int flag: 1 for present,
 * 0 for null. cartString joins the options into a single cart line.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Property(
    @Expose(serialize = false)
    var uid: Long? = 0,

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("name")
    var name: String? = "",

    /**
     * API value of a [CalculationType].
     */
    @SerializedName("price_calculation_type")
    var priceCalculationType: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("choice_type")
    var choiceType: String? = "",

    @SerializedName("combo_max_choices")
    var comboMaxChoices: String? = "",

    @SerializedName("combo_min_choices")
    var comboMinChoices: String? = "",

    @Expose(serialize = false)
    var itemsId: Long? = 0,

    @SerializedName("view_order")
    var viewOrder: Long? = null,

    @Expose(serialize = false)
    var orderId: Long? = 0,

    @SerializedName("options")
    var options: MutableList<Option>? = null

) : Parcelable {

    /**
     * Line describing this property in the cart, in the format:
     *
     * '- name (option_1, option_2, ..., option_N)'
     *
     * Returns null when there are no options.
     */
    fun cartString(): String? =
        options?.joinToString(separator = ", ") {
            // Each option contributes its quantityLabel. For example, labels A and B give "- name
            // (A, B)". An empty but non-null list still gives "- name ()"; null comes back only
            // when options itself is null.
            it.quantityLabel
        }?.let {
            "- $name ($it)"
        }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Long? cannot be written directly, so a flag 1 followed by the value marks present and
        // a lone 0 marks null. The same pattern repeats for itemsId, viewOrder and orderId.
        uid?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(priceCalculationType)
        dest.writeString(description)
        dest.writeString(choiceType)
        dest.writeString(comboMaxChoices)
        dest.writeString(comboMinChoices)
        itemsId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        viewOrder?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        orderId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        // The list is written as flag, size, then each Option in turn. The reader relies on that
        // size to know how many Options to consume.
        options?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (value in it) {
                value.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Property> = object : Parcelable.Creator<Property> {
            override fun `createFromParcel`(parcel: Parcel): Property {
                // Arguments follow the constructor order, which matches the write order in
                // writeToParcel. Reordering either side would shift every later read onto the
                // wrong values.
                val property = Property(if (parcel.readInt() != 0) parcel.readLong() else null,
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) {
                        // The list is presized with the written count, then filled by reading that
                        // many Options back to back from the same parcel.
                        val arraySize = parcel.readInt()
                        ArrayList<Option>(arraySize).apply {
                            for (index in 0 until arraySize) {
                                this.add(Option.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null)
                return property
            }

            override fun newArray(size: Int): Array<Property?> = arrayOfNulls(size)
        }
    }

    /**
     * Maps each calculation kind to the string stored in priceCalculationType. The API values
     * differ from the names for Max (HIGHER) and Min (SMALLER).
     */
    enum class CalculationType(val apiValue: String) {
        Average("AVERAGE"),
        Max("HIGHER"),
        Min("SMALLER"),
        Sum("SUM")
    }
}
