package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.RatingFilter
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State

object RatingFilterInitializer {

    /**
     * The minimum rating can be set from 0 up to the best hotel's rating; initially 0, which every
     * hotel passes. Without any rated hotel the filter is not available.
     */
    fun init(
        filter: RatingFilter,
        hotels: List<GodHotel>
    ) {
        // maxOrNull is null for an empty list, hence 0. For example, ratings 0, 72 and 85 give
        // 0..85.
        val maxRating = hotels.map { it.hotel.rating }.maxOrNull() ?: 0
        filter.availableRatingRange = 0..maxRating
        filter.initialParams = RatingFilter.Params(0)
        // Only unset params are filled, so a minimum chosen earlier survives a re-init.
        if (filter.params == null) {
            filter.params = filter.initialParams
        }
        // A maximum of 0 covers both an empty list and hotels that all rate 0.
        filter.state = if (maxRating > 0) State.AVAILABLE else State.NOT_AVAILABLE
    }
}
