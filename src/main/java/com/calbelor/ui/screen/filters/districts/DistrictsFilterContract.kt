/*
 * Contract for the districts filter. The view is an MvpView and a list item for
 * FiltersItemModel.DistrictsFilter, and it draws a MultiChoiceFilterModel. The interactor streams
 * that model and applies toggles.
 */
package com.calbelor.ui.screen.filters.districts

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface DistrictsFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.DistrictsFilter> {

        fun bindTo(viewModel: MultiChoiceFilterModel)
    }

    interface Interactor {

        fun getViewModel(): Observable<MultiChoiceFilterModel>

        fun toggleItem(item: MultiChoiceFilterModel.Item)
    }
}
