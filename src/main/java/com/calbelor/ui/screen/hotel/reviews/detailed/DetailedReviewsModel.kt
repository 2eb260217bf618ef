/*
 * Holds the data exchanged between the detailed reviews screen and its presenter: an immutable
 * list of row items with an initial position, and the user actions the view reports.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.api.model.HotelReview
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData

object DetailedReviewsModel {
    data class ViewModel(
        val items: List<Item>,
        val initialPosition: Int
    ) {
        /**
         * Each row kind is a subclass, so a when over Item can be checked for exhaustiveness.
         */
        sealed class Item {
            data class Header(val summaryData: HotelRatingsData.SummaryData) : Item()
            data class GateSelector(val gates: List<HotelReview.Gate>, val selectedGate: HotelReview.Gate) : Item()
            data class TrustedGate(val logoUrl: String) : Item()
            /**
             * Wraps the repository entity HotelReview, not the API HotelReview that the other
             * items use.
             */
            data class Review(val review: com.calbelor.ui.screen.hotel.repo.entity.HotelReview) : Item()
            data class Footer(val gate: HotelReview.Gate) : Item()
        }
    }

    sealed class ScreenAction {
        data class OnLogoClick(val gate: HotelReview.Gate, val link: String?) : ScreenAction()
        /**
         * Carries the whole selector row so that both its gate list and its current selection
         * reach the router.
         */
        data class OnGateLabelClick(val data: ViewModel.Item.GateSelector) : ScreenAction()
        data class OnGateReviewsClick(val gate: HotelReview.Gate) : ScreenAction()
    }
}
