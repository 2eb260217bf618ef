/*
 * Defines how the restore item view and its presenter talk: the view emits button clicks as
 * actions and renders the state it is given.
 */
package com.calbelor.ui.screen.filters.restore

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface RestoreFiltersContract {

    /**
     * There is only one action, so the presenter's when needs no else branch.
     */
    sealed class ViewAction {
        object OnRestoreClicked : ViewAction()
    }

    interface View : MvpView, ItemView<FiltersItemModel.RestoreFilters> {
        fun observeViewActions(): Observable<ViewAction>
        fun bindTo(viewModel: RestoreFiltersViewModel)
    }
}
