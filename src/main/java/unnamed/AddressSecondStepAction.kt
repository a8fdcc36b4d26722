/*
 * Holds five one-argument actions for an address second-step fragment, chosen by kind and each
 * bound to one payload. The actions resubmit an address, show a dialog redirecting to another
 * store, open the map screen with coordinates from the server, or show a server or generic error.
 * invoke casts its argument to AddressSecondStepFragment and the payload to the type its kind
 * expects. Kind and payload must therefore be paired when the object is built: a mismatch fails
 * with ClassCastException, and an unknown kind throws NullPointerException.
 */
package unnamed

import android.content.Intent
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AddressMapFragment
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.presenters.AddressConfirmationSubscriber
import com.ellenia.direto.presenters.AddressSecondStepPresenter
import com.ellenia.direto.utils.OtherStoreRedirectDialog
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class `AddressSecondStepAction`(val kind: Int, val payload: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> confirmAddress(p1 as AddressSecondStepFragment, payload as Address)
        1 -> showOtherStoreRedirect(p1 as AddressSecondStepFragment, payload as AddressResponse)
        2 -> openAddressMap(p1 as AddressSecondStepFragment, payload as AddressResponse)
        3 -> showResponseError(p1 as AddressSecondStepFragment, payload as AddressResponse)
        4 -> showGenericError(p1 as AddressSecondStepFragment, payload as AddressConfirmationSubscriber)
        else -> throw NullPointerException()
    }


    /**
     * Calls submitAddress on the presenter with the bound address and true. The cast assumes the
     * fragment's presenter is an AddressSecondStepPresenter.
     */
    fun confirmAddress(`it`: `AddressSecondStepFragment`, address: Address): Unit = ((it.presenter as AddressSecondStepPresenter).submitAddress(address, true))

    fun showOtherStoreRedirect(`it`: `AddressSecondStepFragment`, addressResponse: AddressResponse): Unit {
        // data, store and encodedName must all be present, or this throws before any dialog is
        // built. A missing formatted phone becomes an empty string.
        val store = addressResponse.data!!.store!!.encodedName!!
        val phone = addressResponse.data?.storeFormattedPhone ?: ""
        // No dialog is shown when the fragment is not attached to an activity.
        val activity = it.activity
        if (activity != null) {
            val dialog = OtherStoreRedirectDialog(activity, store, phone)
            dialog.show()
        }
    }

    fun openAddressMap(`it`: `AddressSecondStepFragment`, addressResponse: AddressResponse): Unit {
        // Both coordinates are parsed from the response's address strings. A null one throws
        // NullPointerException and a non-numeric one throws NumberFormatException, and in either
        // case the fragment's address is left unchanged.
        val latLng = LatLng(
                java.lang.Double.parseDouble(addressResponse.data!!.address!!.geoLat ?: throw NullPointerException()),
                java.lang.Double.parseDouble(addressResponse.data!!.address!!.geoLng ?: throw NullPointerException()))
        // mAddress must be non-null. It is replaced by a copy holding the parsed values rewritten
        // through Double.toString, so "-23.50" is stored as "-23.5".
        it.mAddress = it.mAddress!!.copy(geoLat = latLng.latitude.toString(), geoLng = latLng.longitude.toString())
        val intent = Intent(it.appCompatActivity, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", AddressMapFragment::class.java.name)
        intent.putExtra("address", it.mAddress)
        // The map screen's result comes back to this fragment under request code 2.
        it.startActivityForResult(intent, 2)
    }

    /**
     * A null server message is shown as an empty error.
     */
    fun showResponseError(`it`: `AddressSecondStepFragment`, addressResponse: AddressResponse): Unit = (it.showError(addressResponse.message ?: ""))

    /**
     * Shows the generic_error string from the app reached through the subscriber's presenter,
     * whatever the failure was.
     */
    fun showGenericError(`it`: `AddressSecondStepFragment`, addressConfirmationSubscriber: AddressConfirmationSubscriber): Unit = (it.showError(addressConfirmationSubscriber.presenter.app.getString(R.string.generic_error)))
}
