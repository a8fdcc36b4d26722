/*
 * Wraps Firebase Analytics so screens log commerce and lifecycle events through one object built
 * by create. Each method builds a fresh Bundle of standard Firebase parameters and sends it with
 * logEvent under one event name, with nothing buffered or shared between calls. Money events take
 * their currency code from the currency string resource through the held Context. viewItem reads
 * the store id from AppPreferences rather than taking it as a parameter.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.os.Bundle
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The constructor is private, so instances come only from create, which pairs the Context with its
 * FirebaseAnalytics instance.
 */
class Analytics private constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val context: Context
) {

    companion object {
        @JvmStatic
        fun create(context: Context) =
            Analytics(FirebaseAnalytics.getInstance(context), context)
    }

    /**
     * The store the screen shows, as set by the store screen.
     */
    private var storeId: String? = null

    fun setStoreId(storeId: String) {
        this.storeId = storeId
    }

    fun selectContent(itemId: String?, itemName: String?, contentType: String?) {
        val bundle = Bundle()
        // Null arguments are still put into the bundle, as keys with null values.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    fun viewItemList(itemCategory: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
    }

    fun viewItem(itemId: String?, itemName: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        // The category is the long stored under store_id, turned into text, so with nothing stored
        // it is "0".
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, AppPreferences.getInstance().getLong("store_id", 0L).toString())

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    fun signUp(signUpMethod: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, signUpMethod)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    fun appOpen() {
        val bundle = Bundle()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle)
    }

    fun addToCart(itemId: String?, itemName: String?, itemCategory: String?, price: Double) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        // Prices are tagged with the currency code from the app's string resource.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, context.getString(R.string.currency))

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    fun beginCheckout(value: Double) {
        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, context.getString(R.string.currency))

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }

    fun ecommercePurchase(value: Double, coupon: String?) {
        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        // The coupon key is left out entirely when no coupon is given.
        coupon?.let { bundle.putString(FirebaseAnalytics.Param.COUPON, it) }

        // Logged under a literal event name instead of a FirebaseAnalytics.Event constant.
        firebaseAnalytics.logEvent("ecommerce_purchase", bundle)
    }
}
