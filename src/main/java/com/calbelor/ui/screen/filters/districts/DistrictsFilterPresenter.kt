/*
 * Presenter for the districts filter row. Once a view attaches, it streams the interactor's view
 * model into the view, and a choose request makes the router show the districts picker.
 */
package com.calbelor.ui.screen.filters.districts

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class DistrictsFilterPresenter @Inject constructor(
    private val interactor: DistrictsFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
    private val router: FiltersRouter,
) : BasePresenter<DistrictsFilterContract.View>() {

    override fun attachView(view: DistrictsFilterContract.View) {
        super.attachView(view)
        // Work is subscribed on the io scheduler and models arrive on the ui scheduler, and
        // Timber::e logs any error.
        subscribeUntilDetach(
            interactor.getViewModel()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            view::bindTo,
            Timber::e
        )
    }

    fun chooseDistricts() {
        router.showDistrictsPicker()
    }
}
