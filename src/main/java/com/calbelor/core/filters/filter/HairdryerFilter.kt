/*
 * A room amenity filter that scores each pair by the hotel's short amenity list alone: 1.0 if it
 * has a hairdryer, otherwise 0.0.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class HairdryerFilter(
    items: List<Pair<Proposal, GodHotel>>
) : RoomAmenityFilter(items) {

    override val tag: String = "HAIRDRYER_FILTER"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        return if (item.second.hotel.amenitiesShort.hasAmenity("hairdryer")) 1.0 else 0.0
    }
}
