package com.ixdelia.maps.model

/**
 * The part of the map seen by the camera; latLngBounds is the smallest rectangle holding it.
 */
class VisibleRegion internal constructor(
        internal val original: com.google.android.gms.maps.model.VisibleRegion
) {

    /**
     * Each wrapper is built once from the platform object when this region is constructed, not on
     * every read.
     */
    val latLngBounds = LatLngBounds(original.latLngBounds)

    val nearLeft = LatLng(original.nearLeft)

    val nearRight = LatLng(original.nearRight)

    val farLeft = LatLng(original.farLeft)

    val farRight = LatLng(original.farRight)
}
