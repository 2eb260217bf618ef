/*
 * Card states emitted by the interactor: a full model built from the filter, a label-only model
 * while dragging, and an Adjustment holding the formatted distance the filter moved to.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import kotlin.ranges.ClosedFloatingPointRange

sealed class DistanceFilterCardModel {

    data class FullModel(
        val availableDistanceRange: ClosedFloatingPointRange<Double>,
        val distance: Double,
        val targetTitle: String,
        val isEnabled: Boolean,
        val distanceLabel: String
    ) : DistanceFilterCardModel()

    data class TrackingModel(val distanceLabel: String) : DistanceFilterCardModel()

    data class Adjustment(val distance: String) : DistanceFilterCardModel()
}
