package com.calbelor.ui.screen.filters.price.chart

import com.calbelor.ui.screen.filters.utils.ExponentialInterpolator
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The price slider scale over the given prices: from the lowest to the highest price, along the
 * exponential curve, so the left part of the slider (where most prices are) is finer.
 */
class PriceSliderCalculator(prices: List<Double>) : SliderCalculator() {

    /**
     * With no prices, both ends are 0.0 and the range collapses.
     */
    private val minPrice: Double = floor(prices.minOrNull() ?: 0.0)
    private val maxPrice: Double = ceil(prices.maxOrNull() ?: 0.0)
    private val interpolator = ExponentialInterpolator(minPrice, maxPrice)

    override fun sliderValue(value: Double): Double {
        // A single price, or none, leaves no range: values above it map to 1.0, the rest to 0.0.
        if (maxPrice <= minPrice) return if (value > minPrice) 1.0 else 0.0
        val price = value.coerceIn(minPrice, maxPrice)
        return ((interpolator.inverse(price) - minPrice) / (maxPrice - minPrice)).coerceIn(0.0, 1.0)
    }

    override fun priceValue(sliderValue: Double, roundingRule: RoundingRule): Double {
        // The inverse of sliderValue: scale the position linearly, then map it along the curve to
        // a price.
        val position = minPrice + sliderValue.coerceIn(0.0, 1.0) * (maxPrice - minPrice)
        return roundingRule.apply(interpolator.apply(position)).coerceIn(minPrice, maxPrice)
    }
}
