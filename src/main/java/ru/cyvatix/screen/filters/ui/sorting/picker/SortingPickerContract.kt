/*
 * Contract for the sorting picker. The presenter sends the item list to the View and takes the
 * user's choice. The Interactor builds the items and stores the chosen Type.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.sort.SortFactory.Type

interface SortingPickerContract {

    interface View : MvpView {

        fun setData(data: List<SortingPickerItem>)
    }

    interface Presenter : MvpPresenter<View> {

        fun sortingTypeSelected(item: SortingPickerItem)
    }

    interface Interactor {

        fun getItemsList(): List<SortingPickerItem>

        fun setSortingType(type: Type)
    }
}
