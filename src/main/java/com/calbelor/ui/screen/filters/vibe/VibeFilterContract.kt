/*
 * The interactor streams vibe snapshots and takes toggles by key, and the view renders those
 * snapshots and emits the keys that were toggled.
 */
package com.calbelor.ui.screen.filters.vibe

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

internal interface VibeFilterContract {
    interface Interactor {
        fun viewModel(): Observable<VibeFilterViewModel>
        fun toggleItem(item: String)
    }

    interface View : MvpView, ItemView<FiltersItemModel.VibeFilter> {
        fun bindTo(viewModel: VibeFilterViewModel)
        fun toggleItem(): Observable<String>

        /**
         * Both ItemView overrides only call the defaults, because vibe data reaches the view
         * through bindTo(viewModel) from the presenter.
         */
        override fun bindTo(model: FiltersItemModel.VibeFilter) {
            super.bindTo(model)
        }

        override fun bindTo(model: FiltersItemModel.VibeFilter, payloads: List<Any>) {
            super.bindTo(model, payloads)
        }
    }
}
