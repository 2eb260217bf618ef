/*
 * A hotel amenity filter with the single amenity name laundry.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class LaundryFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("laundry"), items) {

    override val tag = "LAUNDRY_FILTER"
}
