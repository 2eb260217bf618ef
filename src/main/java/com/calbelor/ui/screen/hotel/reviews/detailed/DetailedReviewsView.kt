/*
 * The screen renders a view model and emits user actions for the presenter.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface DetailedReviewsView : MvpView {
    fun bindTo(model: DetailedReviewsModel.ViewModel)
    fun screenActions(): Observable<DetailedReviewsModel.ScreenAction>
}
