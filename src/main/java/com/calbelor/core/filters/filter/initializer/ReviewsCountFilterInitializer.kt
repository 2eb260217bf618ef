/*
 * Derives the span of hotel review counts and stores it both as the available range and as the
 * starting params. The filter is available only when the span has nonzero width.
 */
package com.calbelor.core.filters.filter.initializer

import cyvatix.common.util.SerializableRange
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State
import java.util.TreeSet

object ReviewsCountFilterInitializer {

    fun init(
        filter: ReviewsCountFilter,
        items: List<GodHotel>
    ) {
        val uniqueReviewsCounts = TreeSet(items.map { it.hotel.ratingReviewsCount })
        // The TreeSet holds the distinct counts in sorted order, so its first and last elements
        // are the minimum and maximum. An empty list falls back to 0..0, which leaves the filter
        // NOT_AVAILABLE. Example: counts 12, 40 and 12 give 12..40.
        val min = uniqueReviewsCounts.firstOrNull() ?: 0
        val max = uniqueReviewsCounts.lastOrNull() ?: 0
        val availableReviewsCountRange = min..max

        filter.availableReviewsCountRange = availableReviewsCountRange
        filter.initialParams = ReviewsCountFilter.Params(
            SerializableRange(
                availableReviewsCountRange.start,
                availableReviewsCountRange.endInclusive
            )
        )

        filter.state = if (availableReviewsCountRange.start < availableReviewsCountRange.endInclusive) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }
    }
}
