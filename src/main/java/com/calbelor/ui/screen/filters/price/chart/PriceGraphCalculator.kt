package com.calbelor.ui.screen.filters.price.chart

/**
 * The price chart: how many prices fall in each of the equal slider steps, so the chart lines up
 * with the slider above it.
 */
class PriceGraphCalculator {

    fun graphPoints(sliderCalculator: SliderCalculator, prices: List<Double>): List<Float> {
        val counts = IntArray(NUM_POINTS)
        prices.forEach { price ->
            val index = (sliderCalculator.sliderValue(price) * NUM_POINTS).toInt().coerceIn(0, NUM_POINTS - 1)
            counts[index]++
        }
        return counts.map { it.toFloat() }
    }

    private companion object {
        const val NUM_POINTS = 40
    }
}
