/*
 * Compares hotels by rating alone.
 */
package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel

/**
 * The best rated hotels first.
 */
class RatingComparator : Comparator<GodHotel> {

    /**
     * Swapped arguments put the higher rating first.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(hotel2.hotel.rating, hotel1.hotel.rating)
}
