/*
 * Defines the MVP contract between the filters view, its interactor and its router. The view
 * exposes user actions as Observable<Unit> streams and renders whatever FiltersViewModel it is
 * handed. The interactor emits those view models and takes reset and restore commands, and the
 * router performs navigation.
 */
package com.calbelor.ui.screen.filters

import cyvatix.common.mvp.MvpView

import io.reactivex.Observable

interface FiltersContract {

    interface View : MvpView {

        /**
         * Called for every emitted view model; implementations must handle each FiltersViewModel
         * subtype.
         */
        fun bindTo(viewModel: FiltersViewModel)

        fun navigationIconClicks(): Observable<Unit>

        fun resetFiltersClicks(): Observable<Unit>

        fun resetFiltersAndSortClicks(): Observable<Unit>

        fun showHotelsClicks(): Observable<Unit>
    }

    interface Interactor {

        fun viewModel(): Observable<FiltersViewModel>

        fun resetFilters()

        fun resetSort()

        fun restoreFilters()

        fun removeRestoreFiltersCard()
    }

    interface Router {

        fun showHotelNamePicker()

        fun showDistrictsPicker()

        fun showLocationPicker()

        fun showAgenciesPicker()

        fun showChainsPicker()

        fun showDistanceTargetPicker()

        fun showSortMenu()

        fun close()
    }
}
