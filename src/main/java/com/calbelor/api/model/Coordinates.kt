package com.calbelor.api.model

import java.io.Serializable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * A point in degrees. Serializable because hotels and cities that hold it are passed in bundles.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable {

    /**
     * Distance in meters by the equirectangular approximation: good for the short distances
     * between a hotel and the places around it.
     */
    fun simpleDistanceTo(other: Coordinates): Double {
        // Mean latitude in radians, used to shrink the longitude difference.
        val meanLatitude = (latitude + other.latitude) / 2 * PI / 180
        // Longitude degrees shrink by the cosine of the mean latitude: at 60°, 0.01° of longitude
        // is about 556 m, half the roughly 1112 m of 0.01° of latitude.
        val dx = (other.longitude - longitude) * PI / 180 * cos(meanLatitude)
        val dy = (other.latitude - latitude) * PI / 180
        return EARTH_RADIUS_METERS * sqrt(dx * dx + dy * dy)
    }

    companion object {
        private const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}
