package ru.cyvatix.screen.filters.ui.segment.details

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.filters.ui.FiltersListItem

/**
 * The filters of one flight of a complex route.
 */
interface SegmentFiltersContract {

    interface View : MvpView {
        fun setData(items: List<FiltersListItem>)
    }

    /**
     * Also the list's callback: the airports row and the departure time presets report to it.
     */
    interface Presenter : MvpPresenter<View>, SegmentFiltersAdapter.Callback {
        /**
         * Sets which flight's filters the screen shows.
         */
        fun segmentIndexSelected(index: Int)
        fun applyFiltersClicked()
    }

    interface Interactor {
        /**
         * The rows follow this index, and the index is also used to open the airports picker.
         */
        var segmentIndex: Int

        /**
         * The flight's filter rows, again after every change of the filters.
         */
        fun observeViewModel(): Observable<List<FiltersListItem>>
    }
}
