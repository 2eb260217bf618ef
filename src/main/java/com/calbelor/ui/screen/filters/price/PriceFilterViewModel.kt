/*
 * Closed set of display states for the price filter, so a `when` over them can be exhaustive;
 * every state carries the formatted range text, and two also carry chart points.
 */
package com.calbelor.ui.screen.filters.price

import android.graphics.PointF

import kotlin.ranges.ClosedFloatingPointRange

sealed class PriceFilterViewModel {

    data class NotInitialized(
        val priceRangeFormatted: String,
        val chartPoints: List<PointF>,
        val isLoading: Boolean
    ) : PriceFilterViewModel()

    data class Initialized(
        val isEnabled: Boolean,
        val priceRangeFormatted: String,
        val sliderRange: ClosedFloatingPointRange<Double>,
        val chartPoints: List<PointF>
    ) : PriceFilterViewModel()

    data class PriceRangeLabel(
        val priceRangeFormatted: String
    ) : PriceFilterViewModel()
}
