/*
 * Models a discount voucher that Gson fills from API JSON and that moves between Android
 * components as a Parcelable. The nullable fields are wrapped by non-null accessors such as
 * isPercent, valueNumber and applyToType. calculateDiscount and displayDescription rely on those
 * accessors. writeToParcel and CREATOR.createFromParcel must read and write the same fields in the
 * same order. Each nullable number, boolean or list gets an int presence flag first, while strings
 * are written directly.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.app.ResourcesFlusher
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryApplication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Lint's ParcelCreator check is silenced; the CREATOR is written by hand in the companion object.
 */
@SuppressLint("ParcelCreator")
data class Voucher(
    @Expose(serialize = false)
    var uid: Long? = 0,

    @SerializedName("id")
    var id: Long? = 0,

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("value")
    var value: Double? = 0.0,

    @SerializedName("value_text")
    var valueText: String? = "",

    @SerializedName("is_fixed")
    var fixed: Boolean? = false,

    @SerializedName("is_percent")
    var percent: Boolean? = false,

    @SerializedName("is_custom")
    var custom: Boolean? = false,

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("min_order")
    var minOrder: Double? = 0.0,

    @SerializedName("apply_to")
    var applyToString: String? = null,

    @SerializedName("apply_to_json")
    var applyToJsonList: List<Long?>? = null,

    @Expose(serialize = false)
    var applied: Boolean? = false

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {

            override fun createFromParcel(parcel: Parcel): Voucher {
                // A flag of 0 means null. Any other flag means the value follows, so uid = 5 is
                // read back from the pair 1, 5.
                val uid = if (parcel.readInt() == 0) null else parcel.readLong()
                val id = if (parcel.readInt() == 0) null else parcel.readLong()
                val code = parcel.readString()
                val description = parcel.readString()
                val value = if (parcel.readInt() == 0) null else parcel.readDouble()
                val valueText = parcel.readString()
                // A boolean takes two ints: the presence flag, then 1 or 0, and any nonzero second
                // int reads as true.
                val fixed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val percent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val custom = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val type = parcel.readString()
                val minOrder = if (parcel.readInt() == 0) null else parcel.readDouble()
                val applyToString = parcel.readString()
                val applyToJsonList =
                    if (parcel.readInt() == 0) null
                    else {
                        // After the outer flag comes the size, and then each element has its own
                        // flag, so null ids survive; for example, [3, null] is stored as 1, 2, 1,
                        // 3, 0.
                        val count = parcel.readInt()
                        List(count) { if (parcel.readInt() == 0) null else parcel.readLong() }
                    }
                val applied = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                return Voucher(
                    uid, id, code, description, value, valueText, fixed, percent,
                    custom, type, minOrder, applyToString, applyToJsonList, applied
                )
            }

            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }

    val isCustom: Boolean get() = custom ?: false

    val isPercent: Boolean get() = percent ?: false

    val isFixed: Boolean get() = fixed ?: false

    val valueNumber: Double get() = value ?: 0.0

    /**
     * A null or unrecognised apply_to string becomes Unknown, and calculateDiscount handles
     * Unknown the same way as Global.
     */
    val applyToType: ApplyToType
        get() =
            when (applyToString) {
                ApplyToType.Global.apiName -> ApplyToType.Global
                ApplyToType.Category.apiName -> ApplyToType.Category
                else -> ApplyToType.Unknown
            }

    /**
     * Category vouchers show their own description. Other vouchers show the minimum-order text
     * only when minOrder is at least 0.01, so a null or zero minimum gives null.
     */
    val displayDescription: String?
        get() =
            if (applyToType == ApplyToType.Category) description
            else if ((minOrder ?: 0.0) >= 0.01) DeliveryApplication.instance.getString(R.string.only_for_orders_above,
                ResourcesFlusher.formatPrice(
                    minOrder
                )
            )
            else null

    /**
     * Returns 0 unless applied is exactly true. Example: a percent voucher with value 10 for
     * category [2], matching items worth 30, subtotal 50 and minOrder 40 gives base 30 and
     * discount 3. The minimum check passes because 40 <= 50, so the result is 3.
     */
    fun calculateDiscount(orderSubTotal: Double, items: List<Item>?): Double {
        if (applied != true) return 0.0

        // Total dos itens baseado no tipo de desconto.
        val total =
            when (applyToType) {
                // If items is null or no item matches, the base is 0.0, and the final cap then
                // forces the discount to 0.
                ApplyToType.Category ->
                    items?.filter { it.categoryId in (applyToJsonList ?: emptyList()) }
                        ?.sumByDouble { it.calculateItemTotal() }
                    ?: 0.0
                else -> orderSubTotal
            }

        // Desconto baseado no tipo de calculo do mesmo.
        val discount =
            if (fixed == true) valueNumber
            else if (isPercent) { valueNumber / 100 * total }
            else 0.0

        // Verifica se o pedido atingiu a quantidade minima para possuir o desconto.
        val checkedDiscount = if (minOrder == null || minOrder!! <= orderSubTotal) discount else 0.0

        // Retorna o desconto baseado na regra de que o desconto nao pode ser
        // maior que o total da compra.
        return if (total < checkedDiscount) total else checkedDiscount
    }

    /**
     * The apiName values must equal the server's apply_to strings for applyToType to match them.
     */
    enum class ApplyToType(val apiName: String) {
        Global("GLOBAL"),
        Category("CATEGORY"),
        Unknown("")
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel exactly, so any added or moved field has to
     * change both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (uid == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(uid!!)
        }
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(code)
        dest.writeString(description)
        if (value == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(value!!)
        }
        dest.writeString(valueText)
        if (fixed == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (fixed!!) 1 else 0)
        }
        if (percent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (percent!!) 1 else 0)
        }
        if (custom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (custom!!) 1 else 0)
        }
        dest.writeString(type)
        if (minOrder == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(minOrder!!)
        }
        dest.writeString(applyToString)
        // The list is written as flag, size, then a flag and a long for each element, matching the
        // read loop in createFromParcel.
        if (applyToJsonList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(applyToJsonList!!.size)
            applyToJsonList!!.forEach { if (it == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(it)
                }
            }
        }
        // applied is written last, matching the final read in createFromParcel.
        if (applied == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (applied!!) 1 else 0)
        }
    }
}
