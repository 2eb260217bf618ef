/*
 * Connects the aircraft picker view to its interactor and router. On attach it subscribes to the
 * row list and delivers each version to the view on the main thread, with the subscription held in
 * the presenter's disposables. Back reverts filter changes before leaving, Apply leaves with them
 * kept, and select-all passes on the checkbox state.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker

import cyvatix.common.navigation.AppRouter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import ru.cyvatix.mvp.util.BasePresenter

import timber.log.Timber

class AircraftFiltersPickerPresenter @Inject constructor(
    private val interactor: AircraftFiltersPickerContract.Interactor,
    private val router: AppRouter
) : BasePresenter<AircraftFiltersPickerContract.View>(),
    AircraftFiltersPickerContract.Presenter {

    override fun attachView(view: AircraftFiltersPickerContract.View) {
        super.attachView(view)

        interactor
            .observeViewModel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setData(it) }, Timber::e)
            .addTo(disposables)
    }

    override fun upButtonClicked() {
        // The revert runs before navigating back, so leaving by the up button never keeps
        // unapplied edits.
        interactor.revertChangedFilters()
        router.back()
    }

    override fun applyFiltersClicked() {
        router.back()
    }

    override fun selectAllItemsChecked(checked: Boolean) {
        interactor.checkAllAircrafts(checked)
    }
}
