/*
 * Filters proposals by price: its params hold a serializable range, and match scores 1.0 when a
 * proposal's price falls inside that range. Whether a snapshot may be restored depends on
 * availablePriceRange, which callers set beforehand.
 */
package com.calbelor.core.filters.filter

import cyvatix.common.util.SerializableRange
import com.calbelor.api.model.Proposal
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import kotlin.ranges.ClosedFloatingPointRange

class PriceFilter : SerializableFilterWithParams<Proposal, PriceFilter.Params>() {

    override val tag = "PRICE_FILTER"
    override val snapshotType = Params::class.java

    var availablePriceRange: ClosedFloatingPointRange<Double>? = null

    override fun match(item: Proposal): Double {
        // checkNotNull throws IllegalStateException while params is null, so params must be set
        // before any matching.
        return if (checkNotNull(params).priceRange.contains(item.price)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        // With no known available range, no snapshot can be restored.
        val availableRange = availablePriceRange ?: return false
        val snapshotRange = snapshot.priceRange
        // For example, with an available range of 50.0..500.0, a snapshot of 100.0..300.0 gives
        // true if it differs from the current params, while 40.0..300.0 gives false.
        return snapshot != params &&
            snapshotRange.start in availableRange &&
            snapshotRange.endInclusive in availableRange
    }

    data class Params(val priceRange: SerializableRange<Double>) : Serializable
}
