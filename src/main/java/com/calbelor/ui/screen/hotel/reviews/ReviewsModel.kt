package com.calbelor.ui.screen.hotel.reviews

/**
 * The tabs of the reviews screen that have something to show, and the one it opens on.
 */
data class ReviewsModel(
    val availableTabs: List<ReviewTab>,
    val initialTab: ReviewTab
) {
    /**
     * SUMMARIZED is declared first, so it comes first in values().
     */
    enum class ReviewTab {
        SUMMARIZED,
        DETAILED
    }
}
