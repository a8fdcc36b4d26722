/*
 * Turns upsell responses into Result values on the given LiveData. A "success" status yields the
 * items, or an empty list when there are none. Any other status, or a stream error, yields Error.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.MutableLiveData

import com.ellenia.direto.model.wrapper.UpsellItemsResponse
import com.ellenia.direto.repositories.UpsellItemRepository.Result
import com.ellenia.direto.utils.OnNextSubscriber

class UpsellItemsSubscriber(
    private val results: MutableLiveData<Result>
): OnNextSubscriber<Any?>() {
    override fun onNext(data: Any?) {
        // The status string itself becomes the Throwable's message for non-success responses.
        val it = data as UpsellItemsResponse
        when (it.status) {
            "success" -> results.value =
                Result.Success(it.data?.items ?: emptyList())
            else -> results.value = Result.Error(Throwable(it.status))
        }
    }

    override fun onError(error: Throwable) {
        // The base handling runs first; only then is the Error published to observers.
        super.onError(error)
        results.value = Result.Error(error)
    }
}
