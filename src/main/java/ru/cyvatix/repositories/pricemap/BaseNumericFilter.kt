package ru.cyvatix.repositories.pricemap

import java.io.Serializable

/**
 * A range filter of the price map: the bounds it may take (min..max) and the range chosen now
 * (currentMin..currentMax). It is on when the chosen range is narrower than the bounds.
 */
data class BaseNumericFilter(
    val maxValue: Int,
    val minValue: Int,
    var currentMaxValue: Int,
    var currentMinValue: Int
) : Serializable {

    /**
     * With bounds 0..100, a chosen range of 0..80 is on, while 0..100 is off.
     */
    val isEnabled: Boolean
        get() = currentMinValue > minValue || currentMaxValue < maxValue

    /**
     * Widens the chosen range back to the bounds, which turns the filter off.
     */
    fun reset() {
        currentMinValue = minValue
        currentMaxValue = maxValue
    }
}
