/*
 * Runs the tab through MyLocationPresenter. setupViews builds the list and triggers the permission
 * request. The presenter then calls onGpsEnabled, onLocationFound and showAddresses, and
 * showSecondStep puts AddressSecondStepFragment in a child container. The presenter's step field
 * records whether the list or the second step is showing, and showSecondStep and onStepDone switch
 * it together with the views. The chosen address reaches the picker through parentRef, which
 * setParentInterface fills.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyLocationPresenter
import java.lang.ref.WeakReference

/**
 * The MY_LOCATION tab: asks for the location permission, finds the device position and lists the
 * addresses near it; a chosen address goes on to the second step.
 */
class MyLocationFragment : BasePresenterFragment(), AddressSecondStepParent, AddressInterface {

    /**
     * Null until setupViews runs; showAddresses asserts it, so addresses must not arrive before
     * the views are set up.
     */
    var adapter: NearbyAddressAdapter? = null

    /**
     * Held weakly so this tab does not keep the picker alive; an unset or cleared reference makes
     * onAddressSelected do nothing.
     */
    var parentRef: WeakReference<AddressParentInterface>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_location, container, false)
    }

    override fun createPresenter(): BasePresenter = MyLocationPresenter()

    override fun setupViews() {
        adapter = NearbyAddressAdapter(this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.my_location_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(appCompatActivity)
        recyclerView.adapter = adapter

        // Posted: the pager adds this tab inside a fragment transaction, where the permission
        // fragment cannot be added.
        recyclerView.post { (presenter as MyLocationPresenter).askForGpsPermission() }
    }

    /**
     * The presenter is cast, which holds because createPresenter always builds a
     * MyLocationPresenter.
     */
    fun onGpsEnabled() {
        (presenter as MyLocationPresenter).initLocationSearch()
    }

    /**
     * Swaps the empty state for the list once a position is known.
     */
    fun onLocationFound() {
        requireView().findViewById<View>(R.id.empty_view_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.my_location_recyclerView).visibility = View.VISIBLE
    }

    /**
     * Hides only the list; onStepDone makes it visible again.
     */
    fun hideContent() {
        requireView().findViewById<RecyclerView>(R.id.my_location_recyclerView).visibility = View.GONE
    }

    fun showAddresses(addresses: List<Address>) {
        adapter!!.updateAddresses(addresses)
    }

    /**
     * The presenter calls hideLoading when a request starts and showLoading when it ends, as the
     * other address tabs do.
     */
    override fun showLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.GONE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
    }

    override fun showError(error: String) {
        Snackbar.make(requireView(), error, Snackbar.LENGTH_LONG).show()
    }

    fun showSecondStep(address: Address) {
        (presenter as MyLocationPresenter).step = MyLocationPresenter.CurrentStep.SECOND
        hideContent()

        // The check keeps a repeated call from stacking a second fragment in the same container.
        if (childFragmentManager.findFragmentById(R.id.second_step_container) == null) {
            // This fragment's own arguments are passed on, so they must be set or the assertion
            // throws.
            val newFragment = AddressSecondStepFragment.newInstance(appCompatActivity, address, false, arguments!!) as AddressSecondStepFragment
            newFragment.storedAddress = "gps_select_address"

            childFragmentManager.beginTransaction()
                    .add(R.id.second_step_container, newFragment)
                    .commit()
        }
    }

    /**
     * Undoes showSecondStep: sets the step back to the list, removes the child fragment if there
     * is one and shows the list again.
     */
    override fun onStepDone() {
        (presenter as MyLocationPresenter).step = MyLocationPresenter.CurrentStep.LOCATION_LIST

        val fragment = childFragmentManager.findFragmentById(R.id.second_step_container)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
        }
        requireView().findViewById<RecyclerView>(R.id.my_location_recyclerView).visibility = View.VISIBLE
    }

    /**
     * The picker is cast to AddressParentFragment, so a picker of another type throws here, while
     * a null reference is skipped.
     */
    override fun onAddressSelected(address: Address) {
        (parentRef?.get() as AddressParentFragment?)?.returnSelectedAddress(address)
    }

    override fun setParentInterface(parentInterface: AddressParentInterface) {
        parentRef = WeakReference(parentInterface)
    }
}
