/*
 * Holds a cart and its item wrappers, and works out the money figures and the order request body
 * from them. getSubtotal adds up the item totals. getDiscount applies at most one of voucher,
 * member-get-member or loyalty reward against that subtotal, and getTotal and getDeliveryFee build
 * on these. getItemList writes flattened properties into the Item objects, so it changes state as
 * well as reading it. buildOrderMap takes the final totals from the caller rather than recomputing
 * them, and nests address, contact, payment, items, invoice and optional scheduling into one
 * string-keyed map.
 */
package com.ellenia.direto.model.entity.wrapper

import android.content.Context
import android.support.v4.util.ArrayMap
import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.base.AutoValueGson_DeliveryAdapterFactory
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.DateHelper
import com.google.gson.GsonBuilder
import unnamed.SortKeyComparator
import java.util.Calendar

class CartWithItems {

    var cart: Cart? = null

    var items: List<ItemWithProperties>? = null

    /**
     * Only the first applied source counts, in the order voucher, member-get-member, reward. With
     * no cart, or with nothing applied, the result is 0.0, and a null from calculateDiscount also
     * becomes 0.0 at the return.
     */
    fun getDiscount(): Double {
        var discount: Double? = 0.0
        val cart = this.cart
        if (cart != null) {
            val subtotal = getSubtotal()
            val finalItemList = getItemList()
            val voucher = cart.voucher
            val memberGetMember = cart.memberGetMember
            val reward = cart.userLoyalty
            when {
                voucher != null && voucher.applied == true -> discount = voucher.calculateDiscount(subtotal, finalItemList?.filterNotNull())
                memberGetMember != null && memberGetMember.applied == true -> discount = memberGetMember.calculateDiscount(subtotal, finalItemList?.filterNotNull())
                reward != null && reward.isApplied == true -> {
                    var calculatedDiscount = subtotal
                    // A reward that is not available gives no discount, even when it is marked
                    // applied.
                    if (!(reward.isRewardAvailable == true && reward.isApplied == true)) {
                        calculatedDiscount = 0.0
                    } else {
                        var value = 0.0
                        when {
                            reward.benefitType == "percentage" -> value = subtotal * (reward.benefitValueAsDouble / 100.0)
                            reward.benefitType == "fixed_value" -> value = reward.benefitValueAsDouble
                        }
                        // Caps the reward at the subtotal: with a subtotal of 50, percentage 10
                        // gives 5, while fixed_value 80 gives 50. An unknown benefitType leaves
                        // value at 0.0, so the discount is 0.
                        calculatedDiscount = if (calculatedDiscount < value) calculatedDiscount else value
                    }
                    discount = calculatedDiscount
                }
            }
        }
        return discount ?: 0.0
    }

    /**
     * Wrappers whose item is null stay as null entries, so positions match items. Each non-null
     * Item has its properties replaced on every call by the flattened list, or by an empty one.
     */
    fun getItemList(): List<Item?>? {
        return items?.let { itemWithOptions ->
            itemWithOptions.map { itemWithProperties ->
                val item = itemWithProperties.item
                item?.let {
                    it.properties = (itemWithProperties.flattenProperties() ?: emptyList()).toMutableList()
                }
                return@map item
            }
        }
    }


    /**
     * Wrappers whose item is null add 0.0, and a null or empty list gives 0.0.
     */
    fun getSubtotal() : Double = items?.map {
        it.item?.calculateItemTotal() ?: 0.0 }?.sum() ?: 0.0

    /**
     * The delivery fee is not included in this total.
     */
    fun getTotal() = getSubtotal() - getDiscount()

    /**
     * Replaces each list with a sorted copy at three levels: items, then each item's properties,
     * then each property's options. Null lists stay null.
     */
    fun sortItemsAndOptions() {
        items = items?.sortedWith(SortKeyComparator.ItemWithPropertiesListSortKeyComparator())
        items?.forEach { item ->
            item.properties = item.properties?.sortedWith(SortKeyComparator.PropertyListSortKeyComparator())
            item.properties?.forEach { property ->
                property.options = property.options?.sortedWith(SortKeyComparator.OptionListSortKeyComparator())
            }
        }
    }

    /**
     * Returns 0.0 when the cart, address or deliveryFee is null; otherwise the fee is computed
     * from the current subtotal.
     */
    fun getDeliveryFee(): Double {
        cart?.address?.run {
            this.deliveryFee?.run { return this.calculate(getSubtotal()) }
        }
        return 0.0
    }

    /**
     * Total, discount and delivery fee come from the caller. A missing total falls back to 0, and
     * the other two stay null. Subtotal is read from the cart's stored subtotalPrice, not from
     * getSubtotal.
     */
    fun buildOrderMap(ctx: Context, address: Address, contact: User, payment: PaymentOrder, expectedTime: Int, finalTotal: Double?, finalDiscount: Double?, finalDeliveryFee: Double?, invoice: Invoice?): Any {

        val order = ArrayMap<String, Any?>()
        val voucher = ArrayMap<String, Any?>()
        val finalItemList = arrayListOf<Any?>()
        val values = ArrayMap<String, Any?>()

        items?.let { itemWithOptions ->
            itemWithOptions.forEach {
                finalItemList.add(it.toMap())
            }
        }
        val code = cart?.voucher?.code ?: 0
        voucher["code"] = code
        order["address"] = address.toAddressMap()
        order["contact"] = contact.toMap()
        order["has_reward"] = cart?.userLoyalty?.let { reward -> reward.isApplied == true } ?: false
        order["has_member_get_member"] = cart?.memberGetMember?.let { it.applied == true } ?: false
        order["items"] = finalItemList
        order["notes"] = cart?.notes ?: ""
        order["payment"] = payment.toMap()
        order["voucher"] = voucher

        values["total"] = finalTotal ?: 0

        values["subtotal"] = cart?.subtotalPrice ?: 0

        values["delivery_fee"] = finalDeliveryFee ?: null

        values["discount"] = finalDiscount ?: null

        order["order_values"] = values

        // Lazily create the shared Gson instance
        if (ResourcesFlusher.gson == null) {
            val builder = GsonBuilder()
            builder.registerTypeAdapterFactory(AutoValueGson_DeliveryAdapterFactory())
            ResourcesFlusher.gson = builder.create()
        }
        // The invoice is serialized with the shared Gson and handed to ResourcesFlusher.parseJson,
        // so the map holds that result rather than the Invoice object.
        order["invoice"] = ResourcesFlusher.parseJson(ResourcesFlusher.gson.toJson(invoice))

        val repeatingOrderId = cart?.repeatingOrderId ?: 0L

        // An id of 0, which is also what a missing cart or id gives, marks the order as not
        // repeating.
        order["is_repeating_order"] = (repeatingOrderId != 0L)

        order["repeating_order_id"] = repeatingOrderId

        val scheduledTimestamp = cart?.scheduledTimestamp ?: 0L

        // The scheduling block is added only for a positive timestamp; otherwise the
        // scheduling_order key is absent.
        if (scheduledTimestamp > 0) {
            var calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, expectedTime)
            val scheduled: MutableMap<String, Any?> = ArrayMap()
            scheduled["parsed_date"] = DateHelper.formatDate(scheduledTimestamp)
            scheduled["parsed_hour"] = DateHelper.formatTime(scheduledTimestamp)
            scheduled["date"] = DateHelper.formatIsoDate(scheduledTimestamp)
            scheduled["hour"] = DateHelper.formatTime(scheduledTimestamp)
            scheduled["is_avalible_scheduling"] = true
            scheduled["toString"] = DateHelper.formatDateTime(ctx, scheduledTimestamp)

            order["scheduling_order"] = scheduled
        }
        return order
    }
}
