/*
 * Models the point a hotel's distance is measured from: either one coordinate pair, or a category
 * answered per hotel by the server. Each single-location kind derives its coordinates and name
 * from what it wraps, and they all share one distance computation. The multiple-locations kind
 * reads a distance already stored on the hotel instead. Being Serializable lets a target be held
 * inside a serializable sort type.
 */
package com.calbelor.core.filters

import com.calbelor.api.model.Coordinates
import java.io.Serializable

/**
 * What the distance filter and the distance sort measure from: one location, or the nearest
 * poi of a category.
 */
sealed class DistanceTarget : Serializable {

    /** Distance in meters from the hotel; null when it can't be known. */
    abstract fun distanceTo(hotel: com.calbelor.api.model.Hotel): Double?

    sealed class SingleLocation : DistanceTarget() {

        abstract val coordinates: Coordinates

        // This is null when the target has no name to show.
        abstract val locationName: String?

        override fun distanceTo(hotel: com.calbelor.api.model.Hotel): Double? = coordinates.simpleDistanceTo(hotel.coordinates)

        data class MapPoint(override val coordinates: Coordinates) : SingleLocation() {
            // A map point carries no name.
            override val locationName: String? get() = null
        }

        data class Airport(
            override val coordinates: Coordinates,
            override val locationName: String
        ) : SingleLocation()

        data class UserLocation(override val coordinates: Coordinates) : SingleLocation() {
            override val locationName: String? get() = null
            /**
             * This holds the same coordinates, exposed as nullable.
             */
            val location: Coordinates? get() = coordinates
        }

        data class Poi(val poi: com.calbelor.api.model.Poi) : SingleLocation() {
            /**
             * These are read from the wrapped poi on each access, so they always match it.
             */
            override val coordinates: Coordinates get() = poi.coordinates
            override val locationName: String? get() = poi.name
        }

        data class CityCenter(
            override val coordinates: Coordinates,
            val cityName: String? = null
        ) : SingleLocation() {
            override val locationName: String? get() = cityName
        }

        data class Hotel(val hotel: com.calbelor.api.model.Hotel) : SingleLocation() {
            override val coordinates: Coordinates get() = hotel.coordinates
            override val locationName: String? get() = hotel.name
        }

        data class SearchPoint(
            override val coordinates: Coordinates,
            val pointTitle: String? = null
        ) : SingleLocation() {
            override val locationName: String? get() = pointTitle
        }
    }

    /**
     * The nearest poi of the category, as the server gives it for each hotel.
     */
    data class MultipleLocations(val category: String) : DistanceTarget() {
        /**
         * The result is null when the hotel has no entry for the category. Otherwise it is the
         * pair's second value as a Double; for example, an entry whose second value is 350 gives
         * 350.0.
         */
        override fun distanceTo(hotel: com.calbelor.api.model.Hotel): Double? =
            hotel.nearestPoisByCategory[category]?.second?.toDouble()
    }
}
