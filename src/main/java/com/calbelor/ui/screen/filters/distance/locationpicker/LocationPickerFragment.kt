/*
 * Shows a map on which the user pans and zooms to pick a location under a fixed on-screen overlay,
 * and reports the overlay's ground radius, the visible bounds and the zoom back as ViewActions.
 * Presenter output arrives through bindTo as ViewModel cases. Each case is applied at once if the
 * map exists, otherwise queued and replayed in order by onMapReady. openSource decides the title,
 * the apply-button text and whether the circle or the pin icon is shown. Across recreation, a
 * Snapshot carries the DI component, the camera position and openSource, so onCreateView either
 * restores them or builds a fresh component.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.MapItem
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewAction
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewModel
import com.calbelor.ui.screen.filters.distance.locationpicker.item.LocationPickerItemView
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.Projection
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.utils.setDefaultUiMode

import java.util.LinkedList

class LocationPickerFragment :
    BaseMapMvpFragment<LocationPickerView, LocationPickerPresenter, LocationPickerFragment.Snapshot>(),
    LocationPickerView {

    private lateinit var component: LocationPickerComponent

    private var initialCameraPosition: CameraPosition? = null

    private lateinit var openSource: LocationPickerOpenSource

    private lateinit var renderer: LocationPickerItemRenderer<MapItem>

    /**
     * FIFO of map work requested while map() was null; executePendingActions drains it once the
     * map arrives.
     */
    private val mapActionsQueue = LinkedList<(JetMap) -> Unit>()

    /**
     * Clicks and camera events are pushed here without buffering, so any emitted before something
     * subscribes are lost, as with any PublishRelay.
     */
    override val viewActions = PublishRelay.create<ViewAction>()

    override fun injectDependencies() {
        // Binds openSource into the graph, so it reads the lateinit field and needs create() to
        // have set it first.
        component = DaggerLocationPickerComponent.builder()
            .bindOpenSource(openSource)
            .locationPickerDependencies(
                DaggerLocationPickerDependenciesComponent.factory().create(
                    ApplicationComponent.get(),
                    CoreProfileComponent.get(),
                    CoreUtilsComponent.get(),
                    CoreFiltersComponent.get(),
                    CalbelorSdkComponent.get()
                )
            )
            .build()
    }

    override fun createPresenter(): LocationPickerPresenter {
        return component.presenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A snapshot means this is a recreation: the retained component is reused instead of
        // building a new dependency graph.
        val snapshot = this.snapshot
        if (snapshot != null) {
            restoreStateFromSnapshot(snapshot)
        } else {
            injectDependencies()
        }

        return inflater.inflate(R.layout.hl_fragment_filters_location_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapView: JetMapView = requireView().findViewById(R.id.jetMapView)
        setMapView(mapView)
        super.onViewCreated(view, savedInstanceState)

        // At this point the map is usually not ready yet, so setUpMapDependentUi typically hides
        // the map-dependent controls.
        setUpOuterCircleBgColor()
        setUpMapDependentUi()

        val applyButton: Button = requireView().findViewById(R.id.applyBtn)
        applyButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnApplyButtonClick)
            }
        })

        // Queued like the binds, so when the map arrives setUp runs before any bind queued after
        // it, and the renderer exists before bindMapItems needs it.
        executeOnMapReady { setUp(this) }

        val titleView: TextView = requireView().findViewById(R.id.title)
        val titleRes = when (openSource) {
            LocationPickerOpenSource.FILTERS -> R.string.hl_filters_select_on_map
            LocationPickerOpenSource.SORT -> R.string.hl_location_chooser_title
        }
        titleView.text = getString(titleRes)
    }

    private fun setUpOuterCircleBgColor() {
        val outerCircle: View = requireView().findViewById(R.id.outerCircle)
        val background = outerCircle.background

        val bgColor = ContextCompat.getColor(requireContext(), R.color.hl_accent)
        // An alpha of 38 out of 255 leaves the accent colour about 15% opaque.
        val alphaBgColor = ColorUtils.setAlphaComponent(bgColor, OUTER_CIRCLE_OPACITY)

        // Backgrounds of any other drawable type keep their original colour.
        when (background) {
            is ShapeDrawable -> background.paint.color = alphaBgColor
            is GradientDrawable -> background.setColor(alphaBgColor)
            is ColorDrawable -> background.color = alphaBgColor
        }

        requireView().findViewById<View>(R.id.outerCircle).background = background
    }

    override fun bindTo(model: LocationPickerView.ViewModel) {
        // Every model waits for the map, so binds that arrive early are applied later in the order
        // they came.
        executeOnMapReady {
            when (model) {
                is ViewModel.CameraPosition -> bindCameraPosition(model)
                is ViewModel.MapItems -> bindMapItems(model)
                is ViewModel.RadiusLabel -> bindRadiusLabel(model)
                is ViewModel.FilteredHotelsCount -> bindFilteredHotelsCount(model)
            }
        }
    }

    private fun bindCameraPosition(model: ViewModel.CameraPosition) {
        // A position restored from a snapshot wins over the one from the presenter
        initialCameraPosition?.let { position ->
            executeOnMapReady { moveCamera(CameraUpdateFactory.newCameraPosition(position)) }
        } ?: executeOnMapReady { moveCamera(CameraUpdateFactory.newLatLngBounds(model.bounds, 0)) }
    }

    private fun bindMapItems(model: ViewModel.MapItems) {
        renderer.render(model.items)
    }

    private fun bindRadiusLabel(model: ViewModel.RadiusLabel) {
        requireView().findViewById<TextView>(R.id.radiusLabel)
            .text = getString(R.string.hl_up_to_num, model.radius)
    }

    private fun bindFilteredHotelsCount(model: ViewModel.FilteredHotelsCount) {
        val button: Button = requireView().findViewById(R.id.applyBtn)
        // For SORT the hotel count is ignored. For FILTERS a count of 0 disables the button, and a
        // count of 3 fills the format with the plural form for 3.
        if (openSource == LocationPickerOpenSource.SORT) {
            button.text = getString(R.string.hl_apply)
            button.isEnabled = true
        } else if (model.numHotels == 0) {
            button.text = getString(R.string.hl_no_hotels)
            button.isEnabled = false
        } else {
            button.text = getString(
                R.string.hl_select_hotels_format,
                resources.getQuantityString(
                    R.plurals.hl_hotel_num,
                    model.numHotels,
                    model.numHotels
                )
            )
            button.isEnabled = true
        }
    }

    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        // Pending actions run only after the base class has handled the map, in the order they
        // were queued.
        executePendingActions(map)
    }

    override fun takeSnapshot(): Snapshot {
        // If the map is gone, cameraPosition stays null and a later bindCameraPosition falls back
        // to the presenter's bounds.
        val map: JetMap? = map()
        var cameraPosition: CameraPosition? = null
        map?.let {
            val mapCameraPosition = map.cameraPosition
            // A (0, 0) target means the camera was never positioned
            if (mapCameraPosition != null &&
                !(mapCameraPosition.target.latitude == 0.0 && mapCameraPosition.target.longitude == 0.0)
            ) {
                cameraPosition = mapCameraPosition
            }
        }
        return Snapshot(component, cameraPosition, openSource)
    }

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        this.component = snapshot.component
        this.initialCameraPosition = snapshot.cameraPosition
        // A snapshot without openSource leaves the field as it already was.
        snapshot.openSource?.let { this.openSource = it }
    }

    override fun onMapAvailabilityChanged(available: Boolean) {
        super.onMapAvailabilityChanged(available)
        setUpMapDependentUi()
    }

    private fun setUp(map: JetMap) {
        val locationBitmapDescriptor = BitmapDescriptorFactory
            .fromBitmap(LocationPickerItemView.create(requireContext()).createBitmap())

        // The renderer is created only here, so it depends on the map being ready; the same bitmap
        // descriptor is returned for every item.
        renderer = LocationPickerItemRenderer({ locationBitmapDescriptor }, map)

        setUpMapDependentUi()

        map.setDefaultUiMode()
        // A finished camera change reports the radius, the visible bounds and the zoom. The
        // continuous move callback below reports only the radius, which is enough to keep the
        // label live.
        map.setOnCameraChangeListener(object : JetMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
            viewActions.accept(
                ViewAction.OnCameraChange(map.projection.calculateCircleRadius(), map.projection.visibleRegion.latLngBounds, position.zoom)
            )
        } })
        map.setOnCameraMoveListener(object : JetMap.OnCameraMoveListener {
            override fun onCameraMove() {
            viewActions.accept(
                ViewAction.OnCameraMove(map.projection.calculateCircleRadius())
            )
        } })
    }

    private fun setUpMapDependentUi() {
        // The controls are shown only when the map is both available and actually obtained.
        val mapReady = isMapAvailable && map() != null

        requireView().findViewById<Button>(R.id.applyBtn).visibility =
            if (mapReady) View.VISIBLE else View.GONE

        requireView().findViewById<Group>(R.id.circleGroup).visibility =
            if (mapReady && openSource == LocationPickerOpenSource.FILTERS) View.VISIBLE else View.GONE

        requireView().findViewById<ImageView>(R.id.locationIcon).visibility =
            if (mapReady && openSource == LocationPickerOpenSource.SORT) View.VISIBLE else View.GONE
    }

    /**
     * Gives the distance in metres from the visible-region centre to the overlay's left edge,
     * measured along the centre's latitude. At the equator, an edge 0.01° of longitude west of the
     * centre gives about 1113 m.
     */
    private fun Projection.calculateCircleRadius(): Float {
        val center: LatLng = visibleRegion.latLngBounds.center
        val current = Location("center").apply {
            latitude = center.latitude
            longitude = center.longitude
        }
        val outerCircle: View = requireView().findViewById(R.id.outerCircle)
        // This is the left edge at the circle's vertical middle. The overlay's view coordinates
        // are passed straight to the map projection.
        val centerLeft = Point(outerCircle.left, (outerCircle.top + outerCircle.bottom) / 2)
        val middleLeft = fromScreenLocation(centerLeft)
        return Location("middle_left").run {
            latitude = center.latitude
            // Keeping the centre's latitude means only the horizontal offset counts toward the
            // radius.
            longitude = middleLeft.longitude
            distanceTo(current)
        }
    }

    /**
     * Runs immediately when a map exists; otherwise the action is kept for onMapReady.
     */
    private fun executeOnMapReady(action: JetMap.() -> Unit) {
        map()?.let {
            action(it)
        } ?: mapActionsQueue.add(action)
    }

    private fun executePendingActions(map: JetMap) {
        // Anything queued while draining is also consumed. A nested executeOnMapReady runs inline,
        // because the map is already set by then.
        while (!mapActionsQueue.isEmpty()) {
            val action = mapActionsQueue.poll()
            action(map)
        }
    }

    companion object {
        /**
         * This is an alpha value on a 0–255 scale.
         */
        const val OUTER_CIRCLE_OPACITY = 38

        /**
         * Sets openSource for a new fragment (a restored one takes it from the snapshot); a fragment
         * built otherwise fails on the lateinit read in injectDependencies.
         */
        fun create(openSource: LocationPickerOpenSource): LocationPickerFragment =
            LocationPickerFragment().apply {
                this.openSource = openSource
            }
    }

    /**
     * Holds what must outlive the view. The component keeps the same dependency graph across
     * recreation, and a null cameraPosition means no meaningful camera was captured.
     */
    data class Snapshot(
        val component: LocationPickerComponent,
        val cameraPosition: CameraPosition?,
        val openSource: LocationPickerOpenSource? = null
    )
}
