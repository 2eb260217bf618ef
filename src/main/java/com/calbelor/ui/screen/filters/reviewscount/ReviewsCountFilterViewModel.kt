/*
 * Sealed states for the reviews-count filter, where TrackingModel holds the selected integer count
 * range and both other states embed one.
 */
package com.calbelor.ui.screen.filters.reviewscount

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

sealed class ReviewsCountFilterViewModel {

    data class FilterModel(
        val isEnabled: Boolean,
        val trackingModel: TrackingModel,
        val sliderRange: ClosedFloatingPointRange<Double>
    ) : ReviewsCountFilterViewModel()

    data class TrackingModel(
        val reviewsCountRange: ClosedRange<Int>
    ) : ReviewsCountFilterViewModel()

    data class NotInitialized(
        val trackingModel: TrackingModel
    ) : ReviewsCountFilterViewModel()
}
