/*
 * Models the ratings section's states: loading, nothing to show, or a loaded summary with named
 * scores.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings

import com.calbelor.ui.screen.hotel.Model

sealed class RatingsModel : Model() {

    object Loading : RatingsModel()

    object Empty : RatingsModel()

    data class LoadedData(
        val rating: Int,
        val summaryText: String,
        val reviewsCount: Int,
        val scoreData: List<Score>
    ) : RatingsModel()
}
