/*
 * A hotel amenity filter with the single amenity name spa.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class SpaFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("spa"), items) {

    override val tag = "SPA_FILTER"
}
