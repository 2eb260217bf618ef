/*
 * Declares the MVP contract for a ticket filters screen: the interactor emits ViewModel snapshots,
 * the presenter, which also takes list adapter callbacks, passes them to the view, and the view
 * shows either a loading state or that data.
 */
package ru.cyvatix.screen.filters.ui

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Observable

interface FiltersContract {

    interface View : MvpView {

        fun setData(data: ViewModel)

        fun showLoading()

        fun showSightseeingFilterInfo()
    }

    data class ViewModel(
        val items: List<FiltersListItem>,
        val isFilterEnabled: Boolean,
        val isSoftFiltered: Boolean,
        val filteredTicketsCount: Int
    )

    interface Presenter : MvpPresenter<View>, FiltersListAdapter.Callback {

        fun onBackPressed()

        fun resetFiltersClicked()

        fun applyFiltersClicked()
    }

    interface Interactor {

        fun observeViewModel(): Observable<ViewModel>

        fun restorePreviousSearchFilters()

        fun resetFiltersIfWasNotApplied()

        fun resetFilters()

        /**
         * Returns a Completable, so the caller learns when applying the filters has finished or
         * failed.
         */
        fun applyFilters(): Completable

        fun departureTimeIntervalSelected(segment: Int, tag: String?)
    }
}
