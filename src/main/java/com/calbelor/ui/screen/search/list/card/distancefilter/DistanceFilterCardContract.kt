/*
 * Links the card's interactor and view. The view emits committed distances, live drag values and
 * label clicks. The interactor turns these into filter updates and publishes a stream of card
 * models for the view to bind.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface DistanceFilterCardContract {

    interface Interactor {
        fun viewModel(): Observable<DistanceFilterCardModel>

        fun changeDistance(distance: Double)

        fun changeDistanceTracking(distance: Double)

        fun resetDistanceFilter()
    }

    interface View : ItemView<ResultsItemModel.DistanceFilter>, MvpView {
        fun bindTo(viewModel: DistanceFilterCardModel)

        fun distanceChanges(): Observable<Double>

        fun distanceTrackingChanges(): Observable<Double>

        fun distanceLabelClicks(): Observable<Unit>
    }
}
