package com.ixdelia.maps

import android.graphics.Point
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.VisibleRegion

/**
 * Converts between map coordinates and screen pixels of the map view, for the camera position at
 * the time the projection was taken.
 */
class Projection internal constructor(
        internal val original: com.google.android.gms.maps.Projection
) {

    /**
     * Each read wraps the region anew.
     */
    val visibleRegion: VisibleRegion
        get() = VisibleRegion(original.visibleRegion)

    /**
     * Returns null when the map has no screen location for the point.
     */
    fun toScreenLocation(location: LatLng): Point? =
            original.toScreenLocation(location.original)

    /**
     * Screen coordinates are pixels from the top-left corner of the map view.
     */
    fun fromScreenLocation(point: Point): LatLng =
            LatLng(original.fromScreenLocation(point))
}
