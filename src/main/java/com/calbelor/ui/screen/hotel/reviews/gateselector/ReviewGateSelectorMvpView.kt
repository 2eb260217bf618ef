/*
 * Contract for the gate selector view: it is bound once to the gate-selector item, then emits each
 * gate row the user picks.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.screen.hotel.reviews.gateselector.item.ReviewGateItemModel
import io.reactivex.Observable

interface ReviewGateSelectorMvpView : MvpView {
    fun bindTo(model: DetailedReviewsModel.ViewModel.Item.GateSelector)
    fun observeSelections(): Observable<ReviewGateItemModel>
}
