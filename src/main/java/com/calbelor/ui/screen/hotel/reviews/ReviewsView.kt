/*
 * Contract the reviews presenter binds ReviewsModel to and reads tab switches from.
 */
package com.calbelor.ui.screen.hotel.reviews

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface ReviewsView : MvpView, ItemView<ReviewsModel> {
    fun tabsSwitching(): Observable<ReviewsModel.ReviewTab>
}
