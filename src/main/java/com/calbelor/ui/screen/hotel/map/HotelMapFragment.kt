/*
 * Shows a hotel and its points of interest on a map, sends user taps to the presenter as actions
 * on eventStream, and draws what the presenter binds back. The map arrives asynchronously, so work
 * that needs it is queued in mapActionsQueue and run in onMapReady. setUp, queued from
 * onViewCreated, creates the renderer that later render calls use. The component must be set
 * through create or restored from a snapshot before createPresenter reads it. A tapped marker's
 * details appear in poiInfoView, and the selection is dropped when the camera moves or that card
 * is closed.
 */
package com.calbelor.ui.screen.hotel.map

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.api.model.PoiZone
import com.calbelor.core.R
import com.calbelor.core.location.kotlin.simpleDistanceTo
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.search.map.rendering.annotation.AnnotationProvider
import com.calbelor.ui.screen.search.map.rendering.annotation.ViewPool
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.toBoundsWithRadius
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.utils.toLatLng
import com.ixdelia.utils.AppsOnDevice
import com.ixdelia.utils.BuildInfo
import java.util.LinkedList

class HotelMapFragment : BaseMapMvpFragment<HotelMapView, HotelMapPresenter, HotelMapFragment.MapScreenSnapshot>(), HotelMapView {
    override val eventStream: PublishRelay<HotelMapView.Action> = PublishRelay.create()
    /**
     * Map-dependent actions, run first-in first-out. Render actions use renderer, which only setUp
     * assigns, so they are only valid once setUp has run.
     */
    private val mapActionsQueue = LinkedList<(JetMap) -> Unit>()

    lateinit var component: HotelMapComponent

    /**
     * Lazy, so resources are read only after the fragment is attached. It is the pixel padding
     * used when fitting camera bounds in showUserLocation.
     */
    private val mapBoundsPadding: Int by lazy { resources.getDimensionPixelOffset(R.dimen.hl_map_poi_bounds_padding) }

    lateinit var renderer: HotelMapRenderer

    lateinit var annotationProvider: AnnotationProvider

    /**
     * Null until the first bindTo. While null, the route menu item and the camera move in
     * showUserLocation do nothing.
     */
    var model: HotelMapViewModel? = null

    override fun createPresenter(): HotelMapPresenter = component.presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restores component before the view is built, since createPresenter and later calls read
        // it.
        snapshot?.also(::restoreStateFromSnapshot)
        return inflater.inflate(R.layout.hl_fragment_map_poi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view is handed over before super.onViewCreated. Both map and overlay start
        // invisible until bindTo reveals them.
        setMapView(requireView().findViewById(R.id.map))
        requireView().findViewById<JetMapView>(R.id.map).visibility = View.INVISIBLE
        requireView().findViewById<MapOverlay>(R.id.overlay).visibility = View.INVISIBLE
        super.onViewCreated(view, savedInstanceState)
        component.router().onActivityCreated(activity)
        annotationProvider = AnnotationProvider(ViewPool(requireView().findViewById<MapOverlay>(R.id.overlay).context))
        executeOnMapReady { map -> setUp(map) }
        // Closing the info card removes the overlay marker and tells the presenter nothing is
        // selected.
        requireView().findViewById<PoiInfoMapView>(R.id.poiInfoView).closeClickListener = {
            requireView().findViewById<MapOverlay>(R.id.overlay).detachMarker()
            eventStream.accept(HotelMapView.Action.OnUnselectItem)
        }
    }

    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        executePendingActions(map)
    }

    // Runs the action right away if the map is ready, otherwise queues it until onMapReady.
    private fun executeOnMapReady(action: (JetMap) -> Unit) {
        // When map() is non-null, the action runs now. Otherwise it waits in the queue.
        map()?.also(action) ?: mapActionsQueue.add(action)
    }

    private fun executePendingActions(map: JetMap) {
        // Drains until empty, so actions queued while draining also run in this pass.
        while (mapActionsQueue.isNotEmpty()) {
            mapActionsQueue.poll().invoke(map)
        }
    }

    private fun setUp(map: JetMap) {
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = true
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
        }
        renderer = HotelMapRenderer(
            map = map,
            overlay = requireView().findViewById<MapOverlay>(R.id.overlay),
            annotationProvider = annotationProvider,
            initialShowAllPois = component.initialData().showAllPois
        )
        enableMyLocation(map)
        // The button card is shown only when isMapAvailable is true.
        requireView().findViewById<CardView>(R.id.mapBtnContainer).isVisible = isMapAvailable
        requireView().findViewById<AppCompatImageButton>(R.id.poiZoneBtn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventStream.accept(HotelMapView.Action.OnPoiZoneClick)
            }
        })
        requireView().findViewById<AppCompatImageButton>(R.id.locationBtn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventStream.accept(HotelMapView.Action.OnMyLocationClick)
            }
        })
        // The lambda reads map.projection on each call, so the overlay always sees the current
        // projection.
        requireView().findViewById<MapOverlay>(R.id.overlay).setProjectionProvider { map.projection }
        // Any camera move drops the selection, the same way closing the card does.
        requireView().findViewById<MapOverlay>(R.id.overlay).setCameraMoveListener {
            requireView().findViewById<MapOverlay>(R.id.overlay).detachMarker()
            eventStream.accept(HotelMapView.Action.OnUnselectItem)
        }
        // Looks up the tapped marker's view model through the renderer. Markers it does not know
        // send no action, and the listener returns true in every case.
        map.setOnMarkerClickListener(object : JetMap.OnMarkerClickListener { override fun onMarkerClick(marker: Marker): Boolean {
            renderer.findMarkerViewModel(marker)?.also { eventStream.accept(HotelMapView.Action.OnItemClick(it)) }
            return true
        } })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        component.router().onActivityDestroyed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.hl_hotel_map_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The route item is visible only when the Google Maps package is installed. This is
        // skipped while the fragment has no context.
        context?.also { context ->
            menu.findItem(R.id.route).isVisible = AppsOnDevice.isInstalled(context, "com.google.android.apps.maps")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the route item sends an action, and only once a model is bound. True is returned
        // for every item.
        if (item.itemId == R.id.route) {
            model?.also { eventStream.accept(HotelMapView.Action.OnNavigationClick(it.hotelLocation)) }
        }
        return true
    }

    override fun bindTo(model: HotelMapViewModel) {
        // Rendering waits for the map, but the model is stored at once so the menu and
        // showUserLocation can use it.
        executeOnMapReady { renderer.render(model) }
        this.model = model
        requireView().findViewById<TextView>(R.id.title).text = model.hotelName
        requireView().findViewById<JetMapView>(R.id.map).visibility = View.VISIBLE
        // An Item selection fills and shows the info card. Any other value hides it.
        when (model.selectedItem) {
            is HotelMapView.SelectedItem.Item -> {
                requireView().findViewById<PoiInfoMapView>(R.id.poiInfoView).bindTo(model.selectedItem.mapItem)
                requireView().findViewById<PoiInfoMapView>(R.id.poiInfoView).visibility = View.VISIBLE
            }

            else -> {
                requireView().findViewById<PoiInfoMapView>(R.id.poiInfoView).visibility = View.GONE
            }
        }
        ViewUtils.showView(requireView().findViewById<MapOverlay>(R.id.overlay))
    }

    override fun showPoiZone(poiZone: PoiZone) {
        executeOnMapReady { map -> renderer.renderPoiZone(poiZone) }
        requireView().findViewById<Group>(R.id.poiZoneBtnContainer).visibility = View.VISIBLE
    }

    override fun showUserLocation(userLocation: Location) {
        // Unlike the other map calls, this is not queued: if the map is not ready, the location
        // update is dropped.
        map()?.also { map ->
            if (!map.isMyLocationEnabled) {
                enableMyLocation(map)
            }
            model?.hotelLocation?.also { hotelLocation ->
                val distToHotel = userLocation.simpleDistanceTo(hotelLocation)
                // The limit is 1,000,000 m. A user 30 km from the hotel gets bounds of radius 30
                // km around the user, which reaches the hotel. A user 2,000 km away gets zoom 5
                // centred on the user instead.
                if (distToHotel <= MAX_DISTANCE_TO_HOTEL_IN_METERS) {
                    val bounds = userLocation.toLatLng().toBoundsWithRadius(distToHotel)
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapBoundsPadding))
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation.toLatLng(), MIN_ZOOM_LEVEL))
                }
            }
        }
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        // Dismissing the dialog sends the user to this app's system settings page.
        Dialogs.showLocationPermissionDialog(requireActivity(), buildInfo, null, OnDismissDialogListener {
            openAppDetailsSettings()
        })
    }

    override fun showUserLocationUnavailable() {
        context?.also(Toasts::showUserLocationUnavailable)
    }

    /**
     * Builds a package: URI from this app's package name for the app details screen.
     */
    private fun openAppDetailsSettings() {
        startActivity(Intent()
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    /**
     * The lint warning is suppressed because the permission is checked just below.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(map: JetMap) {
        // Without location permission, the my-location layer stays off and nothing else happens.
        if (AndroidUtils.hasLocationPermission(context)) {
            map.setMyLocationEnabled(true)
        }
    }

    override fun restoreStateFromSnapshot(snapshot: MapScreenSnapshot) {
        component = snapshot.component
    }

    /**
     * Only component is kept, so the fragment can be rebuilt with the same dependencies.
     */
    override fun takeSnapshot(): MapScreenSnapshot = MapScreenSnapshot(component)

    companion object {

        // The factory sets component before any lifecycle call, which createPresenter requires.
        fun create(component: HotelMapComponent): HotelMapFragment {
            return HotelMapFragment().apply {
                this.component = component
            }
        }

        // Zoom used when the user is too far from the hotel to fit both in view.
        const val MIN_ZOOM_LEVEL = 5f

        // Ten to the sixth metres, that is 1000 km.
        const val MAX_DISTANCE_TO_HOTEL_IN_METERS = 1000 * 1000
    }

    /**
     * Carries the component across fragment recreation via takeSnapshot and
     * restoreStateFromSnapshot.
     */
    data class MapScreenSnapshot(
        val component: HotelMapComponent
    )
}
