/*
 * Produces the item list for the detailed reviews tab, split by review source gate. Reviews are
 * reduced to their distinct gates, with booking gates first, and combined with ratings and the
 * currently selected gate. Each change in any of the three rebuilds the header, review and footer
 * items. The selected gate lives in a relay that gets the first gate on the first reviews emission
 * and is replaced by handleGateSelect. When the screen is opened from a single review, the list
 * starts at that review while gateChanged is unset.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.ImageUrlProvider.Gravity
import com.calbelor.api.model.HotelReview
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData.FromReview
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item.Footer
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item.GateSelector
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item.Header
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item.Review
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item.TrustedGate
import com.calbelor.ui.screen.hotel.reviews.isBooking
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview as HotelReviewEntity

@ScreenScope
class DetailedReviewsInteractor @Inject constructor(
    private val valueProvider: ValueProvider,
    private val initialData: ReviewsInitialData,
    private val ratingsRepo: HotelRatingsRepository,
    private val reviewsRepo: HotelReviewsRepository,
    private val deviceInfo: DeviceInfo
) {
    /**
     * Holds the last selected gate; combineLatest emits nothing until it has a value.
     */
    private val selectedGateStream = BehaviorRelay.create<HotelReview.Gate>()
    private var gateChanged = false

    fun viewModel(): Observable<DetailedReviewsModel.ViewModel> {
        val reviewsStream = reviewsRepo.hotelReviews
            .map(::prepareHotelReviewsData)
            .doOnNext { (_, gates) -> selectDefaultGate(gates) }

        return Observables.combineLatest(
            reviewsStream,
            ratingsRepo.hotelRatings,
            selectedGateStream,
            ::prepareViewModel
        )
    }

    fun handleGateSelect(gate: HotelReview.Gate) {
        selectedGateStream.accept(gate)
        // Makes later view models start at position 0 instead of the focused review.
        gateChanged = true
    }

    private fun selectDefaultGate(gates: List<HotelReview.Gate>) {
        // Only the first gate list sets a default, so later reviews emissions never override a
        // gate already chosen; an empty list makes first() throw.
        if (!selectedGateStream.hasValue()) {
            selectedGateStream.accept(gates.first())
        }
    }

    private fun prepareViewModel(
        reviewsData: HotelReviewsData,
        ratingsData: HotelRatingsData,
        selectedGate: HotelReview.Gate
    ): DetailedReviewsModel.ViewModel {
        val headerItems = prepareHeaderItems(reviewsData, ratingsData, selectedGate)
        val reviewItems = prepareReviewItems(reviewsData, selectedGate)
        val footerItems = prepareFooterItems(reviewsData, selectedGate)
        // Scroll to the review the screen was opened from, until the user switches the gate
        val initialPosition = when (val data = initialData) {
            is FromReview -> if (!gateChanged) {
                // The index is taken in the full, unfiltered reviews list; for example, Header
                // plus GateSelector (2 items) and the review at index 3 give position 5.
                val focusedIndex = reviewsData.reviews.indexOf(data.item)
                headerItems.size + focusedIndex
            } else {
                0
            }
            else -> 0
        }
        // Header items come first, which is why initialPosition is offset by headerItems.size.
        val items = headerItems + reviewItems + footerItems

        return ViewModel(items, initialPosition)
    }

    /**
     * Reviews paired with their distinct gates, destructured in viewModel as (_, gates).
     */
    data class HotelReviewsData(
        val reviews: List<HotelReviewEntity>,
        val gates: List<HotelReview.Gate>
    )

    private fun collectGates(reviews: List<HotelReviewEntity>): List<HotelReview.Gate> {
        val uniqueIds = hashSetOf<HotelReview.Gate>()
        /**
         * HashSet.add is true only the first time a gate is seen, which keeps one entry per gate
         * in first-appearance order; the stable descending sort then moves booking gates ahead, so
         * A, B(booking), A, C becomes B, A, C.
         */
        return reviews.filter { uniqueIds.add(it.gate) }
            .map { it.gate }
            .sortedByDescending { it.isBooking() }
    }

    private fun prepareHotelReviewsData(reviews: List<HotelReviewEntity>): HotelReviewsData {
        val gates = collectGates(reviews)
        return HotelReviewsData(reviews, gates)
    }

    private fun prepareHeaderItems(
        reviewsData: HotelReviewsData,
        ratingsData: HotelRatingsData,
        selectedGate: HotelReview.Gate
    ): List<DetailedReviewsModel.ViewModel.Item> {
        val list = mutableListOf<DetailedReviewsModel.ViewModel.Item>()
        list += Header(ratingsData.summaryData)
        // The selector appears only when there is more than one gate and at least one of them is a
        // booking gate.
        if (reviewsData.gates.size > 1 && reviewsData.gates.any { it.isBooking() }) {
            list += GateSelector(reviewsData.gates, selectedGate)
        }
        return list
    }

    private fun prepareReviewItems(
        reviewsData: HotelReviewsData,
        selectedGate: HotelReview.Gate
    ): List<DetailedReviewsModel.ViewModel.Item.Review> {
        return reviewsData.reviews
            .filter { selectedGate == it.gate }
            .map { Review(it) }
    }

    private fun prepareFooterItems(
        reviewsData: HotelReviewsData,
        selectedGate: HotelReview.Gate
    ): List<DetailedReviewsModel.ViewModel.Item> {
        val list = mutableListOf<DetailedReviewsModel.ViewModel.Item>()
        // A booking gate shows its own logo; otherwise a logo is added only when every gate is a
        // booking gate, using the first one.
        if (selectedGate.isBooking()) {
            list += TrustedGate(getLogoUrl(selectedGate))
        } else if (reviewsData.gates.isNotEmpty() && reviewsData.gates.all { it.isBooking() }) {
            list += TrustedGate(getLogoUrl(reviewsData.gates.first()))
        }
        // The footer is added only for gates with a non-empty link.
        if (!selectedGate.link.isNullOrEmpty()) {
            list += Footer(selectedGate)
        }
        return list
    }

    private fun getLogoUrl(gate: HotelReview.Gate): String {
        val width = valueProvider.getDimensionPixelSize(R.dimen.hl_review_provider_logo_width)
        val height = valueProvider.getDimensionPixelSize(R.dimen.hl_review_provider_logo_height)
        // The logo is anchored west in right-to-left layouts and east otherwise, with pixel sizes
        // taken from dimension resources.
        val gravity = if (deviceInfo.isRtl) Gravity.WEST else Gravity.EAST
        return ImageUrlProvider.gateLogoImage(gate.id, width, height, gravity)
    }
}
