package com.calbelor.core.location.kotlin

import android.location.Location
import com.calbelor.api.model.Coordinates

/**
 * Only latitude and longitude are kept, and the rest of the Location is dropped.
 */
fun Location.toCoordinates(): Coordinates = Coordinates(latitude, longitude)

/** Distance in meters between two points, by the equirectangular approximation. */
fun Coordinates.simpleDistanceTo(other: Coordinates): Double = simpleDistanceTo(other)

/** Distance in meters from this device location to a point, by the same approximation. */
fun Location.simpleDistanceTo(other: Coordinates): Double = toCoordinates().simpleDistanceTo(other)
