/*
 * Contract for the sort filter item: the view renders SortItemViewModel values and reports taps as
 * an Observable, while the interactor supplies the stream of models.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface SortItemContract {

    interface View : MvpView, ItemView<FiltersItemModel.SortItem> {
        fun bindTo(viewModel: SortItemViewModel)
        fun viewClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<SortItemViewModel>
    }
}
