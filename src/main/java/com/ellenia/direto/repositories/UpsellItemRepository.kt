package com.ellenia.direto.repositories

import android.arch.lifecycle.MutableLiveData

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Item

class UpsellItemRepository(val application: DeliveryApplication) {
    var itemIds = emptyList<String>()
    var query = ""
    var lastUpdated: Long = 0L
    var results = MutableLiveData<Result>()

    /**
     * This is the outcome of an upsell lookup as published through results: either the items or
     * the failure.
     */
    sealed class Result {
        data class Success(val items: List<Item>) : Result()
        data class Error(val error: Throwable) : Result()
    }
}
