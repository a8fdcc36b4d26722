/*
 * Exposes one store's address, name, logo, distance and opening hours as LiveData for a list row,
 * and forwards a tap on the row to the brand view model. bind keeps the store so that onStoreClick
 * can later pass that same object to brandViewModel.onStoreSelected, so a click does nothing until
 * bind has run.
 */
package com.ellenia.direto.holders.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.graphics.Color
import android.view.View

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel

class StoreViewModel(var brandViewModel: BrandViewModel?) : BaseViewModel() {

    var store: Store? = null

    val addressText = MutableLiveData<String>()
    val distanceText = MutableLiveData<String>()
    val distanceVisibility = MutableLiveData<Int>()
    val logoPhoto = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val hoursText = MutableLiveData<String>()
    val hoursVisibility = MutableLiveData<Int>()
    val hoursColor = MutableLiveData<Int>()

    fun bind(store: Store?) {
        this.store = store
        addressText.value = store?.address?.simpleFormattedAddress
        subtitleText.value = store?.name
        logoPhoto.value = store?.logoPhoto
        val distance = store?.distance ?: 0.0
        // A null store counts as 0. Above 1000 metres the value is shown in kilometres with one
        // decimal, for example 1534.0 gives 1.5km. At 1000 and below it is shown in whole metres,
        // for example 850.4 gives 850m. The decimal separator follows the default locale.
        distanceText.value = if (distance > 1000) "%.1f".format(distance / 1000) + "km" else "%.0f".format(distance) + "m"
        // Hidden when the distance is null, zero or negative.
        distanceVisibility.value = if ((store?.distance ?: 0.0) > 0) View.VISIBLE else View.GONE
        // This check also proves that store is non-null, so the block reads it without safe calls.
        if(store?.businessHours != null) {
            hoursText.value = if (store.isAcceptingOrders) app.resources.getString(R.string.open_until, store.closingTime)
                              else app.resources.getString(R.string.opens_at, store.openingTime)
            // Hidden when both times are null or blank, even though text was set above.
            hoursVisibility.value = if (store.closingTime.isNullOrBlank() && store.openingTime.isNullOrBlank()) View.GONE
                                    else View.VISIBLE
            hoursColor.value = if (store.isAcceptingOrders) app.resources.getColor(R.color.green) else Color.RED
        } else {
            hoursText.value = null
            hoursVisibility.value = View.GONE
        }
    }

    fun onStoreClick(v: View) {
        store?.let { brandViewModel?.onStoreSelected(it) }
    }
}
