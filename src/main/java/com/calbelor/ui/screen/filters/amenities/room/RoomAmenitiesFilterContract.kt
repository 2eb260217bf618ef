/*
 * MVP contract for the room amenities filter: the View renders a view model and emits the keys of
 * toggled items, and the Interactor takes toggles and streams view models.
 */
package com.calbelor.ui.screen.filters.amenities.room

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface RoomAmenitiesFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.RoomAmenitiesFilter> {

        fun bindTo(viewModel: RoomAmenitiesFilterViewModel)

        fun toggleItem(): Observable<String>
    }

    interface Interactor {

        fun toggleItem(item: String)

        fun viewModel(): Observable<RoomAmenitiesFilterViewModel>
    }
}
