/*
 * Declares the map operations the rest of the program uses, so code can hold a Map rather than the
 * Google Maps type. JetMap is the implementation shown, and it forwards each member to a
 * GoogleMap. Camera, zoom and location state are read through properties, while changes go through
 * methods. Callback and listener types are nested in JetMap, so the interface refers to them
 * through that class.
 */
package com.ixdelia.maps

import android.Manifest
import androidx.annotation.RequiresPermission
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.MapStyleOptions
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.model.Polygon
import com.ixdelia.maps.model.PolygonOptions

interface Map {

    val cameraPosition: CameraPosition

    val minZoomLevel: Float

    val maxZoomLevel: Float

    val projection: Projection

    val uiSettings: UiSettings

    val isMyLocationEnabled: Boolean

    /**
     * May return null; JetMap passes through a null from the wrapped map.
     */
    fun addMarker(options: MarkerOptions): Marker?

    fun addPolygon(options: PolygonOptions): Polygon

    fun animateCamera(update: CameraUpdate)

    fun animateCamera(update: CameraUpdate, callback: JetMap.CancelableCallback?)

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: JetMap.CancelableCallback?)

    fun clear()

    fun moveCamera(update: CameraUpdate)

    @RequiresPermission(anyOf = [
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION])
    fun setMyLocationEnabled(enabled: Boolean)

    /**
     * Listener parameters accept null, and in JetMap a null clears the listener on the wrapped
     * map.
     */
    fun setOnCameraChangeListener(listener: JetMap.OnCameraChangeListener?)

    fun setOnCameraMoveListener(listener: JetMap.OnCameraMoveListener?)

    fun setOnMapClickListener(listener: JetMap.OnMapClickListener?)

    fun setOnMapLoadedCallback(callback: JetMap.OnMapLoadedCallback?)

    fun setOnMarkerClickListener(listener: JetMap.OnMarkerClickListener?)

    fun setOnPolygonClickListener(listener: JetMap.OnPolygonClickListener?)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setMaxZoomPreference(level: Float)

    fun setMinZoomPreference(level: Float)

    fun setMapType(type: Int)

    fun setMapStyle(style: MapStyleOptions)

    fun snapshot(callback: JetMap.OnShapshotReadyCallback)
}
