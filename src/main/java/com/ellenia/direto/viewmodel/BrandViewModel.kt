/*
 * Drives the brand screen: it loads the brand and its stores, decides whether to open one store
 * directly or list them, and optionally sorts or picks stores by the device location. Every
 * outcome is published through MutableLiveData fields (visibilities, messages, the store list, a
 * navigation intent) and never by touching views. A location flow runs in stages: getLocation
 * checks location settings and may start a settings resolution, onActivityResult routes the answer
 * back into listBrandSortedByLocation, and that ends in fetchBrandInfo with or without
 * coordinates. Shared flags (askedPermission, manualSelection, hasLocation, filterFlags) carry
 * state between these stages, and retryClickListener is reassigned by each step so a retry repeats
 * the last attempted action.
 */
package com.ellenia.direto.viewmodel

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.view.View
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.api.BrandApi
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.extensions.ga
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.NetworkHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.NearestStoreResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.utils.LocationSettingsObservable
import com.ellenia.direto.utils.OnNextSubscriber
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import pl.charmas.android.reactivelocation.observables.GoogleAPIConnectionException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BrandViewModel : BaseViewModel() {

    /**
     * Holds the most recently started network request; onCleared unsubscribes it when the view
     * model is destroyed.
     */
    private var subscription: Subscription? = null
    /**
     * Set when the user picks a store by hand or denies location; onCreate then skips the location
     * flow and fetches the brand without coordinates.
     */
    private var manualSelection: Boolean = false
    /**
     * Restored from the saved state and set once a settings resolution was started or cancelled,
     * so getLocation starts the resolution dialog at most once per flow.
     */
    private var askedPermission: Boolean = false
    private var brand: Brand? = null
    private var address: Address? = null
    private var orderByDistance: Boolean = false
    /**
     * True only when the last fetchBrandInfo call sent coordinates; it gates the "near" filter and
     * its dialog entry.
     */
    private var hasLocation: Boolean = false
    // [0]: only open stores, [1]: only near stores
    private var filterFlags: BooleanArray = booleanArrayOf(false, false)

    private val brandApi: BrandApi by lazy { NetworkHelper.createService(BrandApi::class.java) }

    //region LiveData
    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val emptyStateVisibility = MutableLiveData<Int>()
    val errorResId = MutableLiveData<Int>()
    val nearestProgressVisibility = MutableLiveData<Int>()
    val brandNameLive = MutableLiveData<String?>()
    val brandImageUrl = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String>()
    val storesLive = MutableLiveData<List<Store>?>()
    val showStoresLoading = MutableLiveData<Boolean>()
    //endregion

    var retryClickListener: View.OnClickListener? = View.OnClickListener {
        fetchBrandInfo()
    }

    //region LIFE CYCLE
    override fun onCleared() {
        subscription?.unsubscribe()
    }
    //endregion

    override fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        // All four values come from the saved state; with a null bundle they fall back to null or
        // false, which sends control to the plain fetch branch below.
        address = savedInstanceState?.getParcelable("param_address")
        orderByDistance = savedInstanceState?.getBoolean("param_order_stores_by_distance", false) ?: false
        brand = savedInstanceState?.getParcelable("param_brand")
        askedPermission = savedInstanceState?.getBoolean("param_asked_permission", false) ?: false

        // Location sorting is attempted only when requested, a brand is already known and the user
        // has not chosen manually; otherwise the brand is loaded without coordinates.
        if (!orderByDistance || brand == null || manualSelection) {
            fetchBrandInfo()
        } else {
            brandNameLive.value = brand?.encodedName
            brandImageUrl.value = brand?.logoPhoto
            saveBrandSettings()
            // Without fine location permission only the spinner is shown; the flow waits for
            // onAskForPermission to request the permission and continue.
            if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                progressVisibility.value = View.VISIBLE
                nearestProgressVisibility.value = View.GONE
                contentVisibility.value = View.GONE
                emptyStateVisibility.value = View.GONE
            } else {
                listBrandSortedByLocation(activity, null)
            }
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The request code matches the one passed to startResolutionForResult, so the settings
            // dialog outcome re-enters the location flow with its result code.
            LOCATION_SETTINGS_CHANGE -> listBrandSortedByLocation(activity, resultCode)
        }
    }

    /**
     * Sends latitude and longitude as strings when a location is given, otherwise nulls; progress
     * is shown on subscribe and hidden on terminate, so it hides on both success and error.
     */
    fun fetchBrandInfo(location: Location? = null) {
        // Captures the same location so a retry repeats this exact request.
        retryClickListener = View.OnClickListener {
            fetchBrandInfo(location)
        }
        this.hasLocation = location != null
        this.subscription = brandApi
                .brandInfo(AppSettings.default.brandEncoded, orderByDistance, location?.let { it.latitude.toString() },
                        location?.let { it.longitude.toString() })
                .compose(DefaultSchedulers())
                .doOnSubscribe(Action0 { progressVisibility.value = View.VISIBLE })
                .doOnTerminate(Action0 { progressVisibility.value = View.GONE })
                .subscribe(::onBrandInfo, ::showBrandInfoError)
    }

    fun onSelectStoreManually(view: View) {
        manualSelection = true
        fetchBrandInfo()
    }

    /**
     * A null response or a non-success status leads to showError; with a null message this shows
     * the generic error text.
     */
    fun onBrandInfo(brandInfoResponse: BrandInfoResponse?) {
        val foundBrand = brandInfoResponse?.status == NetworkHelper.ResponseStatus.SUCCESS.value
        if (foundBrand) {
            this.brand = brandInfoResponse?.data?.brand
            saveBrandSettings()
            brand?.encodedName?.let {
                AppPreferences.getInstance().putString("brand_encoded", it)
            }
            // Zero stores shows the error state, exactly one store opens it directly, and any
            // other count, including a null store list, shows the filtered list.
            when (brandInfoResponse?.data?.brand?.stores?.size) {
                0 -> showError(null)
                1 -> brand?.stores?.firstOrNull()?.let {
                    openStore(it)
                }
                else -> applyFilters()
            }
        } else {
            showError(brandInfoResponse?.message)
        }
    }

    /**
     * Runs the location lookup only after permission is granted; the result goes to handleLocation
     * to look up the nearest store.
     */
    fun findNearestStore(activity: Activity) {
        askLocationPermission(activity) {
            getLocation(activity, ::handleLocation)
        }
    }

    fun onAskForPermission(view: View) {
        askLocationPermission(ResourcesFlusher.activityOf(view)) {
            listBrandSortedByLocation(ResourcesFlusher.activityOf(view), null)
        }
    }

    /**
     * Does nothing when the activity is not a FragmentActivity, so the callback never runs in that
     * case.
     */
    private fun askLocationPermission(activity: Activity, function: () -> Unit) {
        (activity as? FragmentActivity)?.let {
            val builder = Ask.AskBuilder(it)
            builder.permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            builder.request(object : OnNextSubscriber<Ask.PermissionResult>() {
                override fun onNext(permission: Ask.PermissionResult) {
                    when (permission.resultCode) {
                        // Result code 0 asks again with the same subscriber, code 1 runs the
                        // callback, and code 2 falls back to a manual, location-free brand fetch
                        // with no retry offered.
                        0 -> {
                            Timber.d("GPS permission not granted yet. About to ask for the 2nd time")
                            permission.request(it, this)
                        }
                        1 -> {
                            Timber.d("GPS permission granted")
                            function()
                        }
                        2 -> {
                            Timber.d("GPS permission denied")
                            retryClickListener = null
                            errorResId.value = R.string.your_denied_your_gps
                            manualSelection = true
                            fetchBrandInfo()
                        }
                    }
                }
            })
        }
    }

    private fun handleLocation(location: Location?) {
        // Retries start the whole nearest-store lookup again from the clicked view's activity.
        retryClickListener = View.OnClickListener {
            findNearestStore(ResourcesFlusher.activityOf(it))
        }
        when {
            // A null location reaches here when the 30 second location timeout fires without a
            // usable fix.
            location == null -> {
                errorResId.value = R.string.brand_info_error
                nearestProgressVisibility.value = View.GONE
            }
            // Coordinates of exactly 0.0, 0.0 are treated as GPS being off: the store list is
            // still shown, but with an error and no retry.
            location.latitude == 0.0 && location.longitude == 0.0 -> {
                applyFilters()
                nearestProgressVisibility.value = View.GONE
                retryClickListener = null
                errorResId.value = R.string.gps_not_on
            }
            else -> subscription = brandApi
                    .findNearestStore(AppSettings.default.brandEncoded,
                            location.latitude.toString(),
                            location.longitude.toString())
                    .compose(DefaultSchedulers())
                    .doOnSubscribe(Action0 { nearestProgressVisibility.value = View.VISIBLE })
                    .doOnTerminate(Action0 { nearestProgressVisibility.value = View.GONE })
                    .subscribe(::onNearestStore, ::showGenericError)
        }
    }

    /**
     * Emits at most one location to the callback: a real fix, null after a timeout, or a
     * provider-less marker when a settings resolution was started.
     */
    private fun getLocation(activity: Activity, function: (Location?) -> Unit) {
        val provider = DeliveryReactiveLocationProvider(app)
        val request = LocationRequest()
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Asks for high-accuracy updates every 30 seconds, accepting them as fast as every 300 ms.
        request.setInterval(TimeUnit.SECONDS.toMillis(30))
        request.setFastestInterval(300L)
        Observable.create(LocationSettingsObservable(provider.context))
                .flatMap(Func1 { status: Status ->
                    when {
                        status.isSuccess -> {
                            // If no update arrives within 30 seconds the timeout switches to an
                            // observable that emits null, so the callback still runs.
                            provider.getUpdatedLocation(request).timeout(
                                    30, TimeUnit.SECONDS, ScalarSynchronousObservable.create<Location?>(null),
                                    AndroidSchedulers.mainThread())
                        }
                        status.hasResolution() -> {
                            // Starts the system settings dialog only the first time; later passes
                            // emit the marker without showing it again.
                            if (!askedPermission) startResolution(status, activity)
                            // a location without provider marks that the settings resolution was started
                            ScalarSynchronousObservable.create<Location?>(Location(""))
                        }
                        else -> null
                    }
                })
                .filter(Func1 { location: Location? -> location == null || location.accuracy < 300.0f })
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Action0 { resetLoadingViews() })
                .subscribe(
                        Action1 { location: Location? -> function(location) },
                        Action1 { t: Throwable ->
                            errorResId.value = resolvePlayServicesError(t)
                        })
    }

    /**
     * Shows only the nearest-store spinner and hides the content, main progress and empty state
     * while a location is being obtained.
     */
    private fun resetLoadingViews() {
        nearestProgressVisibility.value = View.VISIBLE
        contentVisibility.value = View.GONE
        progressVisibility.value = View.GONE
        emptyStateVisibility.value = View.GONE
    }

    /**
     * Returns without changing anything if the brand has no encoded name; otherwise it applies the
     * brand colour, defaulting to black, stores the encoded name and clears any previously chosen
     * store.
     */
    fun saveBrandSettings() {
        brand?.let {
            var encodedName = it.encodedName
            if (encodedName == null) {
                return
            } else {
                AppSettings.default.color = (it.brandSettings?.primaryColorValue
                        ?: Color.BLACK)
                AppSettings.default.brandEncoded = encodedName
                AppPreferences.getInstance().putString("brand_encoded", encodedName)
                AppSettings.default.storeEncoded = null
            }
        }
    }

    private fun showGenericError(t: Throwable?) {
        errorResId.value = R.string.generic_error
    }

    private fun showBrandInfoError(t: Throwable?) {
        errorResId.value = R.string.brand_info_error
    }

    /**
     * The list is filled first so it is already visible whether or not a store is opened next.
     */
    private fun onNearestStore(response: NearestStoreResponse?) {
        applyFilters()
        when {
            // A success without a store shows a message in the empty state, while a failed status
            // shows the same text as an error with no retry.
            response?.status == NetworkHelper.ResponseStatus.SUCCESS.value -> {
                response?.data?.store?.let {
                    openStore(it)
                } ?: run {
                    showError(app.getString(R.string.no_store_near_you))
                }
            }
            else -> {
                retryClickListener = null
                errorResId.value = R.string.no_store_near_you
            }
        }
    }

    /**
     * Records the chosen store in AppSettings and publishes the intent through intentLiveData
     * rather than starting the activity here; FLAG_ACTIVITY_CLEAR_TOP is set on it.
     */
    private fun openStore(store: Store) {
        AppSettings.default.storeEncoded = store.encodedName
        val intent = Intent(app, StoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment_name", StoreParentFragment::class.java.name)
        bundle.putParcelable("store", store)
        bundle.putParcelable("param_default_address", address)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentLiveData.value = intent
    }

    /**
     * Same as openStore but also logs a selection event first.
     */
    fun onStoreSelected(store: Store) {
        ResourcesFlusher.logEvent(ga, "brand", "list_select_store")
        openStore(store)
    }

    private fun startResolution(status: Status, activity: Activity?) {
        activity?.let {
            status.startResolutionForResult(activity, LOCATION_SETTINGS_CHANGE)
        }
    }

    /**
     * A null resultCode means a fresh attempt; RESULT_CANCELED gives up on location and loads
     * unsorted, RESULT_OK retries with the new settings, and any other code does nothing.
     */
    fun listBrandSortedByLocation(activity: Activity, resultCode: Int? = null) {
        retryClickListener = View.OnClickListener {
            listBrandSortedByLocation(activity, null)
        }
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                askedPermission = true
                fetchBrandInfo()
            }
            Activity.RESULT_OK -> {
                listBrandSortedByLocation(activity, null)
            }
            null -> getLocation(activity) {
                when {
                    it != null && it.provider.isNotEmpty() -> // valid location with provider
                        fetchBrandInfo(it)
                // invalid location on first attempt, the location settings resolution was started
                    it != null && it.provider.isEmpty() && !askedPermission -> {
                        // Only marks the resolution as started; the flow then waits for
                        // onActivityResult to call back with the dialog result.
                        askedPermission = true
                    }
                // event after asking, invalid location (no provider)
                    it != null && it.provider.isEmpty() -> fetchBrandInfo()
                    else -> errorResId.value = R.string.unable_to_get_precise_gps
                }
            }
        }
    }

    /**
     * Builds the visible list from the brand's stores using the two filter flags and shows the
     * empty-state message when nothing remains.
     */
    fun applyFilters() {
        val isOnlyOpen = filterFlags[0]
        // The near filter counts only when coordinates were sent, since store distances exist only
        // then.
        val isOnlyNear = filterFlags[1] && hasLocation
        contentVisibility.value = View.VISIBLE
        brandNameLive.value = brand?.name
        if (!hasLocation) showStoresLoading.value = true
        // A store with no distance defaults to 10001.0 and is dropped by the near filter; for
        // example distance 9500.0 is kept and 12000.0 is removed, with 10000.0 the inclusive
        // limit.
        val filteredStores = brand?.stores
                ?.filter { store -> if (isOnlyOpen) store.isAcceptingOrders else true }
                ?.filter { store -> if (isOnlyNear) (store.distance ?: 10001.0) <= 10000.0 else true }

        storesLive.value = filteredStores

        // Covers both a brand without a store list and filters that removed every store.
        if (filteredStores.isNullOrEmpty()) {
            errorMessage.value = app.getString(R.string.we_did_not_find_any_store_with_these_filters)
            emptyStateVisibility.value = View.VISIBLE
        } else {
            emptyStateVisibility.value = View.GONE
        }
    }

    fun onFilterStores(activity: Activity?) {
        // The dialog edits a copy, so Cancel leaves the active filters unchanged; OK replaces
        // filterFlags with the copy and reapplies.
        val filterFlagsCopy = filterFlags.clone()
        activity?.let {
            AlertDialog.Builder(it, R.style.DeliveryAlertDialog)
                    .setTitle(R.string.stores_filter)
                    .setMultiChoiceItems(arrayOf<CharSequence>(app.resources.getString(R.string.only_open_stores))
                            .toMutableList()
                            .apply {
                                // The "near stores" choice is offered only when a location was
                                // used.
                                if (hasLocation) {
                                    add(app.resources.getString(R.string.only_near_stores))
                                }
                            }.toTypedArray(), filterFlagsCopy) { _, _, _ -> }
                    .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }
                    .setPositiveButton(R.string.ok, { _, _ ->
                        filterFlags = filterFlagsCopy
                        applyFilters()
                    })
                    .create()
                    .show()
        }
    }

    /**
     * A null message falls back to the generic error text.
     */
    fun showError(message: String?) {
        emptyStateVisibility.value = View.VISIBLE
        errorMessage.value = message ?: app.getString(R.string.generic_error)
    }

    /**
     * Only GoogleAPIConnectionException is inspected; any other throwable or a missing connection
     * result gives the general Play Services connection message.
     */
    private fun resolvePlayServicesError(throwable: Throwable): Int {
        return if (throwable is GoogleAPIConnectionException) {
            val result = throwable.connectionResult
            when (result?.errorCode) {
                ConnectionResult.API_UNAVAILABLE,
                ConnectionResult.SERVICE_INVALID,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_MISSING_PERMISSION -> {
                    R.string.play_services_connection_error
                }
                // Version-update and updating states get their own messages; every other error
                // code maps to the general connection message.
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> R.string.please_update_play_services
                ConnectionResult.SERVICE_UPDATING -> R.string.play_services_updating_wait
                else -> R.string.play_services_connection_error
            }
        } else {
            R.string.play_services_connection_error
        }
    }

    companion object {
        /**
         * Request code used for the location settings resolution and matched in onActivityResult.
         */
        private const val LOCATION_SETTINGS_CHANGE = 5003

        /**
         * These static helpers set the same LiveData as the instance methods, so code that holds
         * only the view model can drive the progress views.
         */
        @JvmStatic fun show(viewModel: BrandViewModel) {
            viewModel.progressVisibility.value = View.VISIBLE
        }

        @JvmStatic fun hide(viewModel: BrandViewModel) {
            viewModel.progressVisibility.value = View.GONE
        }

        @JvmStatic fun hideNearestProgress(viewModel: BrandViewModel) {
            viewModel.nearestProgressVisibility.value = View.GONE
        }

        @JvmStatic fun resetLoadingViews(viewModel: BrandViewModel) {
            viewModel.resetLoadingViews()
        }
    }
}
