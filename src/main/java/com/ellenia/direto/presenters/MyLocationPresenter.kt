/*
 * Finds the device location with RxJava, keeps the best fix, fetches the addresses near it, sorts
 * them by distance and hands them to MyLocationFragment. Control runs from initLocationSearch
 * through handleLocation and considerLocation to handleAddressesResponse, which sorts with
 * compareByDistance. Every UI step is a lambda that runs at once on the attached view or is added
 * to pendingActions. mBestLocation and step carry state across these calls and are saved and
 * restored through Icepick.
 */
package com.ellenia.direto.presenters

import android.location.Location
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.util.AppUtils
import com.ellenia.direto.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.fragments.MyLocationFragmentChangeEmptyViewListener
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.utils.LocationSettingsObservable
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.widgets.RoundCornersButton
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import icepick.State
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1

class MyLocationPresenter : SimplePresenter<MyLocationFragment>() {

    /**
     * Each of these subscriptions is unsubscribed and set to null in onDestroy.
     */
    private var searchSubscription: Subscription? = null
    private var nearAddressesSubscription: Subscription? = null
    private var settingsSubscription: Subscription? = null
    private var locationSearchSubscription: Subscription? = null
    /**
     * Set when an empty address list switches the fragment to its empty view, so that
     * showAddresses is skipped for that response; handleAddressesResponse clears it again after
     * each successful response.
     */
    var emptyViewShown = false

    /**
     * Holds the last successful response's addresses after filtering and distance sorting; only
     * handleAddressesResponse assigns it.
     */
    var nearAddresses: List<Address>? = null
        private set

    /**
     * Holds the fix that new fixes are compared against, and the point that compareByDistance
     * measures from.
     */
    @State var mBestLocation: Location? = null
    /**
     * While this is SECOND, considerLocation ignores every new fix.
     */
    @State var step: CurrentStep? = CurrentStep.NO_GPS

    fun askForGpsPermission() {
        val pending = AskForGpsPermissionAction(this)

        // When a view is attached, the action runs at once; otherwise it is queued with the other
        // pending actions.
        view?.let(pending) ?: pendingActions.add(pending)
    }

    /**
     * Checks the location settings first. If they are satisfied, it streams high-accuracy updates.
     * If they can be resolved, it asks the fragment's activity to show the resolution. Only the
     * first fix that passes the accuracy filter reaches handleLocation.
     */
    fun initLocationSearch() {
        val locationProvider = DeliveryReactiveLocationProvider(app)

        val locationRequest = LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // Updates are requested every 30 seconds, and may arrive as often as every 300 ms.
            setInterval(TimeUnit.SECONDS.toMillis(30))
            setFastestInterval(300)
        }

        Observable.create(LocationSettingsObservable(locationProvider.context))
                .flatMap(Func1<Status, Observable<Location>?> { status ->
                    when {
                        status.isSuccess -> locationProvider.getUpdatedLocation(locationRequest)
                                .timeout(30, TimeUnit.SECONDS, Observable.just<Location>(null), AndroidSchedulers.mainThread())
                        status.hasResolution() -> {
                            val pending: (MyLocationFragment) -> Unit = {
                                status.startResolutionForResult(it.activity, 1)
                            }

                            view?.let(pending) ?: pendingActions.add(pending)
                            null
                        }
                        else -> null
                    }
                })
                .filter { location -> location == null || location.accuracy < 300 }
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Action0 {
                    // The loading indicator is hidden as soon as the stream is subscribed, before
                    // any fix arrives.
                    val pending: (MyLocationFragment) -> Unit = {
                        // 1. hide loading
                        it.hideLoading()
                    }

                    view?.let(pending) ?: pendingActions.add(pending)
                })
                .subscribe(Action1<Location> {
                    handleLocation(it)
                }, Action1<Throwable> {
                    showError(it)
                })
    }

    /**
     * A null fix, such as the timeout fallback, does nothing. Otherwise the fragment is told a
     * location was found, and the fix is passed on to considerLocation.
     */
    fun handleLocation(location: Location?) {
        if (location != null) {

            val pending: (MyLocationFragment) -> Unit = {
                // 2. show near locations
                it.onLocationFound()
            }

            view?.let(pending) ?: pendingActions.add(pending)

            // Use a fixed location while the espresso test screen is on the classpath
            val isEspressoTest = try {
                // If the class is absent, loadClass throws ClassNotFoundException, which the catch
                // turns into false.
                DeliveryApplication.getInstance().classLoader.loadClass("com.ellenia.demo.espresso.MyLocationScreen")
                true
            } catch (e: Exception) {
                false
            }

            if (isEspressoTest) {
                val testLocation = Location("")
                testLocation.latitude = -23.5575229
                testLocation.longitude = -46.709803
                considerLocation(testLocation)
                return
            }

            // 3. consider location to do the search
            considerLocation(location)
        }
    }

    /**
     * Keeps the new fix only if it beats mBestLocation by age, accuracy and provider, and then
     * requests the nearby addresses. For example, with a best fix at accuracy 50 and a new fix 60
     * s later at accuracy 120, the delta of 60000 ms is within two minutes. The accuracy delta of
     * 70 makes the new fix less accurate, but not by more than 200, so it wins only if both fixes
     * come from the same provider.
     */
    fun considerLocation(location: Location?) {
        if (location == null || step == CurrentStep.SECOND)
            return

        var isBetterLocation = false

        mBestLocation?.let { best ->
            // Check whether the new location fix is newer or older
            val timeDelta = location.time - best.time
            val isSignificantlyNewer = timeDelta > TWO_MINUTES
            val isSignificantlyOlder = timeDelta < -TWO_MINUTES
            val isNewer = timeDelta > 0

            // If it's been more than two minutes since the current location, use the new location
            // because the user has likely moved
            if (isSignificantlyNewer) {
                isBetterLocation = true
                // If the new location is more than two minutes older, it must be worse
            } else if (isSignificantlyOlder) {
                isBetterLocation = false
            } else {
                // Check whether the new location fix is more or less accurate
                val accuracyDelta = (location.accuracy - best.accuracy).toInt()
                val isLessAccurate = accuracyDelta > 0
                val isMoreAccurate = accuracyDelta < 0
                val isSignificantlyLessAccurate = accuracyDelta > 200

                // Check if the old and new location are from the same provider
                val isFromSameProvider = if (location.provider == null) best.provider == null
                else location.provider == best.provider

                // Determine location quality using a combination of timeliness and accuracy
                isBetterLocation = isMoreAccurate
                        || isNewer && !isLessAccurate
                        || isNewer && !isSignificantlyLessAccurate && isFromSameProvider
            }
        } ?: run {
            // With no previous best fix, the first fix is always accepted.
            isBetterLocation = true // first location
        }

        if (isBetterLocation) {
            // Stored before the request so that compareByDistance sorts the response against this
            // fix.
            mBestLocation = location

            val latitude = location.latitude.toString()
            val longitude = location.longitude.toString()
            // 6. hide loading
            val pending: (Any) -> Unit = {
                (it as MyLocationFragment).hideLoading()
            }

            view?.let(pending) ?: pendingActions.add(pending)

            // 7. load addresses
            nearAddressesSubscription = AppUtils.subscribeOnDefault(
                    app.webservices.addressesByLocation(AppPreferences.getInstance().getBrandEncoded(app), latitude, longitude)
                            .let {
                                val storeSlug = AppSettings.instance.storeEncoded
                                if (storeSlug != null) {
                                    app.webservices.addressesByLocation(AppPreferences.getInstance().getBrandEncoded(app), storeSlug, latitude, longitude)
                                } else {
                                    it
                                }
                            })
                    .subscribe(object : OnNextSubscriber<AddressesResponse>() {
                        override fun onNext(addressesResponse: AddressesResponse) {
                            handleAddressesResponse(addressesResponse)
                        }

                        override fun onCompleted() {
                            // Once the response stream completes, the fragment's showLoading is
                            // called.
                            val pending: (MyLocationFragment) -> Unit = {
                                it.showLoading()
                            }

                            view?.let(pending) ?: pendingActions.add(pending)


                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)

                            // A failed request shows the generic error and hides the content.
                            val pending: (MyLocationFragment) -> Unit = {
                                it.showError(app.getString(R.string.generic_error))
                                it.hideContent()
                            }

                            view?.let(pending) ?: pendingActions.add(pending)
                        }
                    })
        }
    }

    /**
     * A response counts as valid only when its status equals "success" and both data and its
     * address list are non-null; otherwise the generic error is shown. An empty list switches the
     * fragment to its empty view and shows a toast. A non-empty list is filtered, sorted and
     * shown.
     */
    fun handleAddressesResponse(addressesResponse: AddressesResponse) {
        if (addressesResponse.status() != "success" || addressesResponse.data() == null || addressesResponse.data()!!.addresses() == null) {
            val pending: (MyLocationFragment) -> Unit = {
                it.showError(app.getString(R.string.generic_error))
                it.hideContent()
            }

            view?.let(pending) ?: pendingActions.add(pending)
        } else {
            if (addressesResponse.data()!!.addresses()!!.isEmpty()) {

                val pending: (MyLocationFragment) -> Unit = {
                    val activity = it.activity
                    Toast.makeText(activity, R.string.no_address_found, Toast.LENGTH_LONG).show()
                    val noAddressLayout = it.requireView().findViewById<ConstraintLayout>(R.id.empty_view_container)
                    noAddressLayout.visibility = View.VISIBLE
                    val locationRecycler = it.requireView().findViewById<RecyclerView>(R.id.my_location_recyclerView)
                    locationRecycler.visibility = View.GONE

                    it.requireView().findViewById<TextView>(R.id.empty_view_description).setText(R.string.address_not_found_description)
                    it.requireView().findViewById<RoundCornersButton>(R.id.empty_view_button).setText(R.string.address_not_found)
                    it.requireView().findViewById<RoundCornersButton>(R.id.empty_view_button).setOnClickListener(MyLocationFragmentChangeEmptyViewListener(it))

                    emptyViewShown = true
                }

                view?.let(pending) ?: pendingActions.add(pending)

            }

            // Drops addresses with a blank lat, lng, city or street, then sorts the rest
            // nearest-first from mBestLocation.
            nearAddresses = addressesResponse.data()?.addresses()?.filter {
                !it.lat.isNullOrBlank() && !it.lng.isNullOrBlank()
            }?.filter { !it.city.isNullOrBlank() && !it.street.isNullOrBlank() }?.sortedWith(Comparator { a, b ->
                compareByDistance(a, b)
            })

            if (!emptyViewShown) {

                val pending: (MyLocationFragment) -> Unit = {
                    it.showAddresses(nearAddresses ?: emptyList())
                }

                view?.let(pending) ?: pendingActions.add(pending)
            }

            // Cleared so that the next response starts without the empty-view flag.
            emptyViewShown = false
        }
    }

    /**
     * Orders two addresses by their straight-line distance from mBestLocation, which
     * considerLocation sets before the request. For example, A at 500 m and B at 1200 m gives -1.
     * If A's coordinates fail to parse (a null address becomes an empty string, which also fails),
     * it returns 1; if B's fail, it returns -1.
     */
    fun compareByDistance(a: Address?, b: Address?): Int {
        // The one-element array is reused for both results, so distanceA is copied out before the
        // second call overwrites it.
        val distance = FloatArray(1)
        val distanceA: Float
        try {
            val latitudeA = java.lang.Double.valueOf(a?.lat ?: "")
            val longitudeA = java.lang.Double.valueOf(a?.lng ?: "")
            Location.distanceBetween(latitudeA, longitudeA, mBestLocation!!.latitude, mBestLocation!!.longitude, distance)
            distanceA = distance[0]
        } catch (exception: NumberFormatException) {
            return 1
        }

        try {
            val latitudeB = java.lang.Double.valueOf(b?.lat ?: "")
            val longitudeB = java.lang.Double.valueOf(b?.lng ?: "")
            Location.distanceBetween(latitudeB, longitudeB, mBestLocation!!.latitude, mBestLocation!!.longitude, distance)
            val distanceB = distance[0]

            return when {
                distanceA < distanceB -> -1
                distanceA != distanceB -> 1
                else -> 0
            }
        } catch (exception: NumberFormatException) {
            return -1
        }
    }

    /**
     * Shows the generic error, calls showLoading and hides the content, on the attached view or
     * once the view is back.
     */
    fun showError(throwable: Throwable) {
        val pending: (MyLocationFragment) -> Unit = {
            it.showError(app.getString(R.string.generic_error))
            it.showLoading()
            it.hideContent()
        }
        view?.let(pending) ?: pendingActions.add(pending)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val storeRepository = DeliveryApplication.getInstance().appComponent.storeRepository()
        super.onCreate(savedInstanceState)
    }

    /**
     * Unsubscribes each live subscription and clears its field before the base class is destroyed.
     */
    override fun onDestroy() {
        searchSubscription?.let {
            it.unsubscribe()
            searchSubscription = null
        }

        nearAddressesSubscription?.let {
            it.unsubscribe()
            nearAddressesSubscription = null
        }

        settingsSubscription?.let {
            it.unsubscribe()
            settingsSubscription = null
        }

        locationSearchSubscription?.let {
            it.unsubscribe()
            locationSearchSubscription = null
        }

        super.onDestroy()
    }

    /**
     * Of these steps, only SECOND is tested in this class; NO_GPS is the starting value.
     */
    enum class CurrentStep {
        NO_GPS, LOCATION_LIST, SECOND
    }

    companion object {
        /**
         * 120000 ms, compared against differences of Location.time, which is also in milliseconds.
         */
        private val TWO_MINUTES = (1000 * 60 * 2).toLong()
    }
}
