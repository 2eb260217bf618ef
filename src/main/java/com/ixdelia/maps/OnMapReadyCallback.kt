package com.ixdelia.maps

/**
 * Receives the map once JetMapView has created it.
 */
interface OnMapReadyCallback {
    /**
     * Called with a new JetMap wrapper on every getMapAsync call.
     */
    fun onMapReady(map: JetMap)
}
