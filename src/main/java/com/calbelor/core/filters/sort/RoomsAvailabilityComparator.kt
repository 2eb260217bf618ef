package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability

/**
 * Hotels with rooms first, then those still loading or unknown, sold out and without rooms last.
 */
class RoomsAvailabilityComparator : Comparator<GodHotel> {

    /**
     * Hotels in the same group compare equal, so a stable sort keeps their previous order.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(order(hotel1.roomsAvailability), order(hotel2.roomsAvailability))

    /**
     * The when has no else branch, so a new RoomsAvailability value will not compile until it is
     * ranked here.
     */
    private fun order(availability: RoomsAvailability): Int = when (availability) {
        RoomsAvailability.HAS_ROOMS -> 0
        RoomsAvailability.LOADING, RoomsAvailability.UNKNOWN -> 1
        RoomsAvailability.SOLD_OUT, RoomsAvailability.NO_ROOMS -> 2
    }
}
