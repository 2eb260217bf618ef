package com.calbelor.core.filters.sort

import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.model.GodHotel
import kotlin.math.abs

/**
 * Bigger discounts on the best offer first; hotels without a valid discount after them.
 */
class DiscountComparator : Comparator<GodHotel> {

    /**
     * The arguments are swapped for descending order. All hotels at 0 tie, including those without
     * a valid discount.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(discountPercent(hotel2), discountPercent(hotel1))

    /**
     * abs makes a discount stored as a negative change, such as -25, rank as 25.
     */
    private fun discountPercent(hotel: GodHotel): Int =
        hotel.minPriceOffer?.takeIf { it.hasValidDiscount() }?.discount?.let { abs(it.changePercentage) } ?: 0
}
