/*
 * When the view attaches, it pushes the interactor's item list into the view. When the user picks
 * an item, it stores that item's sort type through the interactor and then navigates back with the
 * router.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter

class SortingPickerPresenter @Inject constructor(
        private val interactor: SortingPickerContract.Interactor,
        private val appRouter: AppRouter
) : BasePresenter<SortingPickerContract.View>(), SortingPickerContract.Presenter {

    override fun attachView(view: SortingPickerContract.View) {
        super.attachView(view)
        view.setData(interactor.getItemsList())
    }

    override fun sortingTypeSelected(item: SortingPickerItem) {
        interactor.setSortingType(item.sortingType)
        appRouter.back()
    }
}
