package com.ellenia.direto.repositories

import android.arch.lifecycle.MutableLiveData
import app.util.AppUtils

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Item

class UpsellItemRepository(val application: DeliveryApplication) {
    var itemIds = emptyList<String>()
    var query = ""
    var lastUpdated: Long = 0L
    var results = MutableLiveData<Result>()

    /**
     * Asks the store for items to suggest next to the cart's items. The same items asked again
     * within a minute keep the results already published.
     */
    fun request(brand: String, store: String?, itemIds: List<String>) {
        val newQuery = "$store:${itemIds.sorted().joinToString(",")}"
        if (newQuery == query && System.currentTimeMillis() - lastUpdated < 60_000L) return
        this.itemIds = itemIds
        query = newQuery
        lastUpdated = System.currentTimeMillis()
        AppUtils.subscribeOnDefault(application.webservices.upsellItems(brand, store, itemIds.joinToString(",")))
                .subscribe(UpsellItemsSubscriber(results))
    }

    /**
     * This is the outcome of an upsell lookup as published through results: either the items or
     * the failure.
     */
    sealed class Result {
        data class Success(val items: List<Item>) : Result()
        data class Error(val error: Throwable) : Result()
    }
}
