/*
 * Sets the MVP boundary for the reviews-count filter. The View renders view models and exposes
 * slider and label events as Observables. The Interactor publishes view models and receives each
 * of those events as a call.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange

interface ReviewsCountFilterContract {
    interface View : MvpView, ItemView<FiltersItemModel.ReviewsCountFilter> {
        fun bindTo(viewModel: ReviewsCountFilterViewModel)
        fun sliderRangeChanges(): Observable<ClosedFloatingPointRange<Double>>
        /**
         * Fed from the seek bar's tracking callback, while sliderRangeChanges is fed from its
         * values-changed callback; each maps to its own interactor method.
         */
        fun sliderRangeChangesTracking(): Observable<ClosedFloatingPointRange<Double>>
        fun labelClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<ReviewsCountFilterViewModel>
        fun changeSliderRange(range: ClosedFloatingPointRange<Double>)
        fun changeSliderRangeTracking(range: ClosedFloatingPointRange<Double>)
        fun resetFilter()
    }
}
