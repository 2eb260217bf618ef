/*
 * MVP contract for the hotel-name filter: the view exposes click streams and renders view models,
 * and the interactor supplies those models and clears the filter.
 */
package com.calbelor.ui.screen.filters.name

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface HotelNameFilterContract {

    /**
     * As an ItemView it can also be bound as a row for a FiltersItemModel.HotelNameFilter item.
     */
    interface View : MvpView, ItemView<FiltersItemModel.HotelNameFilter> {
        fun bindTo(viewModel: HotelNameFilterViewModel)
        fun viewClicks(): Observable<Unit>
        fun clearClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<HotelNameFilterViewModel>
        fun clear()
    }
}
