/*
 * Hotel filter that accepts hotels whose rating is at least the minimum held in its serializable
 * params.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import kotlin.ranges.IntRange

class RatingFilter : SerializableFilterWithParams<GodHotel, RatingFilter.Params>() {

    override val tag: String = "RATING_FILTER"
    override val snapshotType: Class<Params> = Params::class.java

    var availableRatingRange: IntRange? = null

    override fun match(item: GodHotel): Double {
        // With no params set, no hotel matches and the score is 0.0.
        val params = params ?: return 0.0
        return if (item.hotel.rating >= params.minRating) 1.0 else 0.0
    }

    /**
     * A saved minimum is restored only if it lies inside availableRatingRange; while that range is
     * null, restoring is refused.
     */
    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        return availableRatingRange?.contains(snapshot.minRating) ?: false
    }

    data class Params(val minRating: Int) : Serializable
}
