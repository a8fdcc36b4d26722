/*
 * Computes a cart's price breakdown as a map of named amounts. Discounts come off in a fixed
 * order: voucher, loyalty, member-get-member, then the payment-method percentage on what remains.
 * The result is clamped at zero, and the delivery fee is added last unless free delivery applies.
 * A null cart yields only four zeroed keys.
 */
package com.ellenia.direto.utils

import android.support.v4.util.ArrayMap
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Store

object CartUtil {
    @JvmStatic
    fun calculateTotals(cart: Cart?, address: Address?, store: Store, paymentMethodEnabled: Boolean): Map<String, Double> {
        val map = ArrayMap<String, Double>()

        var total = 0.0
        var voucherDiscount = 0.0
        var loyaltyDiscount = 0.0
        var membersGetMembersDiscount = 0.0
        var paymentMethodDiscount = 0.0

        // These defaults are all a null cart returns; the payment, delivery_fee and
        // total_with_discount keys appear only with a cart.
        map["total"] = total
        map["voucher_discount"] = voucherDiscount
        map["loyalty_discount"] = loyaltyDiscount
        map["member_get_member_discount"] = membersGetMembersDiscount
        cart?.let {
            total = cart.subtotalPrice

            cart.voucher?.let {
                if (it.applied == true) {
                    // Example: a subtotal of 100 with a 10% voucher gives 10, leaving 90.
                    voucherDiscount = if (it.isPercent)
                        total * it.valueNumber / 100.0
                    else if (it.fixed == true)
                        it.value ?: 0.0
                    else
                        0.0

                    total -= voucherDiscount
                }

                // Written whenever a voucher exists, so an unapplied voucher reports 0.
                map["voucher_discount"] = voucherDiscount
            }

            // If benefitValue fails to parse, the discount is 0 and total is untouched, because
            // the subtraction comes after the parse; an unknown benefit type also gives 0.
            loyaltyDiscount = run {
                cart.userLoyalty?.let {
                    if (it.isApplied != true) return@run 0.0


                    if (it.benefitType == "fixed_value") {
                        try {
                            loyaltyDiscount = (it.benefitValue ?: "0").toDouble()
                            total -= loyaltyDiscount
                        } catch (e: NumberFormatException) {
                            loyaltyDiscount = 0.0
                        }
                    } else if (it.benefitType == "percentage") {
                        try {
                            // the percentage applies to the subtotal, not the already discounted total
                            loyaltyDiscount = cart.subtotalPrice * ((it.benefitValue ?: "0").toDouble()) / 100.0
                            total -= loyaltyDiscount
                        } catch (e: NumberFormatException) {
                            loyaltyDiscount = 0.0
                        }
                    }

                    return@run loyaltyDiscount
                }
                return@run 0.0
            }

            map["loyalty_discount"] = loyaltyDiscount

            cart.memberGetMember?.let {
                if (it.applied == true) {
                    membersGetMembersDiscount = if (it.isPercent) {
                        // Like the loyalty percentage, this is taken from the subtotal, so earlier
                        // discounts do not shrink it.
                        it.valueNumber * cart.subtotalPrice / 100.0
                    }  else if (it.fixed == true)
                        it.value ?: 0.0
                    else
                        0.0

                    total -= membersGetMembersDiscount
                }

                map["member_get_member_discount"] = membersGetMembersDiscount
            }

            if (paymentMethodEnabled && (store.settings.paymentMethodDiscountPercent ?: 0.0) >= 0.01) {
                // Taken from the already discounted total, so if 80 remains, 10% gives 8 and the
                // total becomes 72.
                paymentMethodDiscount = ((store.settings.paymentMethodDiscountPercent ?: 0.0) / 100.0) * total
                total -= paymentMethodDiscount
            }

            map["payment_method_discount"] = paymentMethodDiscount

            // Discounts can push the total negative; anything under one cent becomes 0 before the
            // fee is added.
            if (total < 0.01) total = 0.0

            map["total_with_discount"] = total

            var deliveryFee = 0.0

            // delivery is free once the subtotal reaches the store's minimum
            if (store.settings.freeDeliveryMinimum?.let { it >= 0.01 && cart.subtotalPrice >= it } != true) {
                address?.let {
                    // Takeout or a null address leaves the fee at 0; otherwise the fee rule is
                    // evaluated on the discounted total.
                    if (!address.isTakeout) deliveryFee = it.deliveryFee?.calculate(total) ?: 0.0
                    total += deliveryFee
                }
            }

            map["delivery_fee"] = deliveryFee

            map["total"] = total
        }

        return map
    }
}
