/*
 * Shows a map centred on a starting point and lets the user pick coordinates by panning it. The
 * camera target at the moment Apply is tapped becomes the result. The fragment is built through
 * create(), which attaches the feature component, and the presenter from that component pushes the
 * starting point in through bindInitialLocation. That point must be set before onMapReady
 * positions the camera. Controls that depend on the map stay hidden until the map view reports
 * itself available, and each fragment lifecycle callback is forwarded to the map view. User
 * decisions leave only through viewActions, and a Snapshot carries the component and the current
 * centre across recreation.
 */
package com.calbelor.feature.locationpicker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.OnMapReadyCallback
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.utils.setDefaultUiMode

class LocationPickerFragment :
    BaseMvpFragment<LocationPickerView, LocationPickerPresenter, LocationPickerFragment.Snapshot>(),
    LocationPickerView,
    OnBackPressHandler,
    OnMapReadyCallback {

    /**
     * Receives every user decision, from Apply or from back, and the presenter subscribes to it
     * when it attaches.
     */
    override val viewActions: PublishRelay<LocationPickerView.ViewAction> = PublishRelay.create()

    /**
     * Set by create() or by restoreStateFromSnapshot, and read by createPresenter, so one of those
     * must run first.
     */
    private lateinit var component: LocationPickerFeatureComponent

    private var map: JetMap? = null
    /**
     * Last availability seen by observeMapAvailability. It starts false, so a map that is
     * available on the first check counts as a change.
     */
    private var isMapAvailable: Boolean = false
    /**
     * Centre of the map, seeded from the initial data and then replaced on every camera move. It
     * is read when the camera is first positioned and when a snapshot is taken.
     */
    private lateinit var location: LatLng

    override fun getLayoutId(): Int = R.layout.hl_fragment_search_form_location_picker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<JetMapView>(R.id.mapView).onCreate(savedInstanceState)
        if (requireView().findViewById<JetMapView>(R.id.mapView).isMapAvailable) {
            requireView().findViewById<JetMapView>(R.id.mapView).getMapAsync(this)
        }
        // Apply starts hidden but keeps its space, until setUpMapDependentUi switches it to
        // VISIBLE or GONE.
        requireView().findViewById<TextView>(R.id.applyBtn).visibility = View.INVISIBLE
    }

    override fun bindInitialLocation(initialLocation: LatLng) {
        // Keep a location restored from a snapshot
        if (!::location.isInitialized) {
            location = initialLocation
        }
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<JetMapView>(R.id.mapView).onStart()
        // Availability is checked again on every start, so the map-dependent UI follows any change
        // that happens while the fragment is stopped.
        observeMapAvailability()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<JetMapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<JetMapView>(R.id.mapView).onPause()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<JetMapView>(R.id.mapView).onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disableMyLocationOnDestroyView()
        requireView().findViewById<JetMapView>(R.id.mapView).onDestroy()
    }

    override fun onBackPressedHandled(): Boolean {
        // A cancellation is reported on every back press. Returning false means this handler does
        // not claim the press.
        viewActions.accept(LocationPickerView.ViewAction.OnCancelled)
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        requireView().findViewById<JetMapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    @SuppressLint("MissingPermission")
    private fun disableMyLocationOnDestroyView() {
        map?.let { map ->
            if (map.isMyLocationEnabled) {
                map.setMyLocationEnabled(false)
            }
        }
    }

    private fun observeMapAvailability() {
        val mapAvailable = requireView().findViewById<JetMapView>(R.id.mapView).isMapAvailable
        if (isMapAvailable != mapAvailable) {
            isMapAvailable = mapAvailable
            onMapAvailabilityChanged(mapAvailable)
        }
    }

    private fun onMapAvailabilityChanged(mapAvailable: Boolean) {
        if (mapAvailable) {
            requireView().findViewById<JetMapView>(R.id.mapView).getMapAsync(this)
        } else {
            map = null
        }
        setUpMapDependentUi()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: JetMap) {
        this.map = map
        setUpMap(map)
        moveCameraToInitialPoint(map)

        if (AndroidUtils.hasLocationPermission(context)) {
            // The my-location layer is enabled only when the permission is held, and
            // disableMyLocationOnDestroyView turns it off again.
            map.setMyLocationEnabled(true)
        }
        setUpMapDependentUi()
    }

    override fun createPresenter(): LocationPickerPresenter = component.presenter()

    /**
     * Keeps the component, and with it the same feature-scoped presenter, together with the latest
     * camera centre.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component, location)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        location = snapshot.location
    }

    data class Snapshot(
        val component: LocationPickerFeatureComponent,
        val location: LatLng,
    )

    private fun setUpMapDependentUi() {
        requireView().findViewById<TextView>(R.id.applyBtn).run {
            visibility = if (isMapAvailable) View.VISIBLE else View.GONE
        }
        requireView().findViewById<ImageView>(R.id.locationIcon).run {
            visibility = if (isMapAvailable) View.VISIBLE else View.GONE
        }
        /**
         * The click listener is attached only while the map is available. If availability is later
         * lost, the button is hidden but the listener stays.
         */
        if (isMapAvailable) {
            setUpApplyBtnClickListener()
        }
    }

    private fun moveCameraToInitialPoint(map: JetMap) {
        val initialPoint = location
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(initialPoint, CITY_LEVEL_ZOOM))

        // Tracks the centre so that a snapshot holds where the user panned. For example, panning
        // away from the start point replaces location with the new camera target.
        map.setOnCameraChangeListener(object : JetMap.OnCameraChangeListener { override fun onCameraChange(position: CameraPosition) {
            location = position.target
        } })
    }

    private fun setUpMap(map: JetMap) {
        setUpMapDependentUi()
        map.setDefaultUiMode()
    }

    private fun setUpApplyBtnClickListener() {
        requireView().findViewById<TextView>(R.id.applyBtn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                map?.let {
                    // Sends the live camera target rather than the location field. When there is
                    // no map, nothing is sent.
                    viewActions.accept(LocationPickerView.ViewAction.OnLocationChosen(it.cameraPosition.target))
                }
            }
        })
    }

    companion object {
        /**
         * Zoom level used only for the first camera move onto the starting point.
         */
        const val CITY_LEVEL_ZOOM = 12f

        fun create(dependencies: LocationPickerFeatureDependencies): LocationPickerFragment {
            return LocationPickerFragment().apply {
                // The component is created from the caller's dependencies here. A fragment made
                // without create() has no component until a snapshot restores one.
                component = DaggerLocationPickerFeatureComponent.factory().create(dependencies)
            }
        }
    }
}
