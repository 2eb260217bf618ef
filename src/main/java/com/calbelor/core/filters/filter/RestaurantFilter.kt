/*
 * A hotel amenity filter with the single amenity name restaurant.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class RestaurantFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("restaurant"), items) {

    override val tag = "RESTAURANT_FILTER"
}
