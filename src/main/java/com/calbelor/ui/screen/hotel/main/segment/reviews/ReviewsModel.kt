/*
 * Possible states of the reviews segment; both loaded variants carry their items and whether the
 * show-all button appears.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import com.calbelor.ui.screen.hotel.Model
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

sealed class ReviewsModel : Model() {
    object Loading : ReviewsModel()
    object Empty : ReviewsModel()
    object Error : ReviewsModel()
    /**
     * Used only when the review list is non-empty.
     */
    data class ReviewsLoaded(
        val items: List<HotelReview>,
        val showAllReviewsButton: Boolean,
    ) : ReviewsModel()
    data class ReviewsHighlightsLoaded(
        val items: List<HotelRatingsData.HotelReviewHighlight>,
        val showAllReviewsButton: Boolean,
    ) : ReviewsModel()
}
