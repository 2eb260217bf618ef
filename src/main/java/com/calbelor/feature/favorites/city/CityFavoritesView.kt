/*
 * Contract between the city favorites screen and whatever drives it: the driver pushes one
 * ViewModel state through bindTo, can mark a hotel selected or request a delete confirmation, and
 * reads user input back from viewActionsObservable.
 */
package com.calbelor.feature.favorites.city

import cyvatix.common.mvp.MvpView

import com.calbelor.api.model.City
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.view.hotel.HotelListItemViewModel

import io.reactivex.Observable

interface CityFavoritesView : MvpView {

    fun bindTo(model: ViewModel)

    fun selectHotel(model: HotelListItemViewModel)

    fun getSelectedHotelId(): Int?

    fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)

    /**
     * Typed as Any, so a subscriber has to check each emitted object's class before acting on it.
     */
    fun viewActionsObservable(): Observable<Any>

    sealed class ViewModel {
        object Empty : ViewModel()

        data class Initial(val city: City) : ViewModel()

        data class Content(
            val items: List<HotelListItemViewModel>,
            val searchParams: SearchParams?
        ) : ViewModel()
    }

    sealed class ViewAction {

        data class OnRemoveFromFavoritesConfirm(
            val model: HotelListItemViewModel
        ) : ViewAction()

        data class RestartSearchClicked(val searchParams: SearchParams?)
    }
}
