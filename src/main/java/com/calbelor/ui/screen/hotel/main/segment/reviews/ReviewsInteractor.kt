/*
 * Builds the state of the hotel reviews segment from two repository streams and publishes it on a
 * relay. Subscription begins in init: Loading is emitted first, then a fresh model whenever
 * reviews or rating highlights change, and any stream error ends in Error. restart clears the
 * composite and subscribes again, re-emitting Loading.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.isBooking
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

import timber.log.Timber

@FeatureScope
class ReviewsInteractor @Inject constructor(
    private val ratingsRepo: HotelRatingsRepository,
    private val reviewsRepo: HotelReviewsRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * As a BehaviorRelay it replays the latest state to each new subscriber, so late observers
     * still get the current model.
     */
    val reviewsModel = BehaviorRelay.create<ReviewsModel>()

    init {
        observeReviews()
    }

    fun restart() {
        resetCompositeDisposable()
        observeReviews()
    }

    private fun observeReviews() {
        // combineLatest emits nothing until both repositories have emitted at least once, then
        // rebuilds the model on each later emission from either.
        val reviewsDisposable = Observables.combineLatest(
            reviewsRepo.hotelReviews.map { it.applyBookingRequirements() },
            ratingsRepo.hotelRatings.map { it.reviewsHighlights },
            ::prepareReviewsModel
        )
            .onErrorReturn { ReviewsModel.Error }
            .startWith(ReviewsModel.Loading)
            .subscribe(reviewsModel::accept, Timber::w)
        reviewsDisposable.keepUntilDestroy()
    }

    private fun prepareReviewsModel(
        reviews: List<HotelReview>,
        highlights: List<HotelRatingsData.HotelReviewHighlight>,
    ): ReviewsModel {
        // The button shows with any highlight or with two or more reviews; one review and no
        // highlights gives false.
        val showAllReviewsButton = highlights.isNotEmpty() || reviews.size > 1

        // Reviews take priority, so highlights are only shown when the review list is empty.
        return when {
            reviews.isNotEmpty() -> ReviewsModel.ReviewsLoaded(reviews, showAllReviewsButton)
            highlights.isNotEmpty() -> ReviewsModel.ReviewsHighlightsLoaded(
                items = highlights,
                showAllReviewsButton = showAllReviewsButton
            )
            else -> ReviewsModel.Empty
        }
    }

    // Keeps only reviews from booking gates, or all reviews if there are none of those.
    private fun List<HotelReview>.applyBookingRequirements(): List<HotelReview> {
        val bookingReviews = filter { it.gate.isBooking() }

        // Example: three reviews with none from a booking gate returns all three unchanged.
        return bookingReviews.takeIf { it.isNotEmpty() } ?: this
    }
}
