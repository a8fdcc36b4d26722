/*
 * Validates a delivery address form, then sends the address to the server and reacts to the reply.
 * submitAddress first clears and re-sets field errors for number, street and neighborhood. Only
 * when all three are filled does it lock the form, build either a checkAddress or a setAddress
 * request, and subscribe to it. The reply either hands the address back to the parent fragment,
 * offers a redirect to another store, opens a map screen to refine coordinates, or shows an error.
 * Every view update goes through doOrWaitFor so it is not lost while no fragment is attached.
 */
package com.ellenia.direto.presenters

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.util.ArrayMap
import android.support.v7.widget.AppCompatButton
import app.util.AppUtils
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.AddressMapFragment
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.OtherStoreRedirectDialog
import com.ellenia.direto.utils.TextHelper
import com.google.android.gms.maps.model.LatLng
import rx.Subscription
import java.lang.ref.WeakReference

class AddressSecondStepPresenter: SimplePresenter<AddressSecondStepFragment>() {

    /**
     * Holds the latest address request, so that a new submit can unsubscribe from the previous
     * one.
     */
    var subscription: Subscription? = null
    var storeRepository: StoreRepository? = null

    /**
     * Read from the saved bundle in onRestoreState and forwarded to every setAddress call.
     */
    var savedState: String = ""

    /**
     * shouldCheck selects checkAddress instead of setAddress only when a store is already chosen.
     * With no store, setAddress is used and shouldCheck is passed through to it.
     */
    fun submitAddress(address: Address, shouldCheck: Boolean) {
        // Starts true and is only ever set to false, so one empty field is enough to block the
        // request while every empty field still gets its own error.
        var allFieldsAreValid = true

        // The body runs exactly once, since the loop condition is false.
        do {
            doOrWaitFor {
                // Errors from a previous attempt are cleared first, so a field fixed since then no
                // longer shows its message.
                this.clearNumberError()
                this.requireView().findViewById<TextInputLayout>(R.id.street_wrapper).error = ""
                this.requireView().findViewById<TextInputLayout>(R.id.neighborhood_wrapper).error = ""
            }

            //veficamos se address.number nao é vazio
            if (TextHelper.coalesce(address.number).trim().isEmpty()) {
                // Whitespace counts as empty: a number of "  " trims to "" and fails here, and
                // coalesce lets a null number fail the same way.
                doOrWaitFor { this.showNumberError(app.getString(R.string.invalid_number)) }
                allFieldsAreValid = false
            }

            //veficamos se address.street nao é vazio
            if (TextHelper.coalesce(address.street).trim().isEmpty()) {
                doOrWaitFor { this.showStreetError(app.getString(R.string.invalid_street)) }
                allFieldsAreValid = false
            }

            //veficamos se address.neighborhood nao é vazio
            if (address.neighborhood?.trim().isNullOrEmpty()) {
                // A null neighborhood makes ?.trim() yield null, and isNullOrEmpty is true for
                // null, so it fails too.
                doOrWaitFor { this.showNeighborhoodError(app.getString(R.string.invalid_neighborhood)) }
                allFieldsAreValid = false
            }

        } while (false)

        //Aqui faz a verificação para enviar ao servidor
        if (allFieldsAreValid) {

            // The fields and the confirm button are disabled before the request starts, so the
            // address cannot be edited or resubmitted while it is in flight.
            doOrWaitFor {
                this.addressParent.hideLoading()
                this.requireView().findViewById<TextInputEditText>(R.id.number).isEnabled = false
                this.requireView().findViewById<TextInputEditText>(R.id.complement).isEnabled = false
                this.requireView().findViewById<TextInputEditText>(R.id.neighborhood).isEnabled = false
                this.requireView().findViewById<TextInputEditText>(R.id.street).isEnabled = false
                this.requireView().findViewById<AppCompatButton>(R.id.confirm_address_button).isEnabled = false
            }

            // Cancelling the earlier request keeps its reply from also reaching onAddressSelected
            // after this one.
            subscription.let { if (it != null && !it.isUnsubscribed) it.unsubscribe() }
            // The address fields are sent under keys prefixed with "address", and
            // refreshAddressCoords is added to this same map.
            val data = address.toPrefixedMap("address")
            data["refreshAddressCoords"] = 1
            // This is the request without a store, and it is used as built only when storeEncoded
            // is null.
            var request = app.webservices.setAddress(AppSettings.getInstance().brandEncoded, this.savedState, shouldCheck, data)

            // When a store is chosen, the request is rebuilt to name that store.
            AppSettings.getInstance().storeEncoded?.let { storeEncoded ->

                if(shouldCheck){
                    // These params are built by hand rather than taken from data, so their keys
                    // carry no prefix. For example, zipcode is sent when set, and zipCode
                    // otherwise.
                    val params: MutableMap<String, String?> = ArrayMap()
                    params["zipcode"] = address.zipcode ?: address.zipCode
                    params["street"] = address.street
                    params["number"] = address.number
                    params["neighborhood"] = address.neighborhood
                    params["city"] = address.city
                    params["state"] = address.state
                    params["geo_lat"] = address.lat
                    params["geo_lng"] = address.lng
                    params["complement"] = address.complement
                    // The same coordinates are sent twice, as geo_lat/geo_lng and again as
                    // lat/lng.
                    params["lat"] = address.lat
                    params["lng"] = address.lng
                    request = app.webservices.checkAddress(AppSettings.getInstance().brandEncoded, storeEncoded, params)
                } else {
                    request = app.webservices.setAddress(AppSettings.getInstance().brandEncoded, storeEncoded, this.savedState, shouldCheck, data)
                }
            }

            this.subscription = AppUtils.subscribeOnDefault(request).subscribe(object : OnNextSubscriber<AddressResponse>() {
                override fun onNext(response: AddressResponse) {
                    // Success needs all three: status "success", non-null data, and a non-null
                    // address inside it. Anything else falls into the failure branches below.
                    if (response.status == "success" && response.data != null && response.data!!.address != null) {
                        // The store and brand from the reply are adopted only when no store is
                        // chosen yet, so an existing choice is not overwritten.
                        if (AppSettings.getInstance().storeEncoded == null && response.data?.storeEncodedName != null) {
                            // If brandEncodedName is null, the current brand is kept.
                            AppSettings.getInstance().brandEncoded = if (response.data?.brandEncodedName != null) response.data!!.brandEncodedName!! else AppSettings.getInstance().brandEncoded
                            AppSettings.getInstance().storeEncoded = response.data?.storeEncodedName
                        }

                        // This shadows the outer response, so from here on `response` means the
                        // returned address.
                        val response = response.data!!.address
                        // The result is the submitted address, with the id (where the server
                        // saved it for the user) and deliveryFee taken from the server.
                        val returnAddress = address.copy(id = response!!.id ?: address.id, deliveryFee = response.deliveryFee)
                        doOrWaitFor { this.addressParent.onAddressSelected(returnAddress) }
                    } else {
                        val errorCode = AddressResponse.Code.OtherStoreCanDeliver;
                        // The redirect dialog needs the OtherStoreCanDeliver code and a store
                        // encoded name. A missing phone becomes "".
                        if (errorCode == response.failCode && null != response.data?.store?.encodedName) {

                            doOrWaitFor {
                                val storeEncodedName = response.data?.store?.encodedName!!
                                val storeFormattedPhone = response.data?.storeFormattedPhone ?: ""
                                // The dialog needs an activity, and with none nothing is shown.
                                if (this.activity != null) {
                                    OtherStoreRedirectDialog(this.activity!!, storeEncodedName, storeFormattedPhone).show()
                                }
                            }

                        } else if (AddressResponse.Code.MoreInfoNeeded == response.failCode && null != response.data && null != response.data?.address && response.data?.address?.geoLat != null && response.data?.address?.geoLat!!.isNotEmpty()) {
                            doOrWaitFor {
                                var latLng = LatLng(response.data?.address?.geoLat!!.toDouble(), response.data?.address?.geoLng!!.toDouble())
                                mAddress = mAddress!!.copy(lat = latLng.latitude.toString(), lng = latLng.longitude.toString())

                                val intent = Intent(appCompatActivity, DeliveryActivity::class.java)
                                intent.putExtra("fragment_name", AddressMapFragment::class.java.name)
                                intent.putExtra("address", mAddress)
                                // Request code 2 identifies this map screen's result when it
                                // returns.
                                startActivityForResult(intent, 2)
                            }
                        } else if (TextHelper.coalesce(response.message).isNotEmpty()) {
                            // The server's own message is preferred, and the generic error shows
                            // only when that message is null or empty.
                            doOrWaitFor { this.showError(response.message!!) }
                        } else {
                            doOrWaitFor { this.showError(app.getString(R.string.generic_error)) }
                        }
                    }
                }

                // showLoading is called here when the request completes and also in onError when
                // it fails.
                override fun onCompleted() {
                    doOrWaitFor {
                        showLoading()
                    }
                }

                // super.onError runs first, then the network error message and showLoading are
                // queued as separate actions.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    doOrWaitFor { this.showError(app.getString(R.string.generic_network_error)) }
                    doOrWaitFor { showLoading() }
                }
            })
        }
    }

    override fun onRestoreState(bundle: Bundle?) {
        // A bundle without the key gives "" through the default argument, and a null bundle gives
        // "" through the elvis.
        this.savedState = bundle?.getString(AddressParentFragment.IGNORE_DELIVERY_AREA_KEY, "") ?: ""
    }

    override fun onCreate(bundle: Bundle?) {
        val appComponent = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        // storeRepository is taken from the app's Dagger component before super.onCreate is
        // called.
        storeRepository = appComponent.storeRepositoryProvider.get()
        super.onCreate(bundle)

        // store_id defaults to 0 when nothing is stored.
        var storeId = AppPreferences.getInstance().getLong("store_id", 0)
        storeRepository!!.getBasicStore(storeId)
        WeakReference<Any>(null)
    }

    // Runs the action on the attached view, or queues it until a view is attached.
    private fun doOrWaitFor(action: AddressSecondStepFragment.() -> Unit) {
        // view is read once into a local, so the null check and the call use the same fragment.
        val currentView = view
        if (currentView != null) {
            action(currentView)
        } else {
            pendingActions.add(action)
        }
    }
}
