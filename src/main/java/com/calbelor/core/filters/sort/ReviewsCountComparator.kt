package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel

/**
 * The hotels with the most reviews first.
 */
class ReviewsCountComparator : Comparator<GodHotel> {

    /**
     * The swapped arguments give descending order, and equal counts tie.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(hotel2.hotel.ratingReviewsCount, hotel1.hotel.ratingReviewsCount)
}
