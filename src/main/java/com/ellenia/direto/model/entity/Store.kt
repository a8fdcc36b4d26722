/*
 * Describes a delivery store as parsed from JSON by Gson and passed between Android components as
 * a Parcelable. Its business hours are turned into the closing time of the shift running now and
 * the start of the next shift. Both of these come from adjustBusinessHour. It moves each shift
 * onto its weekday in the current week and writes the shifted times back into the same
 * StoreBusinessHour objects, so reading closingTime or openingTime changes the entries in
 * businessHours. The Calendar extensions at the end supply the interval test and the string
 * formatting.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryApplication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Parcelize generates the Parcelable CREATOR, which lint cannot see, so the ParcelCreator warning
 * is suppressed here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Store(

        @SerializedName("id")
        var storeId: Long = 0,

        @SerializedName("name")
        @get:JvmName("getStoreName") var name: String? = "",

        @SerializedName("description")
        var description: String? = "",

        @SerializedName("encoded_name")
        var encodedName: String? = "",

        @SerializedName("lat")
        var latitude: Double = 0.0,

        @SerializedName("lng")
        var longitude: Double = 0.0,

        @SerializedName("minimum_order")
        var minimumOrder: Double? = 0.0,

        @SerializedName("max_waiting_time")
        var maxWaitingTime: Int? = 0,

        @SerializedName("min_waiting_time")
        var minWaitingTime: Int? = 0,

        @SerializedName("cover_photo")
        var coverPhoto: String? = "",

        @SerializedName("logo_photo")
        var logoPhoto: String? = "",

        @SerializedName("formatted_minimum_order")
        var formattedMinimumOrder: String? = "",

        @SerializedName("is_open_now")
        var isOpenNow: Boolean? = false,

        @SerializedName("delivery_status")
        var deliveryStatus: Int? = 0,

        @SerializedName("can_order")
        var canOrder: Int? = 0,

        @SerializedName("formatted_contact_telephone")
        var formattedContactTelephone: String? = "",

        @SerializedName("online_payment_available")
        var onlinePaymentAvailable: Boolean? = false,

        @SerializedName("offline_payment_available")
        var offline_payment_available: Boolean? = false,

        @SerializedName("save_card_available")
        var saveCardAvailable: Boolean? = false,

        @SerializedName("takeout_status")
        var takeoutStatus: Int? = 0,

        @SerializedName("hide_address")
        var hideAddress: Boolean? = false,

        @SerializedName("takeout_time")
        var takeoutTime: Int? = null,

        @SerializedName("cheapest_delivery_fee")
        var cheapestDeliveryFee: Double? = 0.0,

        @SerializedName("reliable_cheapest_delivery_fee")
        var reliableCheapestDeliveryFee: Boolean? = false,

        @SerializedName("free_delivery_text")
        var freeDeliveryText: String? = null,

        @SerializedName("address")
        @get:JvmName("getStoreAddress") var address: Address = Address(),

        @SerializedName("settings")
        var settings: StoreSettings = StoreSettings(),

        @SerializedName("member_get_member")
        var memberGetMember: Voucher? = null,

        @SerializedName("loyaltyprogram")
        var loyaltyProgram: LoyaltyProgram? = null,

        @SerializedName("brand")
        var brand: Brand? = null,

        @SerializedName("custompages")
        var customPages: CustomPagesList? = null,

        @Expose(serialize = false)
        var timestamp: Long? = 0,

        @SerializedName("business_hours")
        var businessHours: List<StoreBusinessHour>? = null,

        @SerializedName("distance")
        var distance: Double? = null
) : Parcelable, BasicStoreInterface {

    val settingsText: String?
        get() = settings.text

    // The name and address properties have their JVM getters renamed to getStoreName and
    // getStoreAddress, so they do not clash with the getName() and getAddress() overrides below.
    override fun isOpen(): Boolean? = settings.isOpen

    override fun getId(): Long = storeId

    // The interface name comes from settings.secondaryColor, not from the name property.
    override fun getName(): String? = settings.secondaryColor

    override fun getAddress(): String? = encodedName

    // This is computed again on every read, and each read runs adjustBusinessHour over
    // businessHours again.
    val closingTime: String?
        get() = whenDidStoreClose()

    val openingTime: String?
        get() = whenDidStoreOpens()

    // Both flags must equal 1. A null deliveryStatus compares unequal, so it yields false.
    val isDeliveryAvailable: Boolean
        get() = (deliveryStatus == 1) && (settings.deliveryEnabled == 1)

    // Comparing with == true lets a null isOpenNow count as closed without a null check.
    val isAcceptingOrders: Boolean
        get() = (isOpenNow == true) && (canOrder == 1) && (deliveryStatus == 1)

    // Most labels are the JSON keys, but a few use property names, so the output is not valid
    // JSON.
    override fun toString(): String {
        return "Store(id=$storeId, " +
                "name=$name, " +
                "description=$description, " +
                "encoded_name=$encodedName, " +
                "lat=$latitude, " +
                "lng=$longitude, " +
                "minimum_order=$minimumOrder, " +
                "maxWaitingTime=$maxWaitingTime, " +
                "minWaitingTime=$minWaitingTime, " +
                "cover_photo=$coverPhoto, " +
                "logo_photo=$logoPhoto, " +
                "formatted_minimum_order=$formattedMinimumOrder, " +
                "iz_open_now=$isOpenNow, " +
                "delivery_status=$deliveryStatus, " +
                "can_order=$canOrder, " +
                "formatted_contact_telephone=$formattedContactTelephone, " +
                "onlinePaymentAvailable=$onlinePaymentAvailable, " +
                "offline_payment_available=$offline_payment_available, " +
                "save_card_available=$saveCardAvailable, " +
                "takeout_status=$takeoutStatus, " +
                "hide_address=$hideAddress, " +
                "takeoutTime=$takeoutTime, " +
                "cheapest_delivery_fee=$cheapestDeliveryFee, " +
                "reliable_cheapest_delivery_fee=$reliableCheapestDeliveryFee, " +
                "free_delivery_text=$freeDeliveryText, " +
                "address=$address, " +
                "settings=$settings, " +
                "member_get_member=$memberGetMember, " +
                "loyaltyprogram=$loyaltyProgram, " +
                "brand=$brand, " +
                "custompages=$customPages, " +
                "timestamp=$timestamp, " +
                "businessHours=$businessHours, " +
                "distance=$distance)"
    }

    // Closing time ("HH:mm") of the shift that is running now, or null when no shift is running.
    fun whenDidStoreClose(): String? {
        // Entries without a start, end or weekday are dropped. If none remain, the also block
        // returns null from the whole function. A null businessHours makes timeList null, which
        // also ends in null.
        val timeList = businessHours?.filter { (!it.shiftStart.isNullOrEmpty() && !it.shiftEnd.isNullOrEmpty() && it.weekday != null) }
                ?.also { if (it.isEmpty()) return null }
                ?.map { adjustBusinessHour(it) }
                ?.sortedBy { it.shiftStartTime }

        // This is a var outside the let so the lambda can assign it.
        var today: StoreBusinessHour? = null

        timeList?.let {
            // The first shift, in start order, whose half-open interval contains the current
            // instant wins. For example, a 22:00–02:00 shift whose end adjustBusinessHour has
            // pushed to the next day contains 23:30.
            today = it.filter { (it.shiftStartTime != null) }.firstOrNull { Calendar.getInstance().between(it.shiftStartTime!!, it.shiftEndTime!!) }
        }

        return today?.shiftEndTime?.formatAsTime("HH:mm")
    }

    // Start of the next shift; only the hour when it is today, otherwise day of week and hour.
    fun whenDidStoreOpens(): String? {
        // This picks the earliest adjusted shift that starts after now. If none does, it falls
        // back to the first raw entry of businessHours, which is unsorted and may be one the
        // filter dropped.
        val firstShift: StoreBusinessHour? = businessHours
                ?.filter { (!it.shiftStart.isNullOrEmpty() && !it.shiftEnd.isNullOrEmpty() && it.weekday != null) }
                ?.also { if (it.isEmpty()) return null }
                ?.map { adjustBusinessHour(it) }
                ?.sortedBy { it.shiftStartTime }
                ?.filter { it.shiftStartTime != null }
                ?.firstOrNull { Calendar.getInstance().before(it.shiftStartTime!!) }
                ?: businessHours?.firstOrNull()

        // The calendar day of the chosen start decides the format. Comparing DAY_OF_YEAR ignores
        // the year.
        val day = firstShift?.shiftStartTime?.get(Calendar.DAY_OF_YEAR)
        val today2 = Calendar.getInstance()?.get(Calendar.DAY_OF_YEAR)
        return when {
            // A start on today's date shows only the time. Any other day uses the localized
            // pattern from resources.
            day == today2 -> firstShift?.shiftStartTime?.formatAsTime("HH:mm")
            else -> firstShift?.shiftStartTime?.formatAsTime(DeliveryApplication.getInstance().resources.getString(R.string.format_day_of_week_hour))
        }
    }

    // Moves the shift to its weekday in the current week; a shift ending before it starts ends on the next day.
    fun adjustBusinessHour(hour: StoreBusinessHour): StoreBusinessHour {
        // The difference is taken against Calendar's DAY_OF_WEEK numbering, where Sunday is 1. For
        // example, on a Wednesday (4) a weekday of 2 gives -2, so the shift lands on Monday of
        // this week, in the past rather than next week.
        val dayOfWeekDiff = hour.weekday!! - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val startTime = hour.shiftStartTime
        val endTime = hour.shiftEndTime

        // set(year, month, day) replaces only the date and keeps the shift's hour and minute.
        startTime?.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        endTime?.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

        startTime?.add(Calendar.DAY_OF_MONTH, dayOfWeekDiff)
        endTime?.add(Calendar.DAY_OF_MONTH, dayOfWeekDiff)

        // The elvis operator binds tighter than >=, so a null start gives -1 and the end is left
        // alone. Equal start and end times also move the end a day forward, which makes a 24-hour
        // shift.
        if (startTime?.compareTo(endTime) ?: -1 >= 0) {
            endTime?.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The shifted Calendars are stored back as strings in the default ISO-like pattern with a
        // zone offset. This mutates the caller's object.
        hour.shiftStart = startTime?.formatAsTime()
        hour.shiftEnd = endTime?.formatAsTime()

        return hour
    }

}

/**
 * The interval is half-open: an instant equal to start is inside, and one equal to end is outside.
 */
fun Calendar.between(start: Calendar, end: Calendar): Boolean = !before(start) && before(end)

/**
 * A new SimpleDateFormat is built on each call in the default locale, so day names in the pattern
 * follow the device language.
 */
fun Calendar.formatAsTime(pattern: String = "yyyy-MM-dd'T'HH:mm:ssZ"): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
