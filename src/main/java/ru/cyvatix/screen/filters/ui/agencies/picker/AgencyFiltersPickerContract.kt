package ru.cyvatix.screen.filters.ui.agencies.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.agencies.picker.adapter.AgencyFiltersPickerAdapter

interface AgencyFiltersPickerContract {

    interface View : MvpView {
        fun setData(items: List<FiltersListItem>)
    }

    /**
     * Also the list's callback: the "select all" row reports to it.
     */
    interface Presenter : MvpPresenter<View>, AgencyFiltersPickerAdapter.Callback {
        fun applyFiltersClicked()
        fun upButtonClicked()
    }

    /**
     * Filter state behind the picker.
     */
    interface Interactor {
        /**
         * The picker's rows, again after every change of the filters.
         */
        fun observeViewModel(): Observable<List<FiltersListItem>>

        /**
         * Puts the filters back as they were when the picker was opened.
         */
        fun revertChangedFilters()

        /**
         * Checks or unchecks every agency at once.
         */
        fun checkAllAgencies(checked: Boolean)
    }
}
