/*
 * Loads the store's about-us page. The store id from preferences finds the store, and its first
 * custom page URL is requested from the web service, or the about_us page name when the store has
 * none. The answer goes to a subscriber that updates the fragment through runOnUi. Only one
 * subscription is held at a time, and it is cancelled on a new request and on destroy.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import app.util.AppUtils
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.AboutUsFragment
import com.ellenia.direto.repositories.StoreRepository
import rx.Subscription

/**
 * Presenter of the store's "about us" page: the page comes from the server and is shown in the
 * fragment's web view, in the store's colours.
 */
class AboutUsPresenter : SimplePresenter<AboutUsFragment>() {

    var storeRepository: StoreRepository? = null
    var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        storeRepository = (DeliveryApplication.getInstance().appComponent as DaggerAppComponent).storeRepository.get()
        super.onCreate(savedInstanceState)
    }

    /**
     * About us is the store's custom page (the menu offers it only when the store has one).
     */
    fun loadAboutUs() {
        // A missing store, a store with no custom pages, or a first page without a URL all fall
        // back to the about_us page name.
        storeRepository!!.getStore(AppPreferences.getInstance().getLong("store_id", 0L)) { store ->
            loadCustomPage(store?.customPages?.firstOrNull()?.url ?: ABOUT_US_PAGE)
        }
    }

    /**
     * The loading state shows while the page is requested; loadCustomPage$2 shows the page or the
     * error and ends it.
     */
    fun loadCustomPage(page: String) {
        runOnUi(HideLoadingOnRequest)
        // Cancels an earlier page request, so its answer cannot reach the fragment after this
        // newer request.
        subscription?.unsubscribe()
        val preferences = AppPreferences.getInstance()
        // The brand and store names are sent in the encoded form that the preferences give.
        subscription = AppUtils.subscribeOnDefault(app.webservices.customPage(preferences.getBrandEncoded(app), preferences.getStoreEncoded(app), page))
                .subscribe(`AboutUsPresenter$loadCustomPage$2`(this))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no page answer is delivered to a presenter that is
        // being destroyed.
        subscription?.unsubscribe()
        subscription = null
        super.onDestroy()
    }

    // The fragment's hideLoading shows its progress bar.
    private object HideLoadingOnRequest : (AboutUsFragment) -> Unit {
        override fun invoke(fragment: AboutUsFragment) {
            fragment.hideLoading()
        }
    }

    companion object {
        /**
         * Default page name, requested when the store has no custom page URL.
         */
        const val ABOUT_US_PAGE = "about_us"
    }
}
