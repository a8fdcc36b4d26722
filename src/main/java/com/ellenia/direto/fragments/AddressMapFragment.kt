/*
 * Lets the user pick an address by panning a Google map. The view model's position moves the
 * camera, and whenever the camera comes to rest its centre is passed to findAddressByLocation.
 * onViewCreated colours the toolbar and finish button and attaches a SupportMapFragment, whose
 * getMapAsync later calls onMapReady. initialize binds the view model and starts observing its
 * position. map stays null until onMapReady, so a position observed earlier only updates
 * defaultLocation, and onMapReady then centres on that value.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.Toolbar
import android.view.View
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.databinding.AddressMapFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddressMapViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory

class AddressMapFragment : BaseFragment<AddressMapViewModel, AddressMapFragmentBinding>(),  OnMapReadyCallback {
    override val viewModelClass: Class<AddressMapViewModel>
        get() = AddressMapViewModel::class.java

    override val layoutId: Int
        get() = R.layout.address_map_fragment

    var map: GoogleMap? = null

    /**
     * Starts at a fixed coordinate and is replaced by every non-null observed position, so it
     * always holds the latest centre to show.
     */
    private var defaultLocation = LatLng(-23.5500, -46.6333)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initialize() {
        viewModel.position.observe (this, android.arch.lifecycle.Observer { it -> setLocation(it) })
        binding.viewModel = viewModel
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Zoom level 18 matches the one used in setLocation, so both paths frame the map the same
        // way.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(defaultLocation, 18f)
        googleMap.moveCamera(cameraUpdate)

        googleMap.uiSettings?.isZoomControlsEnabled = true

        googleMap.setOnCameraMoveStartedListener(object :GoogleMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(i: Int) {
            }
        })

        // Fires once camera movement ends, so an address is looked up only for where the map
        // settles, not for every frame of a drag.
        googleMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                val latLng = googleMap.cameraPosition.target

                viewModel.findAddressByLocation(latLng)
            }
        })

        googleMap.setOnCameraMoveListener(object: GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
            }
        })
    }

    /**
     * A null location keeps the previous centre but still recentres the camera; while map is null
     * the move is skipped and only defaultLocation is kept.
     */
    fun setLocation(location: LatLng?) {
        if (location != null) {
            this.defaultLocation = location
        }

        this.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(this.defaultLocation, 18f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        var toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        var activity = activity as AppCompatActivity

        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            getActivity()?.onBackPressed()
        })

        android.support.v7.app.ResourcesFlusher.setStatusBarColor(getActivity(), AppSettings.getInstance().color, true)
        toolbar.setBackgroundColor(AppSettings.getInstance().color);

        val manager: FragmentManager = getChildFragmentManager()

        // Reuses a map fragment the child manager already holds, so recreating the view does not
        // stack a second map in R.id.map.
        var mapFrag = manager.findFragmentById(R.id.map)

        if (mapFrag == null) {

            mapFrag = SupportMapFragment.newInstance()

            val ft = manager.beginTransaction()
            ft.add(R.id.map, mapFrag)
            ft.commit()
        }

        (mapFrag as SupportMapFragment).getMapAsync(this)

        var finishButton = view.findViewById<AppCompatButton>(R.id.finishButton)

        // The finish button gets the same AppSettings colour as the toolbar and status bar.
        android.support.v7.app.ResourcesFlusher.tint(finishButton, AppSettings.getInstance().color)
    }
}
