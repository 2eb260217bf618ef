/*
 * Room amenity filter that reads only the proposal: it scores 1.0 when its options allow smoking,
 * else 0.0, and ignores the hotel.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class SmokingAllowedFilter(items: List<Pair<Proposal, GodHotel>>) : RoomAmenityFilter(items) {

    override val tag: String = "SMOKING_ALLOWED_FILTER"

    override fun match(item: Pair<Proposal, GodHotel>): Double =
        if (item.first.options.smoking) 1.0 else 0.0
}
