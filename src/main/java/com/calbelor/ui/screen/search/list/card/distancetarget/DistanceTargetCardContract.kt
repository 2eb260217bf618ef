/*
 * Defines the two sides of the card. The view emits label clicks and two distance streams, and
 * binds DistanceTargetCardModel. The interactor turns distances or a reset into models and
 * publishes them through viewModel().
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface DistanceTargetCardContract {

    interface Interactor {
        fun changeDistance(distance: Double)
        /**
         * In the interactor shown, this variant emits only a TrackingModel and leaves the filter
         * untouched, unlike changeDistance.
         */
        fun changeDistanceTracking(distance: Double)
        fun resetDistance()
        fun viewModel(): Observable<DistanceTargetCardModel>
    }

    interface View: MvpView, ItemView<ResultsItemModel.ClosableDistanceFilter> {
        fun distanceLabelClicks(): Observable<Unit>
        fun distanceTrackingChanges(): Observable<Double>
        fun distanceChanges(): Observable<Double>
        fun bindTo(viewModel: DistanceTargetCardModel)
    }
}
