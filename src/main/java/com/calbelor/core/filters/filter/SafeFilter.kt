/*
 * Room amenity filter that scores a pair 1.0 when the hotel's short amenity list reports "safe",
 * else 0.0; the proposal is not read.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class SafeFilter(items: List<Pair<Proposal, GodHotel>>) : RoomAmenityFilter(items) {

    override val tag: String = "SAFE_FILTER"

    override fun match(item: Pair<Proposal, GodHotel>): Double =
        if (item.second.hotel.amenitiesShort.hasAmenity("safe")) 1.0 else 0.0
}
