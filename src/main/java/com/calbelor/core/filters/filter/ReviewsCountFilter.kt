/*
 * Hotel filter that accepts hotels whose review count falls within the range held in its params.
 * It also decides whether a saved range may be restored.
 */
package com.calbelor.core.filters.filter

import cyvatix.common.util.SerializableRange
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import kotlin.ranges.IntRange

class ReviewsCountFilter : SerializableFilterWithParams<GodHotel, ReviewsCountFilter.Params>() {

    override val tag: String = "REVIEWS_COUNT_FILTER"
    override val snapshotType: Class<Params> = Params::class.java

    var availableReviewsCountRange: IntRange? = null

    override fun match(item: GodHotel): Double {
        // Unlike RatingFilter, calling match with no params throws IllegalStateException instead
        // of returning 0.0.
        val params = params ?: error("Required value was null.")
        return if (item.hotel.ratingReviewsCount in params.reviewsCountRange) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        // The local copy of the mutable property lets the null check below smart-cast it to
        // IntRange.
        val availableReviewsCountRange = availableReviewsCountRange
        val reviewsCountRange = snapshot.reviewsCountRange
        // Restoring needs a known range, a snapshot different from the current params, and both
        // ends inside the range; for example, 0..500 accepts 10..200 but refuses 10..600.
        return availableReviewsCountRange != null &&
            snapshot != params &&
            reviewsCountRange.start in availableReviewsCountRange &&
            reviewsCountRange.endInclusive in availableReviewsCountRange
    }

    data class Params(val reviewsCountRange: SerializableRange<Int>) : Serializable
}
