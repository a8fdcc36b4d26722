/*
 * Loads the current store's delivery fees and passes them to a DeliveryFeesMapFragment. onCreate
 * takes the store repository from the application's Dagger component, reads the store id from
 * AppPreferences and observes that store's BasicStore. Each non-null emission calls
 * requestDeliveryFees, which calls the deliveryFees web service with the encoded brand and store.
 * Fees and errors reach the fragment at once when a view is attached, or as lambdas added to
 * pendingActions otherwise. The subscription field is shared state that keeps a second request
 * from starting while one is live.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse
import com.ellenia.direto.repositories.StoreRepository
import rx.Subscriber
import rx.Subscription

class DeliveryFeesMapPresenter : SimplePresenter<DeliveryFeesMapFragment>() {
    internal var subscription: Subscription? = null
    internal lateinit var storeRepository: StoreRepository

    override fun onCreate(bundle: Bundle?) {
        // The repository is assigned before super.onCreate runs, and before the observer below can
        // fire.
        storeRepository = (DeliveryApplication.getInstance().appComponent as DaggerAppComponent).storeRepository.get()
        super.onCreate(bundle)

        // A missing key yields 0L, which is passed on to getBasicStore unchanged.
        val storeId = AppPreferences.getInstance().getLong("store_id", 0L)

        // The presenter itself is the lifecycle owner here, so every later change to the stored
        // BasicStore starts another request attempt, subject to the guard in requestDeliveryFees.
        storeRepository.getBasicStore(storeId!!).observe(this, object : Observer<BasicStore?> {
            override fun onChanged(basicStore: BasicStore?) {
                if (basicStore != null) DeliveryFeesMapPresenter.requestDeliveryFees(this@DeliveryFeesMapPresenter, basicStore)
            }
        })
    }


    companion object {
        private fun requestDeliveryFees(presenter: DeliveryFeesMapPresenter, store: BasicStore) {
            // A new call starts only when there is no subscription yet or the previous one is
            // unsubscribed. A store change that arrives while a request is active is dropped, not
            // queued.
            if (presenter.subscription == null || presenter.subscription!!.isUnsubscribed) {
                presenter.subscription = DeliveryApplication.getInstance().webservices
                        .deliveryFees(AppPreferences.getInstance().getBrandEncoded(presenter.app),
                                AppPreferences.getInstance().getStoreEncoded(presenter.app))
                        .compose(DefaultSchedulers<DeliveryFeesResponse>())
                        .subscribe(object : Subscriber<DeliveryFeesResponse>() {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                // The retry Runnable calls requestDeliveryFees again with the same
                                // store. It issues a request only if the old subscription is
                                // unsubscribed by the time it runs.
                                val errorAction: (DeliveryFeesMapFragment) -> Unit = {
                                    presenter.view!!.showConnectionError(e, Runnable { requestDeliveryFees(presenter, store) })
                                }
                                // Run now if the view is attached, otherwise queue until it is.
                                val currentView = presenter.view
                                if (currentView != null) errorAction(currentView) else presenter.pendingActions.add(errorAction)
                            }

                            override fun onNext(response: DeliveryFeesResponse) {
                                // A response whose data() is null is shown as the generic error
                                // string instead of as fees.
                                if (response.data() == null) {
                                    val errorAction: (DeliveryFeesMapFragment) -> Unit = {
                                        presenter.view!!.showError(presenter.app.getString(R.string.generic_error))
                                    }
                                    val currentView = presenter.view
                                    if (currentView != null) errorAction(currentView) else presenter.pendingActions.add(errorAction)
                                } else {
                                    val feesAction: (DeliveryFeesMapFragment) -> Unit = {
                                        presenter.view!!.showDeliveryFees(store, response.data()!!.fees()!!)
                                    }
                                    val currentView = presenter.view
                                    if (currentView != null) feesAction(currentView) else presenter.pendingActions.add(feesAction)
                                }
                            }
                        })
            }
        }
    }
}
