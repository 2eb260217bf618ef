/*
 * A hotel amenity filter for fitness, given the names fitness and gym.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class FitnessFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("fitness", "gym"), items) {

    override val tag = "FITNESS_FILTER"
}
