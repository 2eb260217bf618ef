/*
 * Defines both sides of the meals-and-payment filter: the interactor streams view models and
 * toggles filters by key, while the view renders models and emits toggled keys.
 */
package com.calbelor.ui.screen.filters.mealspayment

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface MealsPaymentFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.MealsPaymentFilter> {
        fun bindTo(viewModel: MealsPaymentFilterViewModel)
        fun toggleItem(): Observable<String>
    }

    interface Interactor {
        fun viewModel(): Observable<MealsPaymentFilterViewModel>
        fun toggleItem(item: String)
    }
}
