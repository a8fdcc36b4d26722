/*
 * Fetches business hours for the current brand and store and publishes the outcome as a Success or
 * Error result in LiveData. Each new request creates a fresh LiveData, so callers observe only the
 * reply to their own request. A recent successful result for the same date and store is returned
 * as it is. The response subscriber writes into the LiveData captured at request time, and
 * handleResponse fills it in.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.wrapper.BusinessHoursResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.subscribeOnDefault
import timber.log.Timber

class BusinessHourRepository(private val application: DeliveryApplication) {

    sealed class Result {
        data class Success(
                val businessHours: List<BusinessHour>?
        ) : Result()

        data class Error(val error: Throwable?) : Result()
    }

    private var resultLiveData = MutableLiveData<Result>()
    private var lastRequestDate = ""
    private var lastRequestStore: String? = null
    private var lastRequestTime = 0L

    fun requestBusinessHours(date: String): LiveData<Result> {
        // Don't repeat a successful request for the same date and store within 1 min
        if (date == lastRequestDate && AppSettings.instance.storeEncoded == lastRequestStore && lastRequestTime >= System.currentTimeMillis() - 60 * 1000 && resultLiveData.value is Result.Success) {
            return resultLiveData
        }
        lastRequestTime = System.currentTimeMillis()
        // reset live data
        resultLiveData = MutableLiveData()
        // save request date
        lastRequestDate = date
        lastRequestStore = AppSettings.instance.storeEncoded
        // Captured so that a later request, which swaps resultLiveData, can't receive this
        // request's reply.
        val liveData = resultLiveData
        val subscription = application.webservices.businessHours(AppSettings.instance.brandEncoded, AppSettings.instance.storeEncoded ?: "")
                .subscribeOnDefault()
        subscription.subscribe(object : OnNextSubscriber<BusinessHoursResponse>() {
            override fun onNext(response: BusinessHoursResponse?) = handleResponse(liveData, response)
            override fun onError(error: Throwable?) {
                super.onError(error)
                liveData.setValue(Result.Error(error))
            }
        })
        return resultLiveData
    }

    fun handleResponse(liveData: MutableLiveData<Result>, response: BusinessHoursResponse?) {
        val businessHours = response?.data()?.business_hours()
        // A missing data section or a missing list is logged and reported as an error.
        if (businessHours == null) {
            val error = Throwable("Got empty business hours")
            Timber.e(error, "")
            liveData.setValue(Result.Error(error))
            return
        }
        liveData.setValue(Result.Success(response?.data()?.business_hours() ?: ArrayList()))
    }

}
