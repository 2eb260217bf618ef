/*
 * Room-level filter over proposal-hotel pairs that accepts a room with an explicit private
 * bathroom, or one that shows no sign of sharing. Its state is always AVAILABLE, whatever the
 * items.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter

class PrivateBathroomFilter(
    items: List<Pair<Proposal, GodHotel>>
) : RoomAmenityFilter(items) {

    override val tag = "PRIVATE_BATHROOM_FILTER"

    override var state: Filter.State = Filter.State.AVAILABLE

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        val (proposal, hotel) = item
        val privateBathroom = proposal.options.privateBathroom
        val sharedBathroom = proposal.options.sharedBathroom
        val sharedBathroomAmenity = hotel.hotel.amenitiesShort.hasAmenity("shared bathroom")
        val dormitory = proposal.options.dormitory
        // For example, privateBathroom false, sharedBathroom false, no "shared bathroom" hotel
        // amenity and no dormitory gives 1.0; any one of those three signs present gives 0.0.
        return if (privateBathroom
            || !sharedBathroom && !sharedBathroomAmenity && !dormitory
        ) {
            1.0
        } else {
            0.0
        }
    }
}
