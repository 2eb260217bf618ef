/*
 * Room-level filter over proposal and hotel pairs that scores 1.0 when the room offers Wi-Fi.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class WiFiFilter(
    items: List<Pair<Proposal, GodHotel>>
) : RoomAmenityFilter(items) {

    override val tag = "WIFI_FILTER"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        val (proposal, hotel) = item
        return when {
            // The proposal's own free-Wi-Fi flag is checked first, and the hotel's short amenity
            // list is the fallback.
            proposal.options.freeWifi -> 1.0
            hotel.hotel.amenitiesShort.hasAmenity("wi-fi in room") -> 1.0
            else -> 0.0
        }
    }
}
