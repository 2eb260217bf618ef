/*
 * MVP contract for the chains filter: the Interactor emits MultiChoiceFilterModel values and takes
 * item toggles, while the View, also a recycler item for ChainsFilter models, renders each emitted
 * model.
 */
package com.calbelor.ui.screen.filters.chain

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

interface ChainsFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.ChainsFilter> {

        fun bindTo(viewModel: MultiChoiceFilterModel)
    }

    interface Interactor {

        val viewModel: Observable<MultiChoiceFilterModel>

        fun toggleItem(item: MultiChoiceFilterModel.Item)
    }
}
