/*
 * Connects the picker view to the interactor and router. Observation starts when a view is
 * attached: rows are built on a computation thread and delivered on the main thread, errors are
 * only logged, and the subscription is kept in disposables.
 */
package ru.cyvatix.screen.filters.ui.airports.picker

import cyvatix.common.navigation.AppRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

class AirportFiltersPickerPresenter @Inject constructor(
        private val interactor: AirportFiltersPickerContract.Interactor,
        private val router: AppRouter
) : BasePresenter<AirportFiltersPickerContract.View>(), AirportFiltersPickerContract.Presenter {

    override fun attachView(view: AirportFiltersPickerContract.View) {
        super.attachView(view)

        startObserveViewModel()
    }

    override fun segmentIndexSelected(index: Int) {
        interactor.segmentIndex = index
    }

    override fun upButtonClicked() {
        // Edits are made directly on the filter group, so leaving via up must revert them first;
        // apply simply leaves them in place.
        interactor.revertChangedFilters()
        router.back()
    }

    override fun applyFiltersClicked() {
        router.back()
    }

    fun startObserveViewModel() {
        interactor.observeViewModel()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setData(it)
                }, {
                    Timber.e(it)
                })
                .addTo(disposables)
    }

    override fun selectAllItemsChecked(checked: Boolean) {
        interactor.checkAllAirports(checked)
    }
}
