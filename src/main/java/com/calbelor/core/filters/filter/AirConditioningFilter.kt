/*
 * A room amenity filter over proposal and hotel pairs. It rejects a proposal without an air
 * conditioner option unless the hotel lists air conditioning and the proposal has no fan.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class AirConditioningFilter(
    items: List<Pair<Proposal, GodHotel>>
) : RoomAmenityFilter(items) {

    override val tag: String = "AIR_CONDITIONING_FILTER"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        val (proposal, hotel) = item
        // For example, with no AC option, a hotel listing air conditioning and fan true, the
        // result is 0.0. With fan false it is 1.0.
        return when {
            !proposal.options.airConditioner && (
                !hotel.hotel.amenitiesShort.hasAmenity("air conditioning") || proposal.options.fan
            ) -> 0.0
            else -> 1.0
        }
    }
}
