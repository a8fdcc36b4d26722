/*
 * Presenter for the street-entry screen. It turns an autocomplete response into either an error
 * message or a list of streets, and it moves the view on to the second step when a street is
 * picked. It also colors the change-street text each time the saved store emits. Most view changes
 * here are wrapped as functions of the fragment: they run at once if a view is attached and are
 * otherwise queued in pendingActions, while onSelectAddress goes through runOnUi instead. onCreate
 * must finish before mStoreLiveData is touched, and onDestroy unsubscribes every held
 * subscription.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CachedLiveData
import rx.Subscription

class MyStreetPresenter : SimplePresenter<MyStreetFragment>() {
    /**
     * The only subscription exposed outside the class; onDestroy releases it along with the
     * private ones.
     */
    var subscription: Subscription? = null
    private var addressSubscription: Subscription? = null
    private var storeSubscription: Subscription? = null
    private var pendingSubscription: Subscription? = null

    /**
     * The list is non null when [MyStreetFragment.showLocationList] is displayed.
     */
    var addresses: List<Address>? = null

    /**
     * The term from the last non-empty result; the queued list action reads this field when it
     * runs.
     */
    var searchTerm: String? = null

    /**
     * Null until onCreate sets it.
     */
    private var storeRepository: StoreRepository? = null
    /**
     * Reading this before onCreate throws, because it is lateinit.
     */
    private lateinit var mStoreLiveData: CachedLiveData<Store>

    fun onGotAutoCompleteResponse(response: AddressesResponse, searchTerm: String) {
        // Any status other than "success" shows the no-address error, whatever data the response
        // holds.
        if (response.status() != "success") {
            val showNoAddress: (MyStreetFragment) -> Unit = { fragment ->
                fragment.showError(app.getString(R.string.no_address_found))
            }
            val currentView = view
            if (currentView != null) {
                showNoAddress(currentView)
            } else {
                pendingActions.add(showNoAddress)
            }
        } else if (response.data()?.addresses() != null && !response.data()!!.addresses()!!.isEmpty()) {
            response.data()?.addresses()?.let { addresses ->
                this.addresses = addresses
                // The action reads this field, not the parameter, so a later call that stores a
                // new term before the action runs changes the term shown with these addresses.
                this.searchTerm = searchTerm
                // Reads the stored search term when the action runs
                val showAddresses: (MyStreetFragment) -> Unit = { fragment ->
                    fragment.hideFirstStep()
                    fragment.showLocationList(addresses, this.searchTerm!!)
                }
                val currentView = view
                if (currentView != null) {
                    showAddresses(currentView)
                } else {
                    // With no view attached, the action waits in pendingActions instead of being
                    // dropped.
                    pendingActions.add(showAddresses)
                }
            }
        } else {
            val showNoAddress: (MyStreetFragment) -> Unit = { fragment ->
                fragment.showError(app.getString(R.string.no_address_found))
            }
            val currentView = view
            if (currentView != null) {
                showNoAddress(currentView)
            } else {
                pendingActions.add(showNoAddress)
            }
        }
    }

    /**
     * A street picked from the list: the list closes and the second step opens with it.
     */
    fun onSelectAddress(address: Address) {
        // Unlike SelectAddressCallback, this leaves the first step as it is and only swaps the
        // list for the second step.
        runOnUi {
            it.hideAddressList()
            it.showSecondStep(address)
        }
    }

    /**
     * Each subscription is unsubscribed and cleared before the base teardown; the safe calls skip
     * the null ones.
     */
    override fun onDestroy() {
        subscription?.unsubscribe()
        subscription = null
        addressSubscription?.unsubscribe()
        addressSubscription = null
        storeSubscription?.unsubscribe()
        storeSubscription = null
        pendingSubscription?.unsubscribe()
        pendingSubscription = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The repository must be set before mStoreLiveData is built below, and the cast throws if
        // the app component is any other type.
        storeRepository = (DeliveryApplication.getInstance().appComponent as DaggerAppComponent)
                .storeRepositoryProvider.get()
        super.onCreate(savedInstanceState)
        mStoreLiveData = CachedLiveData(
                storeRepository!!.getStoreById(AppPreferences.getInstance().getLong("store_id", 0L)))
        // The callback runs on every emission, including a null store, and observing with this
        // ties it to the presenter's lifecycle.
        mStoreLiveData.observe(this, WhenStoreIsLoaded(this) {
            val setTextColor: (MyStreetFragment) -> Unit = { fragment ->
                fragment.setChangeStreetTextColor(AppSettings.getInstance().color)
            }
            val currentView = view
            if (currentView != null) {
                setTextColor(currentView)
            } else {
                pendingActions.add(setTextColor)
            }
        })
    }
}
