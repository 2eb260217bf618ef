package ru.cyvatix.screen.filters.ui.airlines.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.airlines.picker.adapter.AirlinePickerAdapter

interface AirlineFiltersPickerContract {

    interface View : MvpView {
        fun setData(items: List<FiltersListItem>)
    }

    /**
     * Also the list's callback: the "select all", "low-cost airlines" and alliance rows report to
     * it.
     */
    interface Presenter : MvpPresenter<View>, AirlinePickerAdapter.Callback {
        fun applyFiltersClicked()
        fun upButtonClicked()
    }

    interface Interactor {
        fun observeViewModel(): Observable<List<FiltersListItem>>

        /**
         * Puts the filters back as they were when the picker was opened.
         */
        fun revertChangedFilters()

        /**
         * The alliance is identified by its name.
         */
        fun setAllianceChecked(name: String, checked: Boolean)

        /**
         * Checks or unchecks every item at once.
         */
        fun checkAllItems(checked: Boolean)

        /**
         * Checks or unchecks the low-cost airlines as a group.
         */
        fun checkLowcosters(checked: Boolean)
    }
}
