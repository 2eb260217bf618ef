/*
 * Defines what the hotel-group view offers its presenter: rendering a view model, confirming a
 * favorite's removal, and an Observable stream of user actions.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.view.hotel.HotelListItemViewModel

import io.reactivex.Observable

interface HotelGroupContract {
    interface View : MvpView {
        fun bindTo(model: HotelGroupModel.ViewModel)
        fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)
        fun observeViewActions(): Observable<HotelGroupModel.ViewAction>
    }
}
