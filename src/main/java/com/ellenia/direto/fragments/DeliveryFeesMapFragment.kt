/*
 * Shows a store's delivery areas on a Google map. showDeliveryFees either runs its drawing work at
 * once or parks it in pendingAction until onMapReady supplies the map. Drawing colours the toolbar
 * from the store, adds a store marker unless the "hide_store_location" argument is set, then draws
 * circle fees directly and polygon fees through an Rx pipeline. Both paths widen the shared
 * minLat/minLng/maxLat/maxLng box, and the camera is fitted to that box once the polygon stream
 * completes. Pause and resume turn the my-location layer off and back on while fine-location
 * permission is granted.
 */
package com.ellenia.direto.fragments

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.DeliveryFee
import com.ellenia.direto.presenters.DeliveryFeesMapPresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions

import java.util.ArrayList
import java.util.regex.Pattern

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class DeliveryFeesMapFragment : BasePresenterFragment(), OnMapReadyCallback {

    /**
     * Holds at most one deferred draw; a second showDeliveryFees call before the map is ready
     * replaces the first.
     */
    private var pendingAction: (() -> Unit)? = null
    private var map: GoogleMap? = null
    /**
     * Set by onPause after it disables the my-location layer, so onResume knows to turn it back
     * on.
     */
    private var myLocationPending = false
    private var hideStoreLocation = false

    @JvmField
    var mToolbar: Toolbar? = null

    /**
     * The box starts inverted, with each minimum at the opposite extreme, so the first
     * extendBounds call sets all four values to that point.
     */
    private var minLat = 90.0
    private var minLng = 180.0
    private var maxLat = -90.0
    private var maxLng = -180.0

    private val subscriptions: CompositeSubscription

    init {
        this.subscriptions = CompositeSubscription()
    }

    override fun onDestroy() {
        // Clearing unsubscribes any polygon pipeline still in flight, so it stops delivering draw
        // or camera work.
        subscriptions.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val map = map
        if (myLocationPending && map != null && ContextCompat.checkSelfPermission(this.appCompatActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true)
            myLocationPending = false
        }
    }

    override fun onPause() {
        val map = map
        if (map != null && ContextCompat.checkSelfPermission(this.appCompatActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(false)
            myLocationPending = true
        }
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Throws if the fragment was created without an arguments bundle.
        this.hideStoreLocation = this.arguments!!.getBoolean("hide_store_location", false)

        return inflater.inflate(R.layout.fragment_delivery_fees_map, container, false)
    }

    @SuppressLint("CommitTransaction")
    override fun setupViews() {
        this.mToolbar!!.title = this.getString(R.string.delivery_areas)
        val appCompatActivity = this.activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(this.mToolbar)
        val actionBar = appCompatActivity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        this.mToolbar!!.setNavigationOnClickListener { activity!!.onBackPressed() }
        val fragmentManager = this.fragmentManager!!
        // Reuses a map fragment already in the manager, so a recreated view does not add a second
        // one.
        var fragment: SupportMapFragment? = fragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (fragment == null) {
            fragment = SupportMapFragment()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.map, fragment)
            fragmentTransaction.commit()
        }
        // Register for the map callback, or queue it until the map delegate exists
        fragment.getMapAsync(this)
    }

    override fun createPresenter(): DeliveryFeesMapPresenter {
        return DeliveryFeesMapPresenter()
    }

    private fun fitCameraToBounds() {
        try {
            // With no points recorded, minLat stays 90 and maxLat stays -90; LatLngBounds rejects
            // a south latitude above the north one, and the exception is only logged.
            val latLngBounds = LatLngBounds(LatLng(this.minLat, this.minLng), LatLng(this.maxLat, this.maxLng))
            val map = this.map!!
            // Padding for newLatLngBounds is in pixels.
            val padding = 16
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding)
            map.moveCamera(cameraUpdate)
        } catch (e: IllegalArgumentException) {
            Timber.d(e, e.message, *arrayOfNulls<Any>(0))
        }

    }

    private fun drawPolygons(deliveryFees: List<DeliveryFee>) {
        // Quoting is needed because an unquoted "|" is regex alternation of two empty patterns,
        // which would split between every character.
        val pointsRegex = Regex(Pattern.quote("|"))
        val coordinatesRegex = Regex(Pattern.quote(","))
        // A fee counts as a polygon when its type is POLYGON or empty after ResourcesFlusher.firstNotEmpty; fees without
        // coordinates are dropped before parsing.
        val observable = Observable.from<DeliveryFee>(deliveryFees)
                .filter(Func1<DeliveryFee, Boolean> { deliveryFee ->
                    ResourcesFlusher.firstNotEmpty(*arrayOf(deliveryFee.type)).isEmpty() || "POLYGON" == deliveryFee.type
                })
                .map(Func1<DeliveryFee, String?> { deliveryFee -> deliveryFee.coordinates })
                .filter(Func1<String?, Boolean> { str -> str != null })
                .map(Func1<String?, List<LatLng>> { str ->
                    val split = str!!.split(pointsRegex).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Coordinates are "lng,lat" pairs joined by "|", longitude first; for example
                    // "-46.6,-23.5|-46.7,-23.6" gives LatLng(-23.5,-46.6) and LatLng(-23.6,-46.7).
                    // A trailing "|" adds no point, because trailing empty pieces are dropped. A
                    // pair with fewer than two numbers throws, which sends the stream to onError.
                    val list = ArrayList<LatLng>(split.size)
                    for (i in split) {
                        val loc = i.split(coordinatesRegex).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val latitude = java.lang.Double.parseDouble(loc[1])
                        val longitude = java.lang.Double.parseDouble(loc[0])
                        // Runs on the computation scheduler set below, writing the same bound
                        // fields that drawCircles wrote earlier on the main thread.
                        this@DeliveryFeesMapFragment.extendBounds(latitude, longitude)
                        list.add(LatLng(latitude, longitude))
                    }
                    list
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Func1<List<LatLng>, Unit> { latLngs ->
                    if (this@DeliveryFeesMapFragment.isAdded) {
                        this@DeliveryFeesMapFragment.drawPolygon(latLngs)
                    }
                })
        // The camera is fitted only after every polygon is parsed, so the bounds include all
        // polygon points and the circle extents added earlier. An error ends the stream before
        // completion, so the camera is not moved.
        val onCompleted = Action0 {
            if (this@DeliveryFeesMapFragment.isAdded) {
                this@DeliveryFeesMapFragment.fitCameraToBounds()
            }
        }
        subscriptions.add(observable.doOnCompleted(onCompleted)
                .subscribe(object : Subscriber<Unit>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        Timber.d(e, e.message, *arrayOfNulls<Any>(0))
                    }

                    override fun onNext(t: Unit) {
                    }
                }))
    }

    private fun extendBounds(latitude: Double, longitude: Double) {
        // Example: after the inverted start, a first point (-23.5, -46.6) sets minLat=maxLat=-23.5
        // and minLng=maxLng=-46.6.
        if (latitude < minLat) minLat = latitude
        if (latitude > maxLat) maxLat = latitude

        if (longitude < minLng) minLng = longitude
        if (longitude > maxLng) maxLng = longitude
    }

    private fun drawPolygon(latLngList: List<LatLng>) {
        val options = PolygonOptions()
        for (latLng in latLngList) {
            options.add(latLng)
        }
        options.clickable(false)
        val map = map!!
        options.strokeWidth(resources.getDimension(R.dimen.delivery_fee_border_width))
        options.strokeColor(ContextCompat.getColor(appCompatActivity, R.color.delivery_fee_stroke_color))
        options.fillColor(ContextCompat.getColor(appCompatActivity, R.color.delivery_fee_fill_color))
        map.addPolygon(options)
    }

    private fun drawCircles(deliveryFees: List<DeliveryFee>) {
        // Only type exactly "CIRCLE" is drawn here; the map call is used just for its side
        // effects.
        val circles = deliveryFees.filter { "CIRCLE" == it.type }
        circles.map {
            val radius = it.radius
            val latitude = it.centerLat
            val longitude = it.centerLng

            // Fees missing a radius or centre are skipped without notice.
            if (radius != null && latitude != null && longitude != null) {
                // Widen the bounds by the circle's radius
                this.extendBounds(latitude - radius * 1.1E-5, longitude - radius * 1.1E-5)
                // Example: radius 1000 widens the box by ±0.011 on both latitude and longitude
                // around the centre.
                this.extendBounds(latitude + radius * 1.1E-5, longitude + radius * 1.1E-5)
                val options = CircleOptions()
                options.center(LatLng(latitude, longitude))
                // CircleOptions takes the radius in metres.
                options.radius(radius)
                val map = map!!
                options.strokeWidth(resources.getDimension(R.dimen.delivery_fee_border_width))
                options.strokeColor(ContextCompat.getColor(appCompatActivity, R.color.delivery_fee_stroke_color))
                options.fillColor(ContextCompat.getColor(appCompatActivity, R.color.delivery_fee_fill_color))
                map.addCircle(options)
            }

        }

    }

    private fun applyStoreColor(store: BasicStore) {
        // The same secondaryColor string is parsed for both the toolbar and the status bar.
        this.mToolbar!!.setBackgroundColor(ResourcesFlusher.parseColor(store.secondaryColor))
        ResourcesFlusher.setStatusBarColor(activity, ResourcesFlusher.parseColor(store.secondaryColor), true)
    }

    override fun showError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setContentDescription(this.getString(R.string.map_with_delivery_fees_description))

        // The my-location layer is enabled only when permission is already granted; no permission
        // request is made here.
        if (ContextCompat.checkSelfPermission(appCompatActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map!!.setMyLocationEnabled(true)
        }

        // The deferred draw runs once and is then dropped, so a later onMapReady does not draw it
        // twice.
        if (pendingAction != null) {
            pendingAction!!.invoke()
            pendingAction = null
        }
    }

    fun showDeliveryFees(store: BasicStore, deliveryFees: List<DeliveryFee>) {
        // The closure captures store and fees so the same work can run now or from onMapReady.
        val showAction: () -> Unit = {
            applyStoreColor(store)

            if (deliveryFees.isEmpty()) {
                showError(getString(R.string.no_delivery_fees))
            } else {
                // Show store location
                if (!hideStoreLocation) {
                    // The marker position comes from the first fee only; a null storeLat or
                    // storeLng throws at the !! below.
                    val storeLatitude = deliveryFees[0].storeLat
                    val storeLongitude = deliveryFees[0].storeLng

                    val map = map!!
                    val options = MarkerOptions()
                    options.position(LatLng(storeLatitude!!, storeLongitude!!))
                    options.title(store.name)
                    options.draggable(false)
                    map.addMarker(options)
                }

                // Circles are drawn first so their extents are already in the bounds when the
                // polygon pipeline completes and fits the camera.
                drawCircles(deliveryFees)
                drawPolygons(deliveryFees)
            }
        }

        // map is non-null only after onMapReady has run.
        if (map != null)
            showAction()
        else
            pendingAction = showAction
    }
}
