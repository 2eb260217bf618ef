/*
 * Groups hotel amenity filters under HOTEL_AMENITY_FILTERS and scores a hotel through the
 * inherited smallestMatch. The other groups here use anyMatch instead.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class HotelAmenityFilters : SerializableFilterGroup<GodHotel, HotelAmenityFilter>() {

    override val tag: String = "HOTEL_AMENITY_FILTERS"

    override fun match(item: GodHotel): Double {
        return smallestMatch(item)
    }

}
