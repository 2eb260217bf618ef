package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.StarRatingFilter
import com.calbelor.core.filters.filter.StarRatingFilters
import com.calbelor.sdk.model.GodHotel

object StarRatingFiltersInitializer {

    /**
     * One filter per star count, from one star to five (five also takes more).
     */
    fun init(
        filter: StarRatingFilters,
        hotels: List<GodHotel>
    ) {
        // Both bounds are inclusive: there is one filter for each integer in between.
        filter.items = (StarRatingFilter.MIN_STARS..StarRatingFilter.MAX_STARS)
            .map { StarRatingFilter(it, hotels) }
    }
}
