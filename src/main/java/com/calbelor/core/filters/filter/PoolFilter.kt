/*
 * A hotel amenity filter for pools, given two spellings of the amenity name.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class PoolFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("pool", "swimming pool"), items) {

    override val tag = "POOL_FILTER"
}
