package com.calbelor.core.filters.sort

import com.calbelor.sdk.model.GodHotel

/**
 * The cheapest best offer first; hotels without offers go last.
 */
class PriceComparator : Comparator<GodHotel> {

    /**
     * A missing offer sorts as MAX_VALUE, so hotels without offers tie with each other.
     */
    override fun compare(hotel1: GodHotel, hotel2: GodHotel): Int =
        compareValues(
            hotel1.minPriceOffer?.price ?: Double.MAX_VALUE,
            hotel2.minPriceOffer?.price ?: Double.MAX_VALUE
        )
}
