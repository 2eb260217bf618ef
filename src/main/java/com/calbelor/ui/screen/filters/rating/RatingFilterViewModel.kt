/*
 * Sealed state for the rating filter: either no data yet, or a minimum rating in tenths with a
 * checked flag.
 */
package com.calbelor.ui.screen.filters.rating

sealed class RatingFilterViewModel {

    object NotInitialized : RatingFilterViewModel()

    data class Initialized(
        val isEnabled: Boolean,
        val minRating: Int
    ) : RatingFilterViewModel()
}
