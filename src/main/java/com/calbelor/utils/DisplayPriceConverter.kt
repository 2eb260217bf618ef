package com.calbelor.utils

/**
 * Offer prices are for the whole stay; with pricePerNight they are shown per night (divided by
 * the nights). The filter keeps totals, so a range picked on display prices is turned back.
 */
class DisplayPriceConverter(
    private val pricePerNight: Boolean,
    nightsCount: Int
) {
    /**
     * At least one night, so a zero or negative count never divides by zero.
     */
    private val nights: Int = nightsCount.coerceAtLeast(1)

    /**
     * For example, 300 for 3 nights is shown as 100 per night.
     */
    fun displayPrice(price: Double): Double = if (pricePerNight) price / nights else price

    fun displayPrices(prices: List<Double>): List<Double> = prices.map(::displayPrice)

    fun displayPriceRange(priceRange: ClosedFloatingPointRange<Double>): ClosedFloatingPointRange<Double> =
        displayPrice(priceRange.start)..displayPrice(priceRange.endInclusive)

    /**
     * The inverse of displayPriceRange: 100..150 per night for 3 nights gives 300..450.
     */
    fun totalPriceRange(displayPriceRange: ClosedFloatingPointRange<Double>): ClosedFloatingPointRange<Double> =
        totalPrice(displayPriceRange.start)..totalPrice(displayPriceRange.endInclusive)

    private fun totalPrice(displayPrice: Double): Double = if (pricePerNight) displayPrice * nights else displayPrice
}
