/*
 * Builds the tab model for the hotel reviews screen and records analytics flags. On attach, the
 * latest reviews and ratings are combined into a ReviewsModel that is bound to the view. Switching
 * to the summarized tab sets smartReviewsViewed, and reviewsViewed is set at once. The starting
 * tab depends on which ReviewsInitialData variant the screen was opened with.
 */
package com.calbelor.ui.screen.hotel.reviews

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData.FromAllReviewsButton
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData.FromReview
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData.FromReviewHighlight
import com.calbelor.ui.screen.hotel.reviews.ReviewsModel.ReviewTab.DETAILED
import com.calbelor.ui.screen.hotel.reviews.ReviewsModel.ReviewTab.SUMMARIZED
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

class ReviewsPresenter @Inject constructor(
    private val initialData: ReviewsInitialData,
    private val ratingsRepo: HotelRatingsRepository,
    private val reviewsRepo: HotelReviewsRepository,
    private val analyticsData: HotelAnalyticsData,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<ReviewsView>() {

    override fun attachView(view: ReviewsView) {
        super.attachView(view)

        // skip(1) drops the first ratings emission, so no model is built until ratings have
        // emitted twice and reviews at least once; after that, every new value from either stream
        // rebuilds the model.
        val reviewsObservable =
            Observables.combineLatest(
                reviewsRepo.hotelReviews,
                ratingsRepo.hotelRatings.skip(1)
            ) { reviews, ratings ->
                prepareInitialModel(reviews, ratings.reviewsHighlights)
            }
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())

        subscribeUntilDetach(reviewsObservable, view::bindTo, Timber::e)

        val trackTabChanges = view.tabsSwitching()
            .filter { it == SUMMARIZED }
            .subscribeOn(rxSchedulers.io())

        subscribeUntilDetach(trackTabChanges, {
            analyticsData.smartReviewsViewed.set(true)
        }, Timber::e)
        analyticsData.reviewsViewed.set(true)
    }

    private fun prepareInitialModel(
        reviews: List<HotelReview>,
        highlights: List<HotelRatingsData.HotelReviewHighlight>
    ): ReviewsModel {
        // A tab is offered only for data that exists: highlights give SUMMARIZED and reviews give
        // DETAILED, in that order.
        val tabs = mutableListOf<ReviewsModel.ReviewTab>()
        if (highlights.isNotEmpty()) tabs.add(SUMMARIZED)
        if (reviews.isNotEmpty()) tabs.add(DETAILED)
        // From the all-reviews button the first available tab is used, so SUMMARIZED wins when
        // both exist; if both lists are empty, first() throws NoSuchElementException inside the
        // combiner.
        val initialTab = when (initialData) {
            is FromAllReviewsButton -> tabs.first()
            is FromReviewHighlight -> SUMMARIZED
            is FromReview -> DETAILED
        }
        return ReviewsModel(tabs, initialTab)
    }
}
