package ru.cyvatix.screen.filters.ui.airports.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.SelectAllItemsDelegate

/**
 * Screen that picks the airports of the whole route or of one flight.
 */
interface AirportFiltersPickerContract {

    interface View : MvpView {
        fun setData(data: List<FiltersListItem>)
    }

    /**
     * Also the list's callback: the "select all" row reports to it.
     */
    interface Presenter : MvpPresenter<View>, SelectAllItemsDelegate.Callback {
        /**
         * The segment of the search whose airports are picked; -1 for the whole route.
         */
        fun segmentIndexSelected(index: Int)
        fun applyFiltersClicked()
        fun upButtonClicked()
    }

    interface Interactor {
        /**
         * Which flight's airports are shown; -1 for the whole route, as in segmentIndexSelected.
         */
        var segmentIndex: Int

        fun observeViewModel(): Observable<List<FiltersListItem>>

        /**
         * Puts the filters back as they were when the picker was opened.
         */
        fun revertChangedFilters()

        /**
         * Sets every airport listed at once; false clears them all.
         */
        fun checkAllAirports(checked: Boolean)
    }
}
