/*
 * Compares hotels by popularity alone.
 */
package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel

/**
 * The most popular hotels first.
 */
class PopularityComparator : Comparator<GodHotel> {

    /**
     * Swapped arguments put the larger value first.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(hotel2.hotel.popularity, hotel1.hotel.popularity)
}
