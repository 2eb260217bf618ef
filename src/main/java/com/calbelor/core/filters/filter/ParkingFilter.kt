/*
 * A hotel amenity filter with the single amenity name parking.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class ParkingFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("parking"), items) {

    override val tag = "PARKING_FILTER"
}
