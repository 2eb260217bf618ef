/*
 * Two display states for the card. FullModel carries the range, the distance, its label and the
 * target title. TrackingModel carries only the label and the enabled and default flags.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import kotlin.ranges.ClosedFloatingPointRange

sealed class DistanceTargetCardModel {

    data class FullModel(
        val availableRange: ClosedFloatingPointRange<Double>,
        val distance: Double,
        val distanceLabel: String,
        val targetTitle: String,
        val isEnabled: Boolean,
        val isDefaultState: Boolean
    ) : DistanceTargetCardModel()

    data class TrackingModel(
        val isEnabled: Boolean,
        val isDefaultState: Boolean,
        val distanceLabel: String
    ) : DistanceTargetCardModel()
}
