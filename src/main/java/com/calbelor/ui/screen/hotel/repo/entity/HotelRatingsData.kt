/*
 * Immutable rating data for a hotel: review count, visitor splits by trip type and language, and
 * review highlights with scores and quotes.
 */
package com.calbelor.ui.screen.hotel.repo.entity

data class HotelRatingsData(
    val summaryData: SummaryData,
    val visitorsData: VisitorsData,
    val reviewsHighlights: List<HotelReviewHighlight>,
) {

    data class SummaryData(
        val reviewCount: Int,
    )

    data class VisitorsData(
        val tripTypeSplit: List<TripTypeSplit>,
        val languageSplit: LanguageSplit?,
    ) {

        /**
         * True if either split has content; an empty tripTypeSplit with a null languageSplit gives
         * false.
         */
        val isNotEmpty: Boolean
            get() = tripTypeSplit.isNotEmpty() || languageSplit != null

        data class TripTypeSplit(
            val percentage: Int,
            val type: String,
        )

        /**
         * Only one language split is held, and it is nullable, unlike the trip type list.
         */
        data class LanguageSplit(
            val percentage: Int,
            val language: String,
        )
    }

    data class HotelReviewHighlight(
        val score: Int,
        val name: String,
        val reviewCount: Int,
        val text: String,
        val quotes: List<String>,
    )
}
