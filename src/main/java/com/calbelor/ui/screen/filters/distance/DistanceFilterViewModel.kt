/*
 * Holds the distance filter screen's states as a closed set: a label and target title only, a full
 * slider state, or a label-only update.
 */
package com.calbelor.ui.screen.filters.distance

import kotlin.ranges.ClosedRange

sealed class DistanceFilterViewModel {

    data class NotInitialized(
        val distanceLabel: String,
        val targetTitle: String
    ) : DistanceFilterViewModel()

    data class Initialized(
        val isEnabled: Boolean,
        val distanceLabel: String,
        val sliderValue: Double,
        val sliderRange: ClosedRange<Double>,
        val targetTitle: String
    ) : DistanceFilterViewModel()

    /**
     * Carries just a new label, leaving slider and enabled state untouched.
     */
    data class DistanceLabel(val distanceLabel: String) : DistanceFilterViewModel()
}
