package com.calbelor.ui.screen.hotel.main.segment.location

import com.calbelor.api.model.Coordinates
import com.calbelor.ui.screen.hotel.main.segment.location.marker.MarkerViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoiItemViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoresViewModel

/**
 * The location segment of the hotel screen: the address, a map with the hotel and the places
 * around it, the distances to them and the hotel's poi scores.
 */
data class HotelLocationModel(
    val hotelName: String,
    val hotelAddress: String,
    val hotelCoordinates: Coordinates,
    val mapMarkers: List<MarkerViewModel>,
    val poiScores: HotelPoiScoresViewModel?,
    val distancePois: List<DistancePoiItemViewModel>,
    val hint: HotelHintModel?
) {
    /**
     * These only alias hotelAddress and hotelCoordinates. They are not constructor properties, so
     * equals, hashCode and copy ignore them.
     */
    val address: String get() = hotelAddress
    val location: Coordinates get() = hotelCoordinates
}
