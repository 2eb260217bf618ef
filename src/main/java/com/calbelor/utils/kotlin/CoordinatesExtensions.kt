package com.calbelor.utils.kotlin

import com.calbelor.api.model.Coordinates
import com.ixdelia.maps.model.LatLng

/**
 * Copies latitude and longitude as they are. No range check or wrapping is applied.
 */
fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

fun LatLng.toCoordinates(): Coordinates = Coordinates(latitude, longitude)

/** Distance in meters between two points, by the equirectangular approximation. */
fun LatLng.simpleDistanceTo(other: LatLng): Double = toCoordinates().simpleDistanceTo(other.toCoordinates())
