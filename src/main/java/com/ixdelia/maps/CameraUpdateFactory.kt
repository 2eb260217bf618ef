/*
 * Builds camera moves for the wrapped map: each function unwraps its app model arguments through
 * their original field, calls the Google factory function of the same name and wraps the returned
 * update in a CameraUpdate, whose internal constructor means code outside this module gets updates
 * only from here.
 */
package com.ixdelia.maps

import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds

/**
 * Forwards to the Google Maps CameraUpdateFactory and wraps each result.
 */
object CameraUpdateFactory {

    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition.original))

    fun newLatLng(latLng: LatLng): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng.original))

    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng.original, zoom))

    /**
     * The map must already be laid out, since the zoom is computed from its size.
     */
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds.original, padding))

    /**
     * zoomIn and zoomOut change the zoom by one level relative to the camera at the moment the
     * update is applied.
     */
    fun zoomIn(): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.zoomIn())

    fun zoomOut(): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.zoomOut())

    fun zoomTo(zoom: Float): CameraUpdate =
            CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoom))
}
