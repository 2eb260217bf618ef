package com.calbelor.ui.screen.filters.price.chart

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Maps slider positions (0.0..1.0) to values and back.
 */
abstract class SliderCalculator {

    abstract fun sliderValue(value: Double): Double

    /**
     * The value at a slider position, rounded to a whole number by the rule.
     */
    abstract fun priceValue(sliderValue: Double, roundingRule: RoundingRule): Double

    enum class RoundingRule {
        FLOOR,
        CEIL;

        /**
         * For example, 12.3 becomes 12 under FLOOR and 13 under CEIL. Whole numbers are left
         * unchanged.
         */
        fun apply(value: Double): Double = when (this) {
            FLOOR -> floor(value)
            CEIL -> ceil(value)
        }
    }
}
