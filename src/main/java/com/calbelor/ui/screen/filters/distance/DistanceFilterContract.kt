/*
 * Defines the contract between the distance filter row's view and its interactor. The view emits
 * user events as streams and renders whole or partial view models. The interactor turns those
 * events into filter changes and view model updates.
 */
package com.calbelor.ui.screen.filters.distance

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface DistanceFilterContract {
    interface View : MvpView, ItemView<FiltersItemModel.DistanceFilter> {
        fun targetClicks(): Observable<Unit>
        fun distanceLabelClicks(): Observable<Unit>
        /**
         * Committed slider values, which end up as filter params; tracking values below only
         * refresh the label while the user drags.
         */
        fun distanceChanges(): Observable<Double>
        fun distanceTrackingChanges(): Observable<Double>
        fun bindTo(viewModel: DistanceFilterViewModel)
        fun selectOnMapButtonClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<DistanceFilterViewModel>
        fun changeDistance(distance: Double)
        fun changeDistanceTracking(distance: Double)
        fun resetDistance()
    }
}
