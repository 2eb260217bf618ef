/*
 * Adapts a Google Maps GoogleMap to the Map interface by forwarding each call to the wrapped
 * instance held in original. Arguments are unwrapped through their own original property. Results
 * such as markers, polygons, camera position, projection, UI settings and click points are
 * rewrapped in this package's model types, with a new wrapper built on each call or getter read.
 * Listener setters turn this package's nested interfaces into the matching GoogleMap listener, and
 * a null listener stays null on the wrapped map. The companion re-exports the GoogleMap map type
 * constants for use with setMapType.
 */
package com.ixdelia.maps

import android.Manifest
import android.graphics.Bitmap
import androidx.annotation.RequiresPermission
import com.google.android.gms.maps.GoogleMap
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.MapStyleOptions
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.model.Polygon
import com.ixdelia.maps.model.PolygonOptions

/**
 * original is internal so classes in this module can reach the wrapped GoogleMap, while callers
 * outside the module work only through Map.
 */
class JetMap(internal val original: GoogleMap) : Map {

    override fun addMarker(options: MarkerOptions): Marker? {
        // When the wrapped map returns no marker, null is returned; otherwise the result is
        // wrapped in a new Marker.
        return original.addMarker(options.original)?.let { Marker(it) }
    }

    override fun addPolygon(options: PolygonOptions): Polygon {
        return Polygon(original.addPolygon(options.original))
    }

    override fun animateCamera(update: CameraUpdate) {
        original.animateCamera(update.original)
    }

    override fun animateCamera(update: CameraUpdate, callback: JetMap.CancelableCallback?) {
        // A null callback stays null; otherwise it is wrapped in OriginalCancelableCallback so
        // that finish and cancel reach the caller's callback.
        original.animateCamera(update.original, callback?.let { OriginalCancelableCallback(it) })
    }

    override fun animateCamera(update: CameraUpdate, durationMs: Int, callback: JetMap.CancelableCallback?) {
        original.animateCamera(update.original, durationMs, callback?.let { OriginalCancelableCallback(it) })
    }

    override fun clear() {
        original.clear()
    }

    override val cameraPosition: CameraPosition
        get() = CameraPosition(original.cameraPosition)

    override val minZoomLevel: Float
        get() = original.minZoomLevel

    override val maxZoomLevel: Float
        get() = original.maxZoomLevel

    override val projection: Projection
        get() = Projection(original.projection)

    override val uiSettings: UiSettings
        get() = UiSettings(original.uiSettings)

    override val isMyLocationEnabled: Boolean
        get() = original.isMyLocationEnabled

    override fun moveCamera(update: CameraUpdate) {
        original.moveCamera(update.original)
    }

    /**
     * The annotation tells lint that callers must hold coarse or fine location permission before
     * enabling the location layer.
     */
    @RequiresPermission(anyOf = [
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION])
    override fun setMyLocationEnabled(enabled: Boolean) {
        original.isMyLocationEnabled = enabled
    }

    override fun setOnCameraChangeListener(listener: JetMap.OnCameraChangeListener?) {
        // An idle listener is registered, so onCameraChange runs once the camera has stopped
        // moving rather than during motion. It receives the position read through cameraPosition
        // at that moment, and passing null removes the idle listener.
        original.setOnCameraIdleListener(
                listener?.let {
                    GoogleMap.OnCameraIdleListener { listener.onCameraChange(cameraPosition) }
                })
    }

    override fun setOnCameraMoveListener(listener: JetMap.OnCameraMoveListener?) {
        // This listener runs repeatedly while the camera is moving, unlike the idle-based change
        // listener above.
        original.setOnCameraMoveListener(listener?.let { GoogleMap.OnCameraMoveListener { it.onCameraMove() } })
    }

    override fun setOnMapClickListener(listener: JetMap.OnMapClickListener?) {
        original.setOnMapClickListener(listener?.let {
            GoogleMap.OnMapClickListener { point -> it.onMapClick(LatLng(point)) }
        })
    }

    override fun setOnMapLoadedCallback(callback: JetMap.OnMapLoadedCallback?) {
        original.setOnMapLoadedCallback(callback?.let { GoogleMap.OnMapLoadedCallback { it.onMapLoaded() } })
    }

    override fun setOnMarkerClickListener(listener: JetMap.OnMarkerClickListener?) {
        original.setOnMarkerClickListener(listener?.let {
            // The Boolean returned by onMarkerClick goes back to the wrapped map, so returning
            // true marks the click as consumed.
            GoogleMap.OnMarkerClickListener { marker -> it.onMarkerClick(Marker(marker)) }
        })
    }

    override fun setOnPolygonClickListener(listener: JetMap.OnPolygonClickListener?) {
        original.setOnPolygonClickListener(listener?.let {
            GoogleMap.OnPolygonClickListener { polygon -> it.onPolygonClick(Polygon(polygon)) }
        })
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        original.setPadding(left, top, right, bottom)
    }

    override fun setMaxZoomPreference(level: Float) {
        original.setMaxZoomPreference(level)
    }

    override fun setMinZoomPreference(level: Float) {
        original.setMinZoomPreference(level)
    }

    override fun setMapType(type: Int) {
        // The value is forwarded unchanged, so the companion constants, which copy the GoogleMap
        // values, can be passed directly.
        original.mapType = type
    }

    override fun setMapStyle(style: MapStyleOptions) {
        original.setMapStyle(style.original)
    }

    override fun snapshot(callback: JetMap.OnShapshotReadyCallback) {
        // The snapshot bitmap from the wrapped map is handed straight to the caller's callback;
        // this callback cannot be null, unlike the listener setters.
        original.snapshot(GoogleMap.SnapshotReadyCallback { bitmap -> callback.onSnapshotReady(bitmap) })
    }

    interface OnMarkerClickListener {
        /**
         * Return true if listener has consumed the event
         */
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition)
    }

    interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    interface OnPolygonClickListener {
        fun onPolygonClick(polygon: Polygon)
    }

    interface OnShapshotReadyCallback {
        fun onSnapshotReady(bitmap: Bitmap)
    }

    interface OnCameraMoveListener {
        fun onCameraMove()
    }

    interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    /**
     * Forwards GoogleMap's finish and cancel notifications to this package's CancelableCallback,
     * so callers never implement the Google type.
     */
    class OriginalCancelableCallback(val callback: CancelableCallback) : GoogleMap.CancelableCallback {
        override fun onFinish() {
            callback.onFinish()
        }

        override fun onCancel() {
            callback.onCancel()
        }
    }

    companion object {
        const val MAP_TYPE_NONE: Int = GoogleMap.MAP_TYPE_NONE
        const val MAP_TYPE_NORMAL: Int = GoogleMap.MAP_TYPE_NORMAL
        const val MAP_TYPE_SATELLITE: Int = GoogleMap.MAP_TYPE_SATELLITE
        const val MAP_TYPE_TERRAIN: Int = GoogleMap.MAP_TYPE_TERRAIN
        const val MAP_TYPE_HYBRID: Int = GoogleMap.MAP_TYPE_HYBRID
    }
}
