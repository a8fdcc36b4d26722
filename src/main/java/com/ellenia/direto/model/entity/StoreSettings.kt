/*
 * Holds a store's colours, currency and its ordering, payment and delivery options in one Kotlin
 * data class. Gson fills it from the JSON keys named in @SerializedName, and @Parcelize lets
 * Android pass it between components as a Parcelable. The read-only properties at the end compute
 * nothing: each returns one stored field under another name, so changing a stored field also
 * changes its alias. The nullable Booleans keep a value that was not sent apart from false.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Settings of a store. The first fields are kept in the store table; the ones after
 * applyMinimumOrderToTakeout come with the store from the server only.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class StoreSettings(
    @Expose(serialize = false) var uid: Long? = null,
    @SerializedName("currency") var currency: String = "",
    @SerializedName("primary_color") var primaryColor: String = "",
    @SerializedName("secondary_color") var secondaryColor: String = "",
    @SerializedName("font_color") var fontColor: String = "",
    @SerializedName("background_color") var backgroundColor: String = "",
    @SerializedName("accept_scheduled_orders") var acceptScheduledOrders: Boolean? = null,
    @SerializedName("show_user_document_invoice") var showUserDocumentInvoice: Boolean? = null,
    @SerializedName("only_scheduled_orders") var onlyScheduledOrders: Boolean? = null,
    @SerializedName("google_pay_enabled") var googlePayEnabled: Boolean? = null,
    @SerializedName("google_pay_merchant_id") var googlePayMerchantId: String? = null,
    @SerializedName("free_delivery_minimum_order") var freeDeliveryMinimumOrder: Double? = null,
    @SerializedName("show_underage_notification") var showUnderageNotification: Boolean? = null,
    @SerializedName("discount_for_cash_payment") var discountForCashPayment: Double? = null,
    @SerializedName("apply_minimum_order_to_takeout") var applyMinimumOrderToTakeout: Boolean = false,
    @SerializedName("is_open") var isOpen: Boolean? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("delivery_enabled") var deliveryEnabled: Int? = null,
    @SerializedName("birthday_info") var birthdayInfo: String? = null,
    @SerializedName("accepts_card_payment") var acceptsCardPayment: Boolean = false
) : Parcelable {

    val themeColor: String get() = primaryColor

    val freeDeliveryMinimum: Double? get() = freeDeliveryMinimumOrder

    val paymentMethodDiscountPercent: Double? get() = discountForCashPayment

    val invoiceEnabled: Boolean? get() = showUserDocumentInvoice

    val isTakeoutDeliveryEnabled: Boolean get() = applyMinimumOrderToTakeout

    // Null counts as false, so a store that sent no accept_scheduled_orders value is not
    // schedulable.
    fun isSchedulable(): Boolean = acceptScheduledOrders == true
}
