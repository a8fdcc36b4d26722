/*
 * Loads the user's past orders for the current store and lets one of them be repeated into the
 * cart. onCreate takes the repositories from the app component, and each time the current store
 * LiveData yields a non-null store it fetches the orders and applies that store's theme color.
 * Repeating goes through observeStore, which records the store before it runs a callback that
 * saves the address or fills the cart.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.os.Bundle
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.MyOrdersFragment
import com.ellenia.direto.model.Order
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.UserOrdersResponse
import com.ellenia.direto.modules.AppModule
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.CachedLiveData
import rx.Subscriber
import rx.Subscription
import dagger.internal.Preconditions

class MyOrdersPresenter : SimplePresenter<MyOrdersFragment>() {

    /**
     * Kept so that onDestroy can cancel the running orders request; each call to requestOrders
     * overwrites it.
     */
    var subscription: Subscription? = null
    /**
     * repeatOrder passes this order to fillFromOrder, so callers set it before starting the repeat
     * flow.
     */
    var order: Order? = null
    lateinit var storeRepository : StoreRepository
    var addressRepository: AddressRepository? = null
    var cartRepository : CartRepository? = null
    /**
     * observeStore sets this just before its callback runs, and SaveAddressCallback reads it with
     * !!.
     */
    var store : Store? = null
    /**
     * Assigned in onCreate, so calling observeStore before onCreate fails on an uninitialized
     * lateinit.
     */
    lateinit var storeLiveData : LiveData<Store>

    fun observeStore(callback: () -> Unit) {
        // The presenter is the lifecycle owner here, and a null store neither updates the store
        // field nor runs the callback.
        CachedLiveData<Store>(storeLiveData).observe(this, Observer { store ->
            store?.let {
                this.store = it
                callback()
            }
        })
    }

    /**
     * The address picked for a repeated order is saved for the store.
     */
    fun saveAddress(address: Address) {
        observeStore(SaveAddressCallback(this, address))
    }

    /**
     * With the address saved, the order is repeated into the cart and the cart tab opens.
     */
    fun onAddressSaved() {
        observeStore(RepeatOrderCallback(this))
    }

    fun repeatOrder() {
        // The store id is read from preferences under store_id, with 0 as the default when no
        // value is stored.
        val storeId: Long = AppPreferences.getInstance().getLong("store_id", 0L)
        cartRepository!!.fillFromOrder(storeId, order)
    }

    fun requestOrders() {
        doWith<MyOrdersFragment> { hideEmptyView() }
        doWith<MyOrdersFragment> { hideLoading() }
        subscription = DeliveryApplication.getInstance().webservices
                .userOrders(
                        AppPreferences.getInstance().getBrandEncoded(app),
                        AppPreferences.getInstance().getStoreEncoded(app))
                .compose(DefaultSchedulers<UserOrdersResponse>())
                .subscribe(object : Subscriber<UserOrdersResponse>() {
                    override fun onNext(response: UserOrdersResponse) {
                        val data = response.data()
                        // A response without data or without an orders list is shown as a
                        // connection error, and its retry runs requestOrders again.
                        if (data == null || data.orders() == null) {
                            doWith<MyOrdersFragment> { showConnectionError(Throwable(), Runnable { requestOrders() }) }
                        } else {
                            doWith<MyOrdersFragment> { showOrders(response.data()?.orders() ?: ArrayList<Order>()) }
                        }
                    }

                    // A failed request offers the same retry through requestOrders.
                    override fun onError(throwable: Throwable) {
                        doWith<MyOrdersFragment> { showLoading()}
                        doWith<MyOrdersFragment> { showConnectionError(throwable, Runnable { requestOrders() }) }
                    }

                    override fun onCompleted() {
                        doWith<MyOrdersFragment> { showLoading()}
                    }
                })
    }

    override fun onDestroy() {
        // Unsubscribing here stops results from reaching the fragment after destruction, and the
        // field is cleared before super.onDestroy.
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstance: Bundle?) {
        // The repositories are taken before super.onCreate and before the store observer exists,
        // so they are already set when any callback uses them.
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        storeRepository = component.storeRepository.get()
        addressRepository = component.addressRepository.get()
        Preconditions.checkNotNull(AppModule.getAppPreferences(), "Cannot return null from a non-@Nullable @Provides method")
        cartRepository = component.cartRepository.get()
        super.onCreate(savedInstance)
        storeLiveData = storeRepository.getCurrentStore()

        // Every non-null store emission, whether the first one or a later change, reloads the
        // orders and recolors the fragment.
        storeLiveData.observe(this, Observer<Store> { store ->
            if (store != null) {
                requestOrders()
                doWith<MyOrdersFragment> { applyThemeColor(store.settings.themeColor) }
            }
        })
    }
}
