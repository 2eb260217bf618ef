/*
 * Builds view models for the reviews-count filter screen and converts between slider positions on
 * a 0..1 scale and review-count ranges. viewModel merges a relay of tracking models, pushed while
 * the slider is dragged, with a stream driven by the filter's params and the search stream. That
 * stream yields NotInitialized models with a stub range and FilterModels built from the current
 * params. changeSliderRange writes the converted range into the filter params. Both conversions
 * need availableReviewsCountRange to be set.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.util.SerializableRange
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.kotlin.round
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.math.RoundingMode
import javax.inject.Inject

@ScreenScope
class ReviewsCountFilterInteractor @Inject constructor(
    filters: Filters,
    private val searchRepository: SearchRepository
) : ReviewsCountFilterContract.Interactor {

    private val reviewsCountFilter = filters.reviewsCountFilter
    private val viewModelRelay = PublishRelay.create<ReviewsCountFilterViewModel>()

    override fun viewModel(): Observable<ReviewsCountFilterViewModel> {
        return viewModelRelay.mergeWith(
            Observables.combineLatest(reviewsCountFilter.observe(), searchRepository.searchStream)
                .distinctUntilChanged()
                .flatMap { (filterParamsKeyPairs, searchParams) ->
                    val notInitializedEmitter = if (searchParams == null) {
                        val notInitializedViewModel = createNotInitializedViewModel()
                        Observable.just<ReviewsCountFilterViewModel>(notInitializedViewModel)
                    } else {
                        Observable.empty<ReviewsCountFilterViewModel>()
                    }
                    // Outcomes: with no search and no params, only NotInitialized is emitted. With
                    // no search but params set, NotInitialized then FilterModel. With a search but
                    // no params, NotInitialized. With both, only FilterModel.
                    val initializedEmitter = when {
                        filterParamsKeyPairs != null -> {
                            val filterModel = createFilterModel()
                            Observable.just<ReviewsCountFilterViewModel>(filterModel)
                        }

                        searchParams != null -> {
                            val notInitializedViewReviewsModel = createNotInitializedViewModel()
                            Observable.just<ReviewsCountFilterViewModel>(notInitializedViewReviewsModel)
                        }

                        else -> Observable.empty<ReviewsCountFilterViewModel>()
                    }

                    // concat keeps the NotInitialized model ahead of the FilterModel when both are
                    // emitted.
                    Observable.concat<ReviewsCountFilterViewModel>(notInitializedEmitter, initializedEmitter)
                }
        )
    }

    override fun changeSliderRange(range: ClosedFloatingPointRange<Double>) {
        val params = toReviewsCountRange(range).let { SerializableRange(it.start, it.endInclusive) }
        reviewsCountFilter.params = ReviewsCountFilter.Params(params)
    }

    override fun changeSliderRangeTracking(range: ClosedFloatingPointRange<Double>) {
        // Drag positions only reach the view through the relay and leave the filter params
        // untouched.
        viewModelRelay.accept(
            ReviewsCountFilterViewModel.TrackingModel(toReviewsCountRange(range))
        )
    }

    override fun resetFilter() {
        reviewsCountFilter.reset()
    }

    /**
     * checkNotNull throws IllegalStateException if params are null when this is reached.
     */
    private fun createFilterModel(): ReviewsCountFilterViewModel.FilterModel {
        return ReviewsCountFilterViewModel.FilterModel(
            isEnabled = reviewsCountFilter.isEnabled,
            trackingModel = ReviewsCountFilterViewModel.TrackingModel(checkNotNull(reviewsCountFilter.params).reviewsCountRange),
            sliderRange = toSliderRange(checkNotNull(reviewsCountFilter.params).reviewsCountRange)
        )
    }

    private fun createNotInitializedViewModel(): ReviewsCountFilterViewModel.NotInitialized {
        return ReviewsCountFilterViewModel.NotInitialized(
            trackingModel = ReviewsCountFilterViewModel.TrackingModel(STUB_REVIEWS_COUNT_RANGE)
        )
    }

    // Maps a review count range onto the 0..1 slider scale of the available range
    private fun toSliderRange(reviewsCountRange: ClosedRange<Int>): ClosedFloatingPointRange<Double> {
        // Needs the available range to be set, or checkNotNull throws. If it holds a single value,
        // the length is zero and the whole slider scale is returned.
        return with(checkNotNull(reviewsCountFilter.availableReviewsCountRange)) {
            // Example: available 10..110 gives length 100, so range 22..56 maps to 0.12..0.46.
            val length = endInclusive - start
            if (length == 0) return 0.0..1.0
            ((reviewsCountRange.start - start) / length.toDouble())..((reviewsCountRange.endInclusive - start) / length.toDouble())
        }
    }

    /**
     * Example: available 10..110 and slider 0.123..0.456 give 22.3 and 55.6, which become 22..56.
     */
    private fun toReviewsCountRange(sliderRange: ClosedFloatingPointRange<Double>): ClosedRange<Int> {
        return with(checkNotNull(reviewsCountFilter.availableReviewsCountRange)) {
            val length = endInclusive - start
            // The lower end is floored and the upper end ceiled, so rounding widens the range
            // rather than shrinking it.
            val reviewCountFrom = roundAccordingToBounds(
                value = sliderRange.start * length + start,
                bounds = this,
                mode = RoundingMode.FLOOR
            )
            val reviewCountTo = roundAccordingToBounds(
                value = length * sliderRange.endInclusive + start,
                bounds = this,
                mode = RoundingMode.CEILING
            )
            reviewCountFrom..reviewCountTo
        }
    }

    private fun roundAccordingToBounds(
        value: Double,
        bounds: IntRange,
        mode: RoundingMode
    ): Int {
        // Rounding happens at scale 0 with the given mode, then the result is clamped into bounds,
        // so floating error cannot push the result outside the available range.
        return value.toBigDecimal().setScale(0, mode).toInt().coerceAtLeast(bounds.start).coerceAtMost(bounds.endInclusive)
    }

    private companion object {
        /**
         * Placeholder range shown in NotInitialized models.
         */
        val STUB_REVIEWS_COUNT_RANGE = 0..1000
    }
}
