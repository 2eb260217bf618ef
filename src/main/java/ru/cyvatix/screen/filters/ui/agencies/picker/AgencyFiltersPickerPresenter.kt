/*
 * Connects the agency picker view to its interactor. On attach it pushes each list model to the
 * view on the main thread. Apply only navigates back, keeping the in-place edits, while up reverts
 * them first. Select-all is forwarded unchanged.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker

import cyvatix.common.navigation.AppRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

class AgencyFiltersPickerPresenter @Inject constructor(
    private val interactor: AgencyFiltersPickerContract.Interactor,
    private val router: AppRouter
) : BasePresenter<AgencyFiltersPickerContract.View>(), AgencyFiltersPickerContract.Presenter {

    override fun attachView(view: AgencyFiltersPickerContract.View) {
        super.attachView(view)
        // The subscription is held in disposables until they are cleared, and errors are only
        // logged, so the view simply stops updating.
        interactor.observeViewModel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setData(it) }, Timber::e)
            .addTo(disposables)
    }

    override fun applyFiltersClicked() {
        router.back()
    }

    override fun upButtonClicked() {
        interactor.revertChangedFilters()
        router.back()
    }

    override fun selectAllItemsChecked(checked: Boolean) {
        interactor.checkAllAgencies(checked)
    }
}
