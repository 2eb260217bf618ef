/*
 * Sets the contract between the agencies filter row and its data: the interactor publishes
 * MultiChoiceFilterModel values, the view renders each one through bindTo, and toggleItem flips
 * one item's selection.
 */
package com.calbelor.ui.screen.filters.agencies

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface AgenciesFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.AgenciesFilter> {

        fun bindTo(viewModel: MultiChoiceFilterModel)
    }

    interface Interactor {

        fun getViewModel(): Observable<MultiChoiceFilterModel>

        fun toggleItem(item: MultiChoiceFilterModel.Item)
    }
}
