/*
 * Orders hotels by ascending hotelRank, with hotels that have no rank placed last.
 */
package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel

class RankComparator : Comparator<GodHotel> {

    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int {
        // Example: ranks 3, null, 1 sort as 1, 3, null.
        return compareValues(hotel1.hotelRank ?: Int.MAX_VALUE, hotel2.hotelRank ?: Int.MAX_VALUE)
    }
}
