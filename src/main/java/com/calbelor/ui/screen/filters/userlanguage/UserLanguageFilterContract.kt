/*
 * Defines how the three parts talk. The view emits label clicks and slider values, and the
 * presenter passes them to the interactor. The interactor's viewModel stream then carries each
 * resulting filter state back to bindTo.
 */
package com.calbelor.ui.screen.filters.userlanguage

import cyvatix.common.mvp.MvpView

import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

interface UserLanguageFilterContract {

    interface Interactor {

        fun viewModel(): Observable<UserLanguageFilterViewModel>

        fun changeSliderValue(sliderValue: Double)

        /**
         * Only the state changes; the implementation keeps the rest of the filter params as they
         * are.
         */
        fun changeState(state: UserLanguageFilter.Params.State)

        fun resetFilter()
    }

    interface View : MvpView, ItemView<FiltersItemModel.UserLanguageFilter> {

        fun labelsClicks(): Observable<UserLanguageFilter.Params.State>

        fun sliderValueChanges(): Observable<Double>

        fun bindTo(viewModel: UserLanguageFilterViewModel)
    }
}
