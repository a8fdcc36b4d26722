/*
 * Second address step: shows an Address, lets the user edit street, number, complement and
 * neighborhood, and hands the result to AddressSecondStepPresenter. Arguments from newInstance set
 * mAddress and mShowCompleteForm in onCreateView. setupViews fills the inputs and picks the full
 * form or a short one that hides street and neighborhood. saveAddress copies the typed text into a
 * new Address before submitting. Loading and errors go to the parent fragment through
 * addressParent, and an address returned as an activity result is submitted directly.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.ResourcesFlusher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.AddressSecondStepPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.NoOpsAddressSecondStepParent
import com.google.android.gms.maps.MapView

import icepick.State

import kotlinx.android.synthetic.main.fragment_address_second_step.*

import rx.Observable

import timber.log.Timber

class AddressSecondStepFragment : BasePresenterFragment() {

    /**
     * Sent as the value of the "address" event logged at the start of saveAddress; this class
     * never assigns it past the empty default.
     */
    @JvmField
    var storedAddress = ""

    companion object {
        /**
         * Writes address and showCompleteForm into the caller's own message bundle and uses that
         * bundle as the arguments; the keys must match those read in onCreateView.
         */
        fun newInstance(context: Context, address: Address?, showCompleteForm: Boolean, message: Bundle): Fragment
                = Fragment.instantiate(context, AddressSecondStepFragment::class.java.name, message.apply {
            putParcelable("address", address)
            putBoolean("showCompleteForm", showCompleteForm)
        })

        /**
         * Used by the complement field's Done action; it only runs saveAddress on the given
         * fragment.
         */
        fun submitFromEditor(addressSecondFragment: AddressSecondStepFragment) {
            addressSecondFragment.saveAddress()
        }
    }

    /**
     * Copy of params of {@link newInstance}
     */
    @JvmField
    @State
    var mAddress: Address? = null

    /**
     * True shows the street and neighborhood inputs; setupViews also forces it true when the
     * address street yields an empty result.
     */
    @JvmField
    @State
    var mShowCompleteForm: Boolean = false

    //------------------------------------------------------------------------------------------------------------------
    // Overriden methods from Activity / Fragment
    //------------------------------------------------------------------------------------------------------------------

    override fun createPresenter(): BasePresenter = AddressSecondStepPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mAddress is read from arguments only while null, so a value already set is kept, but
        // mShowCompleteForm is overwritten from the arguments every time; the !! throws when there
        // are no arguments.
        if (mAddress == null) mAddress = arguments!!.getParcelable("address")
        mShowCompleteForm = arguments!!.getBoolean("showCompleteForm")
        return inflater.inflate(R.layout.fragment_address_second_step, container, false)
    }

    override fun setupViews() {
        change_zip_button.setTextColor(AppSettings.getInstance().color)
        val address = mAddress
        // Only the street goes to firstNotEmpty, so an Address with an empty street gets the full
        // form even when showCompleteForm was false; the !! throws if mAddress is null.
        mShowCompleteForm = mShowCompleteForm || ResourcesFlusher.firstNotEmpty(*arrayOf(address!!.street)).isEmpty()

        with(address!!) {
            // The summary shows what firstNotEmpty picks from zipcode, street, neighborhood and
            // city, passed in that order.
            typed_zip_code.text = ResourcesFlusher.firstNotEmpty(zipcode, street, neighborhood, city)
        }

        typed_city.text = address.city

        neighborhood.setText(address.neighborhood)
        street.setText(address.street)
        number.setText(address.number)
        complement.setText(address.complement)

        when (mShowCompleteForm) {
            true -> {
                neighborhood_wrapper.visibility = View.VISIBLE
                street_wrapper.visibility = View.VISIBLE

                typed_street.visibility = View.VISIBLE
                typed_street.text = address.city

                typed_city.visibility = View.GONE

                // Warm up Google Maps in the background
                Observable.just(true).map { _ ->
                    try {
                        val mapView = MapView(DeliveryApplication.getInstance())
                        mapView.onCreate(null as Bundle?)
                        mapView.onPause()
                        mapView.onDestroy()
                    } catch (e: Exception) {
                        // Warm-up failures are ignored
                    }
                    null
                }.compose(DefaultSchedulers<Nothing?>())
                 .subscribe()

                // From number, focus moves on to neighborhood, which is visible only in this
                // branch.
                number.nextFocusForwardId = neighborhood.id
                street.requestFocus()

                activity?.let {
                    ResourcesFlusher.showKeyboard(it, street)
                }
            }
            // Short form: the street and neighborhood wrappers are hidden and street and city are
            // shown as text, leaving number and complement to type.
            false -> {
                neighborhood_wrapper.visibility = View.GONE
                street_wrapper.visibility = View.GONE

                typed_street.text = address.street
                typed_street.visibility = View.VISIBLE

                typed_city.text = address.city
                typed_city.visibility = View.VISIBLE

                number.requestFocus()

                activity?.let {
                    ResourcesFlusher.showKeyboard(it, number)
                }
            }
        }

        confirm_address_button.setOnClickListener { _ ->
            saveAddress()
        }

        // Delegates to the activity's back handling; nothing typed here is saved.
        change_zip_button.setOnClickListener { _ ->
            activity?.onBackPressed()
        }

        // Only the Done action submits and reports the event handled; other actions return false
        // so default handling continues.
        complement.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitFromEditor(this)
                    true
                }
                else -> false

            }
        }

        change_zip_button.setTextColor(AppSettings.getInstance().color)
        ResourcesFlusher.tint(confirm_address_button, AppSettings.getInstance().color)
    }

    /**
     * Copies the typed fields into the address and submits it
     */
    fun saveAddress() {
        ResourcesFlusher.logEvent(getGa3(), "address", storedAddress)
        // Throws if mAddress is null, and the view fields read next require the view to exist.
        val address = mAddress!!
        val neighborhoodText = neighborhood.text.toString()
        val streetText = street.text.toString()
        val numberText = number.text.toString()
        val complementText = complement.text.toString()

        // copy keeps zipcode, city and the other original fields and replaces only the four typed
        // ones, empty strings included; mAddress now holds the edited copy for later saves.
        mAddress = address.copy(
                street = streetText,
                number = numberText,
                complement = complementText,
                neighborhood = neighborhoodText
        )

        val playServicesAvailable = DeliveryApplication.getInstance().isPlayServicesAvailable
        // With the full form shown and Play Services missing, a warning with a stack trace is
        // logged; both cases go on to submit.
        when (mShowCompleteForm && !playServicesAvailable) {
            true -> {
                Timber.w(Throwable(), "Not showing Map screen because Google Play Services is not available")
            }
            false -> {}
        }

        // false here, while onActivityResult passes true for an address returned under request
        // code 2.
        addressPresenter.submitAddress(mAddress!!, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 2 acts; data!! throws when the result Intent is null,
        // and the address is read from the "address" extra.
        when(resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode) {
                    2 -> {
                        val address = data!!.getParcelableExtra<Address>("address")
                        addressPresenter.submitAddress(address, true)
                    }
                }
            }
        }
    }

    /**
     * Casts the base presenter, throwing if it is not the AddressSecondStepPresenter built by
     * createPresenter.
     */
    private val addressPresenter: AddressSecondStepPresenter
            get() = presenter as AddressSecondStepPresenter

    val addressParent: AddressSecondStepParent
            get() {
                // Resolved on every access, so it follows the current parent; without a matching
                // parent the error is logged each time and a new NoOpsAddressSecondStepParent is
                // returned, so callers never get null.
                val parent = parentFragment
                return when(parent) {
                    is AddressSecondStepParent -> parent
                    else -> {
                        Timber.e(Throwable(), "Not instance of AddressSecondStepParent")
                        NoOpsAddressSecondStepParent()
                    }
                }
            }

    //------------------------------------------------------------------------------------------------------------------
    // Loading
    //------------------------------------------------------------------------------------------------------------------

    override fun showLoading() {
        // The loading display belongs to the parent; this fragment only sets the enabled state of
        // its four inputs and confirm button.
        addressParent.showLoading()

        number.isEnabled = true
        complement.isEnabled = true
        neighborhood.isEnabled = true
        street.isEnabled = true
        confirm_address_button.isEnabled = true
    }

    /**
     * Touches the same five views as showLoading with the opposite enabled value.
     */
    override fun hideLoading() {
        addressParent.hideLoading()

        number.isEnabled = false
        complement.isEnabled = false
        neighborhood.isEnabled = false
        street.isEnabled = false
        confirm_address_button.isEnabled = false
    }

    override fun showError(error: String) {
        addressParent.showError(error)
    }

    /**
     * Each field error is set on the wrapper around its input.
     */
    fun showNumberError(error: String) {
        number_wrapper.error = error
    }

    fun showStreetError(error: String) {
        street_wrapper.error = error
    }

    fun showNeighborhoodError(error: String) {
        neighborhood_wrapper.error = error
    }

    fun clearNumberError() {
        // Clears by setting an empty string; number is the only field with a clear method here.
        number_wrapper.error = ""
    }
}
