package ru.cyvatix.ui.views.map

import com.google.android.gms.maps.model.LatLng

/**
 * The searching screen's map: the route of the searched flights with a plane that moves along it
 * as the search progresses.
 */
interface PlanePathDelegate {

    fun setProgress(progress: Int)

    fun searchCompleted()

    fun clear()

    /**
     * One flight of the route, from the origin city to the destination city.
     */
    class RouteSegment(
        origin: LatLng,
        originIata: String,
        destination: LatLng,
        destinationIata: String
    ) {
        // A plain class without equals or hashCode, so two segments compare by identity.
        val from: LatLng = origin
        val fromIata: String = originIata
        val to: LatLng = destination
        val toIata: String = destinationIata
    }
}
