/*
 * Holds the address being placed on the map. onCreate reads it and seeds position from its lat and
 * lng strings, findAddressByLocation rewrites those strings from a picked LatLng, and
 * saveClickListener returns the result.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.view.View
import com.ellenia.direto.model.entity.Address
import com.google.android.gms.maps.model.LatLng

/**
 * Map pin screen: starts at the address passed in the "address" extra, takes the camera centre as
 * the address position and hands the address back as the activity result.
 */
class AddressMapViewModel : BaseViewModel() {

    private var address: Address? = null

    val position = MutableLiveData<LatLng>()
    val saveButtonVisibility = MutableLiveData<Int>()

    /**
     * Returns the address with the picked position to the screen that opened the map.
     */
    val saveClickListener = View.OnClickListener { view ->
        ResourcesFlusher.activityOf(view)?.let {
            it.setResult(Activity.RESULT_OK, Intent().putExtra("address", address))
            it.finish()
        }
    }

    override fun onCreate(activity: Activity?, savedInstanceState: Bundle?) {
        address = savedInstanceState?.getParcelable("address")
        // Text that is not a number leaves position without a value.
        val lat = address?.lat?.toDoubleOrNull()
        val lng = address?.lng?.toDoubleOrNull()
        if (lat != null && lng != null) {
            position.value = LatLng(lat, lng)
        }
    }

    fun findAddressByLocation(latLng: LatLng) {
        // When no address was passed in, address stays null and save returns a null extra.
        address = address?.copy(lat = latLng.latitude.toString(), lng = latLng.longitude.toString())
    }
}
