/*
 * Creates a lite-mode map view inside a given container, sets up the map once it is ready, and
 * publishes it through a relay only after the view has been laid out. Callers subscribe to
 * observeMapStream to add markers, while moveCamera acts on whatever map has already been
 * published. addMapTo must run first, because onMapReady, mapView() and the window hooks all read
 * the lateinit view it assigns. The attach and detach hooks forward start/resume and pause/stop to
 * the view.
 */
package com.calbelor.ui.screen.hotel

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.calbelor.api.model.Coordinates
import com.calbelor.ui.screen.hotel.main.segment.location.marker.MarkerViewModel
import com.calbelor.utils.kotlin.toLatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.MapOptions
import com.ixdelia.maps.OnMapReadyCallback
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.utils.setImmutableUiMode
import io.reactivex.Observable

class HotelMapController(
    private val goodZoomLevel: Float = GOOD_LOOKING_ZOOM_LEVEL,
    private val bottomPadding: Int
) : OnMapReadyCallback {

    /**
     * BehaviorRelay keeps the last map and replays it to late subscribers; it stays empty until
     * onMapReady publishes.
     */
    private var mapStream = BehaviorRelay.create<JetMap>()
    private lateinit var mapView: JetMapView

    fun addMapTo(mapViewContainer: ViewGroup): JetMapView {
        val mapOptions = MapOptions().apply {
            liteMode(true)
            mapToolbarEnabled(false)
        }
        val mapView = JetMapView(mapViewContainer.context, mapOptions)
        mapViewContainer.addView(mapView)

        this.mapView = mapView
        // The view's lifecycle begins here with no saved state; getMapAsync then delivers the map
        // to onMapReady on this controller.
        mapView.onCreate(null)
        mapView.getMapAsync(this)

        return mapView
    }

    override fun onMapReady(map: JetMap) {
        // The same level caps user zoom and is the zoom that moveCamera uses, so camera moves land
        // at the maximum zoom.
        map.setMaxZoomPreference(goodZoomLevel)
        map.setImmutableUiMode()

        // Padding is applied only at the bottom, so centered targets sit in the area above those
        // bottomPadding pixels.
        map.setPadding(0, 0, 0, bottomPadding)

        // Publish the map only after the view has been laid out
        if (ViewCompat.isLaidOut(mapView) && !mapView.isLayoutRequested) {
            mapStream.accept(map)
        } else {
            mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself on the first layout so the map is published
                    // exactly once.
                    view.removeOnLayoutChangeListener(this)
                    mapStream.accept(map)
                }
            })
        }
    }

    fun observeMapStream(): Observable<JetMap> {
        return mapStream
    }

    fun mapView(): JetMapView {
        return mapView
    }

    fun onAttachedToWindow() {
        mapView.onStart()
        mapView.onResume()
    }

    fun onDetachedFromWindow() {
        // Any exception from pause or stop is swallowed, including the one thrown when mapView was
        // never assigned because addMapTo did not run.
        runCatching {
            mapView.onPause()
            mapView.onStop()
        }
    }

    fun moveCamera(location: Coordinates) {
        // Until a map is published the relay value is null, so the call does nothing instead of
        // queuing the move.
        mapStream.value?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                location.toLatLng(),
                goodZoomLevel
            )
        )
    }

    fun addMarker(map: JetMap, model: MarkerViewModel) {
        val markerOptions = MarkerOptions()
            .position(model.location.toLatLng())
            .icon(BitmapDescriptorFactory.fromResource(model.iconRes))
            .anchor(model.anchor.first.toFloat(), model.anchor.second.toFloat())

        // The map is passed in rather than read from the relay, so callers usually supply the
        // value emitted by observeMapStream.
        map.addMarker(markerOptions)
    }

    companion object {
        const val GOOD_LOOKING_ZOOM_LEVEL = 12f
    }
}
