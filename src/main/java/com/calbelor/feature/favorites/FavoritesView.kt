/*
 * Contract between the favorites screen and its presenter: models flow in through bindTo as
 * Loading or Content, and the only user action flowing out is a clicked city.
 */
package com.calbelor.feature.favorites

import cyvatix.common.mvp.MvpView
import com.calbelor.api.model.City
import com.calbelor.feature.favorites.item.FavoriteItemModel
import io.reactivex.Observable

interface FavoritesView : MvpView {

    sealed class ViewModel {
        object Loading : ViewModel()
        data class Content(val items: List<FavoriteItemModel>) : ViewModel()
    }

    sealed class ViewAction {
        data class CityClicked(val city: City) : ViewAction()
    }

    fun bindTo(model: ViewModel)

    fun viewActionsObservable(): Observable<ViewAction>
}
