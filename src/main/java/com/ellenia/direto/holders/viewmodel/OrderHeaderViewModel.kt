/*
 * Turns an order header into bindable text: the date goes through ResourcesFlusher.formatDate with
 * a Portuguese weekday, day, month, year and time pattern, and the status is lower-cased. A null
 * header or field sets null.
 */
package com.ellenia.direto.holders.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.support.v7.app.ResourcesFlusher

import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.viewmodel.BaseViewModel

class OrderHeaderViewModel : BaseViewModel() {

    val dateText = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()

    fun bind(header: OrderAdapter.Header?) {
        dateText.value = header?.date?.let { ResourcesFlusher.formatDate(it, "EEE, d 'de' MMM, yyyy '\u00e0s' HH:mm") }
        statusText.value = header?.status?.toLowerCase()
    }
}
