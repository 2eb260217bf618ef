package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

/**
 * How the reviews screen was opened: from the "all reviews" button (first tab), a review (the
 * detailed tab, at the review) or a highlight (the summary tab, at the highlight).
 */
sealed class ReviewsInitialData {

    /**
     * Holds no data, so one shared object serves every opening.
     */
    object FromAllReviewsButton : ReviewsInitialData()

    /**
     * Data classes, so two openings from the same review are equal.
     */
    data class FromReview(val item: HotelReview) : ReviewsInitialData()

    data class FromReviewHighlight(val item: HotelRatingsData.HotelReviewHighlight) : ReviewsInitialData()
}
