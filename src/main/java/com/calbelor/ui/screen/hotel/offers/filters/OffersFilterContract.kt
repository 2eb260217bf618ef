/*
 * Declares the view and interactor pair for offers filtering: the view renders models and emits
 * raw actions, while the interactor streams models and applies toggles by key.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface OffersFilterContract {

    interface View : MvpView {

        fun bindTo(viewModel: OffersFilterViewModel)

        fun screenActions(): Observable<Any>
    }

    interface Interactor {

        fun viewModel(): Observable<OffersFilterViewModel>

        fun toggleGroupItem(key: String)

        fun toggleFilterItem(key: String)

        fun toggleBedTypeFilterItem(key: String)

        fun toggleDisableGlobalFilters(checked: Boolean)

        fun sendAnalytics()
    }
}
