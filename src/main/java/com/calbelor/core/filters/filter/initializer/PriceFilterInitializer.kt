/*
 * Derives the price span of the offers and stores it both as the available range and as the
 * filter's starting params. The filter is available only when the lowest and highest prices
 * differ.
 */
package com.calbelor.core.filters.filter.initializer

import cyvatix.common.util.SerializableRange
import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.filter.PriceFilter
import com.ixdelia.filters.base.Filter.State
import kotlin.ranges.ClosedFloatingPointRange

object PriceFilterInitializer {

    fun init(
        filter: PriceFilter,
        offers: List<Proposal>
    ) {
        val availablePriceRange = calculatePriceRange(offers)

        filter.availablePriceRange = availablePriceRange
        filter.initialParams = PriceFilter.Params(
            SerializableRange(
                availablePriceRange.start,
                availablePriceRange.endInclusive
            )
        )

        filter.state = if (availablePriceRange.start < availablePriceRange.endInclusive) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }
    }

    private fun calculatePriceRange(offers: List<Proposal>): ClosedFloatingPointRange<Double> {
        // The extremes start at opposite ends and each offer price narrows them. With no offers
        // they stay inverted, so the state check in init yields NOT_AVAILABLE. Example: prices 80,
        // 120 and 95 give 80..120.
        var minPrice = Double.MAX_VALUE
        var maxPrice = Double.MIN_VALUE

        for (offer in offers) {
            minPrice = minPrice.coerceAtMost(offer.price)
            maxPrice = maxPrice.coerceAtLeast(offer.price)
        }

        return minPrice..maxPrice
    }
}
