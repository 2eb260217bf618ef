package com.calbelor.core.filters.sort

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.GodHotel

/**
 * Nearest to the target first; hotels whose distance is unknown go last.
 */
class DistanceComparator(
    private val distanceTarget: DistanceTarget
) : Comparator<GodHotel> {

    /**
     * An unknown distance becomes MAX_VALUE, so unknowns tie with each other and sort after every
     * known distance.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(
            distanceTarget.distanceTo(hotel1.hotel) ?: Double.MAX_VALUE,
            distanceTarget.distanceTo(hotel2.hotel) ?: Double.MAX_VALUE
        )
}
