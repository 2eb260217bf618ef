/*
 * Compares hotels by trending speed alone.
 */
package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel

/**
 * The fastest trending hotels first.
 */
class TrendingSpeedComparator : Comparator<GodHotel> {

    /**
     * Swapped arguments put the larger speed first.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(hotel2.hotel.trendingSpeed, hotel1.hotel.trendingSpeed)
}
