/*
 * Shows the signed-in user's viable addresses in a MyAddressesFragment. onCreate resolves three
 * repositories from the Dagger component, reads the store id from preferences and observes the
 * store through a CachedLiveData. Each non-null store records its encoded name and calls
 * loadAddresses. For a guest, loadAddresses shows the not-logged view and stops. Otherwise it
 * fetches addresses once through viableAddresses and keeps the last response, so later calls
 * replay it without a network call. Every view update is a lambda that runs at once when a view is
 * attached, or is added to pendingActions otherwise. onDestroy cancels the request.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import icepick.State
import rx.Subscriber
import rx.Subscription

class MyAddressesPresenter : SimplePresenter<MyAddressesFragment>() {
    /**
     * Set by the first logged-in loadAddresses and cleared only in onDestroy. While it is
     * non-null, no second request is made.
     */
    internal var subscription: Subscription? = null
    /**
     * Holds the last AddressesResponse from onNext. loadAddresses replays it when a request has
     * already been made.
     */
    internal var response: AddressesResponse? = null

    lateinit internal var storeRepository: StoreRepository
    private lateinit var addressRepository: AddressRepository
    private lateinit var userRepository: UserRepository
    private var storeLiveData: CachedLiveData<Store>? = null

    var mode: String? = null
    // The mode and the repository under the names MyAddressesFragment reads: the picked address is
    // saved locally only outside the billing-address mode.
    val saveAddressFlag get() = mode
    val mAddressRepository get() = addressRepository

    @JvmField
    @State
    internal var mStoreId: Long? = null
    @JvmField
    @State
    var mStoreEncodedName: String? = ""

    override fun onCreate(bundle: Bundle?) {
        val appComponent = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        storeRepository = appComponent.storeRepository.get()
        addressRepository = appComponent.addressRepository.get()
        userRepository = appComponent.userRepository.get()

        // All three repositories are assigned before the base class's onCreate runs.
        super.onCreate(bundle)

        mStoreId = AppPreferences.getInstance().getLong("store_id", 0L)

        val storeLiveData = storeRepository.getStoreById(mStoreId!!)
        this.storeLiveData = CachedLiveData(storeLiveData)

        this.storeLiveData!!.observe(this, object : Observer<Store> {
            override fun onChanged(store: Store?) {
                if (store != null) {
                    mStoreEncodedName = store.encodedName
                    loadAddresses()
                }
            }
        })
    }

    override fun onRestoreState(bundle: Bundle?) {
        // The bundle must be non-null here. A missing key leaves mode as the empty string.
        mode = bundle!!.getString(AddressParentFragment.IGNORE_DELIVERY_AREA_KEY, "")
    }

    fun onGotResponse(response: AddressesResponse) {
        // When data() is null, the fragment receives an empty list instead of addresses.
        val addressesAction: (MyAddressesFragment) -> Unit = {
            view!!.showLoading()
            view!!.showAddresses(if (response.data() == null) ArrayList<Address>() else response.data()!!.addresses())
        }
        // Run now if the view is attached, otherwise queue until it is.
        val currentView = view
        if (currentView != null) addressesAction(currentView) else pendingActions.add(addressesAction)
    }

    fun loadAddresses() {
        // The guest path returns before any request is made, so subscription stays null and a call
        // after login still fetches.
        if (!UserRepository.isLoggedIn()) {
            val notLoggedAction: (MyAddressesFragment) -> Unit = { view!!.showNotLoggedView() }
            val currentView = view
            if (currentView != null) notLoggedAction(currentView) else pendingActions.add(notLoggedAction)
            return
        }
        val loggedAction: (MyAddressesFragment) -> Unit = {
            view!!.hideNotLoggedView()
            view!!.hideLoading()
        }
        val currentView = view
        if (currentView != null) loggedAction(currentView) else pendingActions.add(loggedAction)

        // Three cases: the first logged-in call sends the request; a later call with a stored
        // response re-shows it; a call made while the request is still in flight, or after it
        // failed, changes nothing further.
        if (subscription == null) {
            val loadingAction: (MyAddressesFragment) -> Unit = { view!!.hideLoading() }
            val loadingView = view
            if (loadingView != null) loadingAction(loadingView) else pendingActions.add(loadingAction)

            // The third argument is "checkout" when ResourcesFlusher.isFlagSet(mode) holds, and empty
            // otherwise.
            subscription = DeliveryApplication.getInstance().webservices
                    .viableAddresses(AppPreferences.getInstance().getBrandEncoded(app),
                            mStoreEncodedName,
                            if (ResourcesFlusher.isFlagSet(mode)) "checkout" else "",
                            userRepository.authToken)
                    .compose(DefaultSchedulers<AddressesResponse>())
                    .subscribe(object : Subscriber<AddressesResponse>() {
                        override fun onCompleted() {
                            val completedAction: (MyAddressesFragment) -> Unit = { view!!.showLoading() }
                            val completedView = view
                            if (completedView != null) completedAction(completedView) else pendingActions.add(completedAction)
                        }

                        // On failure, subscription stays set and response stays null. After that,
                        // loadAddresses neither retries nor shows a list until onDestroy clears
                        // the field.
                        override fun onError(e: Throwable) {
                            val errorAction: (MyAddressesFragment) -> Unit = {
                                view!!.showError(app.getString(R.string.generic_error))
                            }
                            val errorView = view
                            if (errorView != null) errorAction(errorView) else pendingActions.add(errorAction)

                            val loadingAction: (MyAddressesFragment) -> Unit = { view!!.showLoading() }
                            val loadingView = view
                            if (loadingView != null) loadingAction(loadingView) else pendingActions.add(loadingAction)
                        }

                        override fun onNext(response: AddressesResponse) {
                            // The response is stored before the view update, so a later
                            // loadAddresses can replay it.
                            this@MyAddressesPresenter.response = response
                            onGotResponse(response)
                        }
                    })
        } else if (response != null) {
            val response = response as AddressesResponse
            onGotResponse(response)
        }
    }

    override fun onDestroy() {
        // Unsubscribing stops the callbacks above from queuing further view actions. Nulling the
        // field lets a later loadAddresses issue a new request.
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }
}
