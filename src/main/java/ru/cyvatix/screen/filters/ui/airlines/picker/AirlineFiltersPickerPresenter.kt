/*
 * Presenter for the airline picker. When a view attaches, it subscribes to the interactor's list
 * and pushes each list to the view. Check actions are passed straight to the interactor, which
 * edits the filters at once. Up reverts those edits before going back, and Apply just goes back,
 * keeping them.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker

import cyvatix.common.navigation.AppRouter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cyvatix.mvp.util.BasePresenter

import timber.log.Timber

class AirlineFiltersPickerPresenter @Inject constructor(
    private val router: AppRouter,
    private val interactor: AirlineFiltersPickerContract.Interactor
) : BasePresenter<AirlineFiltersPickerContract.View>(), AirlineFiltersPickerContract.Presenter {

    override fun attachView(view: AirlineFiltersPickerContract.View) {
        super.attachView(view)
        startObserveViewModel()
    }

    /**
     * The list is built on the computation scheduler and delivered on the main thread, where the
     * view may be touched. Errors are logged. The subscription goes into the inherited disposables
     * container.
     */
    fun startObserveViewModel() {
        interactor.observeViewModel()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setData(it) }, Timber::e)
            .addTo(disposables)
    }

    override fun upButtonClicked() {
        // Reverting must happen before navigation so the previous screen sees the restored
        // filters.
        interactor.revertChangedFilters()
        router.back()
    }

    override fun applyFiltersClicked() { router.back() }
    override fun selectLowcostersChecked(checked: Boolean) = interactor.checkLowcosters(checked)
    override fun selectAllItemsChecked(checked: Boolean) = interactor.checkAllItems(checked)
    override fun alliancePresetChecked(name: String, checked: Boolean) =
            interactor.setAllianceChecked(name, checked)
}
