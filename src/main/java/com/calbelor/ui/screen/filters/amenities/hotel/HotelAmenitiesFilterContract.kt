/*
 * Contract between the screen's view and interactor. Items are identified by string ids: the
 * interactor publishes view models and accepts ids to toggle, and the view renders models and
 * emits the id of each tapped item.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

interface HotelAmenitiesFilterContract {

    interface Interactor {
        fun viewModel(): Observable<HotelAmenitiesFilterViewModel>
        fun toggleItem(item: String)
    }

    interface View : MvpView, ItemView<FiltersItemModel.HotelAmenitiesFilter> {
        fun bindTo(viewModel: HotelAmenitiesFilterViewModel)
        fun toggleItem(): Observable<String>
    }
}
