/*
 * Content of the summarized reviews pages: the ordered items and the index of the item shown
 * first.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData

data class SummarizedReviewsModel(
    val items: List<Item>,
    val initialItem: Int
) {

    /**
     * Page kinds: one header, visitor figures, and one review highlight each.
     */
    sealed class Item {
        object Header : Item()
        data class Visitors(val visitorsData: HotelRatingsData.VisitorsData) : Item()
        data class ReviewHighlight(val reviewHighlight: HotelRatingsData.HotelReviewHighlight) : Item()
    }
}
